package com.evnonex.photocollagenew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.SelectedImage;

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
    private int frameNumber;
    private ImageView[] slots;
    // The photo path of each slot, null while the slot is empty.
    private String[] paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        frameNumber = getIntent().getIntExtra(FRAME_NUMBER_KEY, 1);
        int slotCount = 0;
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
            if (i % columns == 0) {
                row = new LinearLayout(this);
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            slots[i] = new ImageView(this);
            slots[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            int art = slotArt(frameNumber, i + 1);
            slots[i].setBackgroundResource(art != 0 ? art : slotArt(frameNumber, 0));
            slots[i].setTag(i + 1);
            slots[i].setOnClickListener(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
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
            pickPhotos(1);
        } else if (v.getTag() != null && paths[(Integer) v.getTag() - 1] == null) {
            pickPhotos((Integer) v.getTag());
        }
    }

    /**
     * Opens the photo picker on the given slot. It gets the filled slots with their 1-based
     * positions and hands back all nine slots in order.
     */
    private void pickPhotos(int slot) {
        ArrayList<SelectedImage> images = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            if (paths[i] != null) {
                images.add(new SelectedImage(paths[i], i + 1));
            }
        }
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        intent.putExtra("limit", slots.length);
        intent.putExtra("grid_no", frameNumber);
        intent.putExtra("frame_no", slot);
        intent.putParcelableArrayListExtra("images", images);
        startActivityForResult(intent, PICK_PHOTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTOS || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<SelectedImage> images = data.getParcelableArrayListExtra("images");
        // Entry i belongs to slot i + 1; the placeholder path leaves its slot empty.
        for (int i = 0; i < slots.length && i < images.size(); i++) {
            String path = images.get(i).path;
            paths[i] = path.equals(EMPTY_PATH) ? null : path;
            slots[i].setImageBitmap(paths[i] == null ? null
                    : new ThumbnailLoader(this).load(path, getResources().getDisplayMetrics().widthPixels / 2));
        }
    }
}
