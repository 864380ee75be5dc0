/*
 * Robolectric tests of the ImageRemake editor, started the way the collage screen starts it: with
 * a file Uri and the TOOLS titles under "tool_title". Each test writes a JPEG into the cache
 * directory and opens it. It then taps a tool button and picks gallery children by view id, with
 * idle() after every step. Apply keeps a change in the shown photo, and done() taps Done, checks
 * the result code and decodes the returned file. Pixel checks allow some slack because JPEG
 * compression shifts colours slightly.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnonex.imageremaker.ImageRemake;
import com.evnonex.imageremaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The photo editor as the collage screen opens it: a slot photo's file Uri and the tool titles,
 * for a result. Blue photos with a white top-left quarter (TestImages).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The titles are sent as the "tool_title" extra.
     */
    static final String[] TOOLS = {"EFFECTS", "CROP", "ORIENTATION", "VINTAGE", "OVERLAY", "BORDER", "RESET"};
    /**
     * These are view ids that tool() looks up inside btn_gallery, not indexes into TOOLS.
     */
    static final int EFFECTS = 1, CROP = 2, VINTAGE = 3, OVERLAY = 5, RESET = 6, BORDER = 7, ORIENTATION = 8;

    /**
     * The app's cache directory, where every test writes its photos.
     */
    File dir;
    Activity editor;

    @Before
    public void setUp() {
        // The inline executor runs AsyncTask work at once, so decoding and filtering finish within
        // the step that starts them.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Launch.reportOpenGlEs2(RuntimeEnvironment.getApplication());
        dir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    @Test
    public void cropFromTheCollageScreenReturnsTheCroppedImageToItsSlot() throws Exception {
        // The photo is 400 x 300, so a square crop must come out narrower than 400.
        File photo = TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE);
        FramesActivity frames = CollageScreenTest.withPhotos(2, photo);
        // Slot 1 is found by its tag inside the rows.
        View slot = frames.findViewById(com.evnonex.photocollagenew.R.id.slot_rows).findViewWithTag(1);
        slot.performClick();
        // The collage screen hands the editor the photo's own file Uri.
        Intent edit = shadowOf(frames).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(photo), edit.getData());
        editor = Robolectric.buildActivity(ImageRemake.class, edit).setup().get();
        idle();
        tool(CROP);
        editor.findViewById(R.id.crop_gallery).findViewById(1).performClick(); // 1:1
        idle();
        tap(R.id.pic_apply_layout);
        // Done returns result code 9 in every test here.
        Bitmap result = done(9);
        assertEquals(result.getWidth(), result.getHeight());
        assertTrue(result.getWidth() < 400);
        Uri edited = shadowOf(editor).getResultIntent().getData();
        // The edited image comes back in a file other than the source photo.
        assertNotEquals(edit.getData(), edited);

        // The slot shows the cropped photo from a file of its own, not the editor's shared file.
        shadowOf(frames).receiveResult(edit, 9, shadowOf(editor).getResultIntent());
        // The slot now shows the square bitmap.
        Bitmap shown = ((BitmapDrawable) ((ImageView) slot).getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), shown.getHeight());
        slot.performClick();
        Uri again = shadowOf(frames).getNextStartedActivityForResult().intent.getData();
        // The slot's next edit starts from a third file. It differs from the editor's result file,
        // yet it holds the same cropped width.
        assertNotEquals(edited, again);
        assertEquals(result.getWidth(), BitmapFactory.decodeFile(again.getPath()).getWidth());
    }

    @Test
    public void rotateAndFlip() throws Exception {
        open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(ORIENTATION);
        // Trace: the white 200 x 150 top-left quarter becomes 150 x 200 at the top right of a 300
        // x 400 image.
        tap(R.id.rotate_right);
        assertEquals(300, shown().getWidth());
        assertWhite(shown(), 299, 0); // the white corner turned to the top right
        // Mirroring left to right moves the white quarter to the top left.
        tap(R.id.flip_x);
        assertWhite(shown(), 0, 0);
        // Mirroring top to bottom then moves it to the bottom left, so (0, 399) is white.
        tap(R.id.flip_y);
        assertWhite(shown(), 0, 399);
        tap(R.id.pic_apply_layout);
        Bitmap result = done(9);
        assertEquals(300, result.getWidth());
        // After Apply and Done the saved file keeps the bottom-left white, and its top right stays
        // blue.
        assertWhite(result, 10, 390);
        assertBlue(result, 290, 10);
    }

    @Test
    public void effectWithTheSliderThenApply() throws Exception {
        open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(EFFECTS);
        ViewGroup effects = editor.findViewById(R.id.effect_gallery);
        // The effect gallery offers 24 effects.
        assertEquals(24, effects.getChildCount());
        effects.findViewById(2).performClick(); // Bright
        idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.seekbarlayout).getVisibility());
        // (300, 200) lies outside the white quarter, so its red channel starts near 0.
        int halfway = Color.red(shown().getPixel(300, 200));
        // Before any drag, the effect gives about half of the full-strength red of 128.
        assertNear(64, halfway);
        drag(editor.findViewById(R.id.pic_seekbar), 1f);
        // Dragging the slider to the end of its track gives full strength.
        assertNear(128, Color.red(shown().getPixel(300, 200)));
        tap(R.id.pic_apply_layout);
        Bitmap result = done(9);
        assertNear(128, Color.red(result.getPixel(300, 200)));
        // Blue stays near 255, so the effect only raised red here.
        assertNear(255, Color.blue(result.getPixel(300, 200)));
    }

    @Test
    public void vintageThenOverlayBlendOverThePhoto() throws Exception {
        open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(VINTAGE);
        editor.findViewById(R.id.vintage_gallery).findViewById(0).performClick();
        idle();
        // Half the vintage placeholder (d9a441) over blue
        assertNear((0xd9) / 2, Color.red(shown().getPixel(300, 200)));
        assertNear((0x41 + 255) / 2, Color.blue(shown().getPixel(300, 200)));
        tap(R.id.pic_apply_layout);
        // The vintage result was applied first, so the overlay blends over it rather than over the
        // plain photo.
        tool(OVERLAY);
        editor.findViewById(R.id.overlay_gallery).findViewById(0).performClick();
        idle();
        tap(R.id.pic_apply_layout);
        Bitmap result = done(9);
        // then half the overlay placeholder (b57edc) over that
        assertNear((0xd9 / 2 + 0xb5) / 2, Color.red(result.getPixel(300, 200)));
        assertNear(((0x41 + 255) / 2 + 0xdc) / 2, Color.blue(result.getPixel(300, 200)));
    }

    @Test
    public void borderColourAndWidth() throws Exception {
        open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(BORDER);
        // The left edge at x = 4 lies inside the default border.
        assertEquals(Color.WHITE, shown().getPixel(4, 150)); // the default: white, 8 wide
        editor.findViewById(R.id.border_gallery).findViewById(0).performClick(); // colour
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The colour dialog is the ambilwarna picker, and its saturation and brightness square
        // sets the colour.
        View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The bottom edge of the square means zero brightness, which gives black.
        touch(satVal, satVal.getWidth() / 2f, satVal.getHeight()); // no brightness: black
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, shown().getPixel(4, 150));
        editor.findViewById(R.id.border_gallery).findViewById(1).performClick(); // width
        idle();
        SeekBar slider = editor.findViewById(R.id.pic_seekbar);
        drag(slider, 0.4f);
        int width = slider.getProgress() + 2;
        // Above 12, the pixel at width - 3 is at least 10 and so lies outside the default 8-pixel
        // border; black there proves the new width was used.
        assertTrue(width > 12);
        tap(R.id.pic_apply_layout);
        Bitmap result = done(9);
        assertNear(0, Color.blue(result.getPixel(width - 3, 150)));
        // Just past the border the photo's blue shows again.
        assertBlue(result, width + 3, 150);
    }

    @Test
    public void resetBringsBackThePhotoAndDoneThenReturnsIt() throws Exception {
        Uri photo = open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(ORIENTATION);
        tap(R.id.rotate_right);
        tap(R.id.pic_apply_layout);
        // Rotation gives 300 wide before the reset.
        assertEquals(300, shown().getWidth());
        tool(RESET);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Reset", ((TextView) dialog.findViewById(R.id.pic_dialog_yes)).getText().toString());
        // Confirming the dialog reloads the photo from the file.
        dialog.findViewById(R.id.pic_dialog_yes).performClick();
        // the screen can redraw while the photo reloads
        editor.findViewById(R.id.iv_imagemaker).draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        idle();
        // The reloaded photo is the unrotated 400 wide.
        assertEquals(400, shown().getWidth());
        tap(R.id.pic_done_layout);
        assertEquals(9, shadowOf(editor).getResultCode());
        // After the reset, Done returns the Uri the editor was opened with instead of a new file.
        assertEquals(photo, shadowOf(editor).getResultIntent().getData());
    }

    @Test
    public void backClosesAnOpenPanelThenAsksBeforeLeaving() throws Exception {
        open(TestImages.writeJpeg(new File(dir, "slot1.jpg"), 400, 300, Color.BLUE));
        tool(EFFECTS);
        // Invert turns the blue pixel's red from 0 to 255.
        editor.findViewById(R.id.effect_gallery).findViewById(19).performClick(); // Invert
        idle();
        assertNear(255, Color.red(shown().getPixel(300, 200)));
        // The first back closes the open panel and drops the unapplied effect.
        back();
        assertEquals(View.GONE, editor.findViewById(R.id.effect_gallery).getVisibility());
        assertEquals("EDITOR", ((TextView) editor.findViewById(R.id.pic_txteditor)).getText().toString());
        assertBlue(shown(), 300, 200);
        assertTrue(!editor.isFinishing());
        // With no panel open, back asks for confirmation before leaving.
        back();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Leave Editor", ((TextView) exit.findViewById(R.id.pic_dialog_yes)).getText().toString());
        exit.findViewById(R.id.pic_dialog_yes).performClick();
        assertTrue(editor.isFinishing());
        // Leaving this way returns RESULT_CANCELED and no image.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void decodeScalesLargePhotosAndTurnsThemByExif() throws Exception {
        // This device is 320 pixels wide, so photos are fitted to 550 pixels on their long side.
        open(TestImages.writeJpeg(new File(dir, "wide.jpg"), 2000, 1000, Color.BLUE));
        // 2000 x 1000 is fitted to 550 x 275, which keeps the 2:1 shape.
        assertEquals(550, shown().getWidth());
        assertEquals(275, shown().getHeight());

        File turned = TestImages.writeJpeg(new File(dir, "turned.jpg"), 400, 300, Color.BLUE);
        ExifInterface exif = new ExifInterface(turned.getPath());
        // The orientation tag asks for a 90-degree turn, while the pixels stay 400 x 300.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        open(turned);
        assertEquals(300, shown().getWidth());
        assertEquals(400, shown().getHeight());
        // The white corner lands at the top right, the same as with rotate_right.
        assertWhite(shown(), 299, 0);
    }

    @Test
    public void unsupportedFilesCloseTheEditor() throws Exception {
        File text = new File(dir, "notes.txt");
        // The bytes are a valid JPEG and only the .txt name differs, yet the editor refuses the
        // file.
        TestImages.writeJpeg(text, 40, 30, Color.BLUE);
        open(text);
        assertEquals("unsupported media file.", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        File broken = new File(dir, "broken.jpg");
        java.nio.file.Files.write(broken.toPath(), "not an image".getBytes());
        open(broken);
        // A .jpg name whose bytes do not decode gives a different toast, and the editor also
        // closes.
        assertEquals("Image path not found.", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    /** Starts the editor as the collage screen does and waits for the photo to decode. */
    private Uri open(File photo) {
        // Returned so that tests can compare it with the result Uri.
        Uri uri = Uri.fromFile(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRemake.class);
        intent.setData(uri);
        intent.putExtra("tool_title", TOOLS);
        editor = Robolectric.buildActivity(ImageRemake.class, intent).setup().get();
        idle();
        return uri;
    }

    /** Taps a tool button and waits for its panel to slide in. */
    private void tool(int id) {
        editor.findViewById(R.id.btn_gallery).findViewById(id).performClick();
        idle();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private void back() {
        // Back is sent as a key event through the activity rather than with onBackPressed.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Reads the bitmap currently shown in the editor's main ImageView.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_imagemaker)).getDrawable()).getBitmap();
    }

    /** Taps Done and reads the image the editor hands back. */
    private Bitmap done(int resultCode) {
        tap(R.id.pic_done_layout);
        assertEquals(resultCode, shadowOf(editor).getResultCode());
        Uri result = shadowOf(editor).getResultIntent().getData();
        // The editor hands back a file Uri, so its path can be decoded directly.
        assertEquals("file", result.getScheme());
        return BitmapFactory.decodeFile(result.getPath());
    }

    /** Drags the slider's thumb from its start to the given share of its track. */
    private void drag(SeekBar slider, float share) {
        float y = slider.getHeight() / 2f;
        // The thumb position is measured along the track inside the padding; for example, with a
        // width of 200, padding of 10 on each side and a share of 0.4, x = 10 + 0.4 * 180 = 82.
        float x = slider.getPaddingLeft() + share * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // The press starts at the track's left end, so the move covers the whole distance to x.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Sends a press and release at one point without idling, so callers advance the looper
     * themselves.
     */
    private void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void idle() {
        // Runs main-looper tasks that are due within the next second, including delayed ones such
        // as panel slides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertNear(int expected, int actual) {
        // A tolerance of 8 levels per channel absorbs JPEG rounding.
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) <= 8);
    }

    private static void assertWhite(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        // Only red and blue are checked, since blue pixels and white pixels both have high blue.
        assertTrue(Integer.toHexString(c), Color.red(c) > 230 && Color.blue(c) > 230);
    }

    private static void assertBlue(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        // Low red is what separates blue from white.
        assertTrue(Integer.toHexString(c), Color.red(c) < 25 && Color.blue(c) > 230);
    }
}
