/*
 * Exercises the share screen as the collage screen opens it. Before each test,
 * CollageScreenTest.withPhotos fills a one-slot collage with a photo of the COLLAGE colour. Its
 * share button yields the intent whose data path names the saved JPEG, and ShareActivity is built
 * from that intent; area is the layout that clip art is added to. Tests press tools found by
 * string tag and dispatch one- and two-finger touch events to area. They judge the results by
 * drawing area into a bitmap with shot and finding colours with near, count and box. touch stores
 * the first finger's position, which pinch repeats, so a pinch must follow a touch.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import com.out.multitouch.ClipArt;
import com.photo.sharekit.Photoshare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 6, 7 and 8: the share screen as FramesActivity opens it, the text tool, stickers, clip art and the share kit. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    /**
     * Colours the tests search for: the collage photo, the sticker's pixels and the selection
     * border.
     */
    static final int COLLAGE = 0xff3366cc, STICKER = 0xffe76f51, BORDER = Color.YELLOW;

    ShareActivity share;
    ViewGroup area;
    File jpeg;

    @Before
    public void openShareScreen() throws Exception {
        // Frame 1 has one slot; its photo fills the collage, which Share saves as a JPEG for the share screen.
        File photo = TestImages.writeJpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 320, 320, COLLAGE);
        FramesActivity frames = CollageScreenTest.withPhotos(1, photo);
        frames.findViewById(R.id.share_button).performClick();
        Intent started = shadowOf(frames).getNextStartedActivity();
        // The JPEG's path, compared later with the media store delete.
        jpeg = new File(started.getData().getPath());
        share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        idle();
        area = share.findViewById(R.id.finalImageLayout);
    }

    @Test
    public void showsTheCollage() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.frameImageview)).getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        assertTrue(near(shown.getPixel(250, 250), COLLAGE));
        // More than half of the 320 x 320 area must show the collage colour.
        assertTrue(count(shot(area), COLLAGE) > 320 * 320 / 2);
        // the file goes through the media store's delete (the host has no media store to remove it)
        ShadowContentResolver.DeleteStatement delete = shadowOf(share.getContentResolver()).getDeleteStatements().get(0);
        // The first delete statement's first selection argument is the JPEG's path.
        assertEquals(jpeg.getAbsolutePath(), delete.getSelectionArgs()[0]);
    }

    @Test
    public void textToolAddsTextClipArt() {
        // Tag 600 opens the text tool for a result.
        tool(600);
        IntentForResult started = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(TextActivity1.class.getName(), started.intent.getComponent().getClassName());
        TextActivity1 text = Robolectric.buildActivity(TextActivity1.class, started.intent).setup().get();

        text.findViewById(R.id.btnDoneText).performClick();
        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        // An empty message only shows a toast, and the text screen stays open.
        assertFalse(text.isFinishing());

        ((EditText) text.findViewById(R.id.text_edt)).setText("Hello");
        text.findViewById(R.id.btnFonts).performClick();
        Gallery fonts = text.findViewById(R.id.font_style_ga);
        assertEquals(View.VISIBLE, text.findViewById(R.id.font_style_lay).getVisibility());
        // Font item 1 is the one the result names as "Gangnam.ttf".
        fonts.performItemClick(null, 1, 1);
        text.findViewById(R.id.btnSize).performClick();
        ((Gallery) text.findViewById(R.id.font_size_ga)).performItemClick(null, 5, 5);
        text.findViewById(R.id.btnColor).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Accepts the colour dialog; the text is then looked for in green.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        text.findViewById(R.id.btnDoneText).performClick();
        assertTrue(text.isFinishing());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals("Gangnam.ttf", result.getStringExtra("typeface"));

        shadowOf(share).receiveResult(started.intent, shadowOf(text).getResultCode(), result);
        idle();
        assertEquals(1, clipArts());
        // box[3] - box[1] is the text's pixel height minus one.
        int[] box = box(shot(area), Color.GREEN);
        // 42 px text, "Hello" wider than high
        assertTrue(box[3] - box[1] > 20 && box[3] - box[1] < 50);
        assertTrue(box[2] - box[0] > box[3] - box[1]);
    }

    @Test
    public void stickerPickerAddsStickerClipArt() {
        addSticker();
        assertEquals(1, clipArts());
        // The sticker tool's icon takes the highlight colour while the text tool's icon stays
        // white.
        assertTrue(near(iconColor(R.id.sticker_button_img), share.getColor(R.color.highlight_color)));
        assertTrue(near(iconColor(R.id.text_btn_img), Color.WHITE));
        int[] box = box(shot(area), STICKER);
        // The sticker is 16 px wide and centred on x 160; for example, left 152 and right 167 give
        // (152 + 167 + 1) / 2 = 160.
        assertEquals(16, box[2] - box[0] + 1);
        assertEquals(160, (box[0] + box[2] + 1) / 2);
    }

    @Test
    public void clipArtMovesScalesTurnsAndStaysInBounds() {
        addSticker();
        // drag by (60, 40)
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 160, 160);
        for (int i = 0; i <= 6; i++) {
            // Seven moves from (160, 160) to (220, 200); the integer expression 40 * i / 6 gives y
            // steps 0, 6, 13, 20, 26, 33, 40.
            touch(t, MotionEvent.ACTION_MOVE, 160 + 10 * i, 160 + 40 * i / 6);
        }
        // The yellow selection border is drawn while the sticker is held.
        assertTrue(count(shot(area), BORDER) > 0);
        touch(t, MotionEvent.ACTION_UP, 220, 200);
        int[] box = box(shot(area), STICKER);
        // The centre must be within 1 px of where the drag ended.
        assertEquals(220, (box[0] + box[2] + 1) / 2, 1);
        assertEquals(200, (box[1] + box[3] + 1) / 2, 1);
        assertTrue("stays selected after a drag", count(shot(area), BORDER) > 0);

        // second finger 20 px right, then out to 40 px at 45 degrees: twice the size, turned 45 degrees
        touch(t, MotionEvent.ACTION_DOWN, 220, 200);
        // The second finger, at index 1, lands 20 px right of the first.
        pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 240, 200);
        for (int i = 0; i <= 9; i++) {
            // Over i = 0..9 the angle goes from 0 to 45 degrees and the radius from 20 to 40 px,
            // ending near (248.3, 228.3). The pointer-up rounds this to (248, 228).
            double a = Math.toRadians(5 * i), r = 20 + 20 * i / 9.0;
            pinch(t, MotionEvent.ACTION_MOVE, (float) (220 + r * Math.cos(a)), (float) (200 + r * Math.sin(a)));
        }
        pinch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 248, 228);
        touch(t, MotionEvent.ACTION_UP, 220, 200);
        // a touch on the empty collage deselects
        touch(t, MotionEvent.ACTION_DOWN, 20, 20);
        touch(t, MotionEvent.ACTION_UP, 20, 20);
        Bitmap screen = shot(area);
        assertEquals(0, count(screen, BORDER));
        // Rotation keeps the pixel count about the same, so its square root gives the side: 16
        // doubled is 32.
        float side = (float) Math.sqrt(count(screen, STICKER));
        box = box(screen, STICKER);
        assertEquals(32, side, 3);
        // A square of side 32 turned 45 degrees spans 32 * sqrt(2), about 45 px wide.
        assertEquals(32 * Math.sqrt(2), box[2] - box[0] + 1, 4);

        // dragged far past the right edge: the centre stops at the edge
        touch(t, MotionEvent.ACTION_DOWN, 220, 200);
        // Moves in steps of 20 px from 220 to 600.
        for (int x = 220; x <= 600; x += 20) {
            touch(t, MotionEvent.ACTION_MOVE, x, 200);
        }
        touch(t, MotionEvent.ACTION_UP, 600, 200);
        assertTrue(count(shot(area), BORDER) > 0);
        box = box(shot(area), STICKER);
        // The right edge reaches the last column and the left edge lies within 32 px of it, so
        // part of the sticker is cut off.
        assertEquals(area.getWidth() - 1, box[2]);
        assertTrue(box[0] > area.getWidth() - 32);

        // a tap reaches the screen's click listener, which deselects
        touch(t, MotionEvent.ACTION_DOWN, 315, 200);
        touch(t, MotionEvent.ACTION_UP, 315, 200);
        assertEquals(0, count(shot(area), BORDER));
        assertEquals(1, clipArts());
    }

    @Test
    public void shareSavesJpegAndShareKitSendsIt() {
        addSticker();
        // Tag 602 is the share tool: it saves the composed image and starts the share kit for a
        // result.
        tool(602);
        IntentForResult started = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(Photoshare.class.getName(), started.intent.getComponent().getClassName());
        Uri uri = started.intent.getData();
        assertEquals("file", uri.getScheme());
        assertTrue(uri.getPath().endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(uri.getPath());
        // The saved image has the area's width and holds both the collage and the sticker at (160,
        // 160).
        assertEquals(area.getWidth(), saved.getWidth());
        assertTrue(near(saved.getPixel(250, 250), COLLAGE));
        assertTrue(near(saved.getPixel(160, 160), STICKER));

        Photoshare kit = Robolectric.buildActivity(Photoshare.class, started.intent).setup().get();
        assertNotNull(((ImageView) kit.findViewById(R.id.sharedImage)).getDrawable());
        kit.findViewById(R.id.shareImageButton).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND of type image/jpeg, with the
        // same file URI as the stream.
        Intent chooser = shadowOf(kit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    void addSticker() {
        tool(601);
        View picker = share.findViewById(R.id.stickerFragmentHolder);
        // Group 2's first sticker is the one with the STICKER colour that these tests look for.
        share.findViewById(R.id.stickerGroup2).performClick();
        GridView grid = picker.findViewById(R.id.stickerGridView);
        idle();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        // Picking closes the picker and leaves its holder empty.
        assertEquals(0, ((ViewGroup) picker).getChildCount());
    }

    void tool(int tag) {
        // Tags are strings; searching from the root finds tools anywhere in the window.
        share.findViewById(R.id.finalImageLayout).getRootView().findViewWithTag(String.valueOf(tag)).performClick();
        idle();
    }

    int clipArts() {
        int n = 0;
        for (int i = 0; i < area.getChildCount(); i++) {
            // Only direct children of area that are ClipArt are counted.
            n += area.getChildAt(i) instanceof ClipArt ? 1 : 0;
        }
        return n;
    }

    int iconColor(int id) {
        View icon = share.findViewById(id);
        Bitmap b = shot(icon);
        // Reads the centre pixel of the drawn icon.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * The last one-finger position, which pinch reuses for finger 0.
     */
    int pointer0x, pointer0y;

    void touch(long t, int action, float x, float y) {
        pointer0x = (int) x;
        pointer0y = (int) y;
        // Every event of a gesture shares down time t; the event time is the current uptime.
        MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0);
        area.dispatchTouchEvent(e);
        // The event is recycled once dispatched, since MotionEvent.obtain draws from a pool.
        e.recycle();
        idle();
    }

    /** Second finger moves; the first stays where touch left it. */
    void pinch(long t, int action, float x, float y) {
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        coords[0].x = pointer0x;
        coords[0].y = pointer0y;
        coords[1].x = x;
        coords[1].y = y;
        MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        area.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    static Bitmap shot(View view) {
        // Needs a laid-out view: a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    static boolean near(int a, int b) {
        // Each channel must be within 24; alpha is ignored.
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += near(b.getPixel(x, y), color) ? 1 : 0;
            }
        }
        return n;
    }

    /** left, top, right, bottom of the pixels near the colour */
    static int[] box(Bitmap b, int color) {
        // Starts inverted so the first match sets all four sides; a right edge of -1 means nothing
        // matched.
        int[] box = { Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1 };
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (near(b.getPixel(x, y), color)) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        assertTrue("colour on screen", box[2] >= 0);
        return box;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
