package com.evnonex.photocollagenew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.SelectedImage;
import com.evnonex.imageremaker.ImageRemake;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ThumbnailLoader;

/**
 * Collage screen. It shows the photo slots of the frame picked in MainActivity as equal cells in a
 * square area. A slot shows its frame artwork until it holds a photo.
 */
public class FramesActivity extends Activity implements View.OnClickListener {
    private final String FRAME_NUMBER_KEY = "frame_number";
    private final String EMPTY_PATH = "no_path_selected";
    private final int PICK_PHOTOS = 1;
    private final int EDIT_PHOTO = 2;
    // The editor returns this result code with the edited image's Uri.
    private final int EDITED = 9;
    private final String[] EDITOR_TOOLS = {"EFFECTS", "CROP", "ORIENTATION", "VINTAGE", "OVERLAY", "BORDER", "RESET"};
    private int frameNumber;
    // The 0-based slot whose photo is in the editor.
    private int editedSlot;
    private ImageView[] slots;
    // The photo path of each slot, null while the slot is empty.
    private String[] paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        // Without the extra, frame 1 is shown.
        frameNumber = getIntent().getIntExtra(FRAME_NUMBER_KEY, 1);
        int slotCount = 0;
        // Counts f<frame>_1, f<frame>_2, … and stops at the first missing number, so a gap in the
        // artwork names hides every later slot.
        while (slotArt(frameNumber, slotCount + 1) != 0) {
            slotCount++;
        }
        // A shape has no numbered artwork: its one slot shows box<frame>.
        if (slotCount == 0) {
            slotCount = 1;
        }
        // The slots fill rows of equal cells, as many columns as the square root rounded up.
        int columns = (int) Math.ceil(Math.sqrt(slotCount));
        LinearLayout rows = (LinearLayout) findViewById(R.id.slot_rows);
        slots = new ImageView[slotCount];
        paths = new String[slotCount];
        LinearLayout row = null;
        for (int i = 0; i < slotCount; i++) {
            // A new row starts every `columns` cells; row stays set from the first pass because 0
            // % columns is 0.
            if (i % columns == 0) {
                row = new LinearLayout(this);
                // Height 0 with weight 1, so all rows share the area's height equally.
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            slots[i] = new ImageView(this);
            slots[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            int art = slotArt(frameNumber, i + 1);
            // A slot without its own artwork shows the frame's box artwork.
            slots[i].setBackgroundResource(art != 0 ? art : slotArt(frameNumber, 0));
            // The tag is the 1-based slot number; onClick subtracts 1 to index slots and paths.
            slots[i].setTag(i + 1);
            slots[i].setOnClickListener(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // The margins are raw pixels, not dp.
            cellParams.setMargins(2, 2, 2, 2);
            row.addView(slots[i], cellParams);
        }
        findViewById(R.id.photos_button).setOnClickListener(this);
        findViewById(R.id.share_button).setOnClickListener(this);
    }

    /**
     * The artwork of a frame's slot: f<frame>_<slot>, or box<frame> for slot 0, the single slot of
     * a shape. 0 when there is none.
     */
    private int slotArt(int frame, int slot) {
        String name = slot == 0 ? "box" + frame : "f" + frame + "_" + slot;
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.photos_button) {
            // The Photos button always opens the picker on slot 1.
            pickPhotos(1);
        } else if (v.getId() == R.id.share_button) {
            shareCollage();
        } else if (paths[(Integer) v.getTag() - 1] == null) {
            // Only the slots, tagged with their number, are left.
            pickPhotos((Integer) v.getTag());
        } else {
            // Kept in a field because the edited image arrives later in onActivityResult.
            editedSlot = (Integer) v.getTag() - 1;
            Intent intent = new Intent(this, ImageRemake.class);
            intent.setData(Uri.fromFile(new File(paths[editedSlot])));
            intent.putExtra("tool_title", EDITOR_TOOLS);
            startActivityForResult(intent, EDIT_PHOTO);
        }
    }

    /**
     * Saves the collage area as a JPEG and opens the share screen on it. Without any photo in a
     * slot it only asks for photos.
     */
    private void shareCollage() {
        boolean hasPhoto = false;
        for (String path : paths) {
            // Checks every path without stopping at the first photo; any non-null path is enough.
            hasPhoto |= path != null;
        }
        if (!hasPhoto) {
            Toast.makeText(this, "Please add photos to the collage", Toast.LENGTH_SHORT).show();
            return;
        }
        View collage = findViewById(R.id.collage_area);
        // Uses the area's current size, so the view must already be laid out. Empty slots are
        // drawn with their artwork.
        Bitmap bitmap = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
        collage.draw(new Canvas(bitmap));
        // The timestamp in the name keeps an earlier saved collage from being overwritten.
        File file = new File(getCacheDir(), "collage_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100. JPEG keeps no alpha, so transparent parts come out opaque.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the collage", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, ShareActivity.class).setData(Uri.fromFile(file)));
    }

    /**
     * Shows the edited image in its slot. The editor always writes the same file, so the image is
     * first copied to a file of the slot's own.
     */
    private void showEditedPhoto(Uri edited) {
        String path = edited.getPath();
        // The copy is skipped when the editor hands back the slot's current file.
        if (!path.equals(paths[editedSlot])) {
            // Slot number plus time keeps each edited copy apart from the other slots and from
            // earlier edits.
            File own = new File(getFilesDir(), "slot" + (editedSlot + 1) + "_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(own)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Toast.makeText(this, "Could not load the edited photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // The slot's path changes only after a complete copy; a failed copy leaves the old
            // photo.
            paths[editedSlot] = own.getPath();
        }
        showSlotPhoto(editedSlot);
    }

    /** Shows the photo of slot i at about half the screen width, or the slot's artwork when empty. */
    private void showSlotPhoto(int i) {
        // A null bitmap clears the image, so the slot's background artwork shows again.
        slots[i].setImageBitmap(paths[i] == null ? null
                : new ThumbnailLoader(this).load(paths[i], getResources().getDisplayMetrics().widthPixels / 2));
    }

    /**
     * Opens the photo picker on the given slot. It gets the filled slots with their 1-based
     * positions and hands back all nine slots in order.
     */
    private void pickPhotos(int slot) {
        // Only filled slots are sent, each with its 1-based slot number.
        ArrayList<SelectedImage> images = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            if (paths[i] != null) {
                images.add(new SelectedImage(paths[i], i + 1));
            }
        }
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        // The picker may not return more images than there are slots.
        intent.putExtra("limit", slots.length);
        intent.putExtra("grid_no", frameNumber);
        intent.putExtra("frame_no", slot);
        intent.putParcelableArrayListExtra("images", images);
        startActivityForResult(intent, PICK_PHOTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an edit result the check below returns at once, because the request code is not
        // PICK_PHOTOS.
        if (requestCode == EDIT_PHOTO && resultCode == EDITED && data != null && data.getData() != null) {
            showEditedPhoto(data.getData());
        }
        if (requestCode != PICK_PHOTOS || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<SelectedImage> images = data.getParcelableArrayListExtra("images");
        // Entry i belongs to slot i + 1; the placeholder path leaves its slot empty.
        for (int i = 0; i < slots.length && i < images.size(); i++) {
            String path = images.get(i).path;
            // The placeholder path marks a slot the picker left empty.
            paths[i] = path.equals(EMPTY_PATH) ? null : path;
            showSlotPhoto(i);
        }
    }
}
