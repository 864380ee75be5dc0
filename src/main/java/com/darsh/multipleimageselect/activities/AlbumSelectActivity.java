/*
 * Drives a picker screen where the user fills up to nine framed image slots with photos from
 * device albums and returns the chosen paths to the caller. A background MediaScanTask queries the
 * media store for images, groups them by bucket name with the newest first, and hands the list to
 * the UI thread through a Handler whose message codes create or refresh the album adapter. A
 * ContentObserver registered in onStart restarts that scan whenever images change. The slots share
 * one selectedImages list indexed by slot number minus one, a selectedCount, and frameNo, the
 * target slot: slot taps move frameNo, close buttons clear an entry, and two AsyncTask subclasses
 * load thumbnails into slots. onCreate must bind every view before any resizing, highlighting or
 * restoring touches it, and onStop joins the scan thread before it drops the handler that thread
 * posts to.
 */
package com.darsh.multipleimageselect.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.SelectedImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.Album;
import unnamed.AlbumAdapter;
import unnamed.AlbumFragment;
import unnamed.ThumbnailLoader;

public class AlbumSelectActivity extends AppCompatActivity implements View.OnClickListener {

    // Constants
    private final String emptyPath = "no_path_selected";
    /**
     * Projection for the media store query. MediaScanTask reads the bucket name through
     * columnNames[0] and the file path through columnNames[1], so the order of these two entries
     * matters.
     */
    private final String[] columnNames = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
    // Media Scan Thread
    private Thread scanThread;
    // Media Scan Handler
    private Handler handler;
    // Album
    private ArrayList<Album> albums;
    // Album Adapter
    private AlbumAdapter albumAdapter;
    // Media Observer
    private ContentObserver mediaObserver;

    // Limit
    private int limit;
    /**
     * One-based number of the slot that the next picked image goes into. The frame_no extra seeds
     * it, and slot taps and close buttons change it. CurrentLoadTask reads it only when its load
     * finishes, so a tap made during loading redirects the image.
     */
    private int frameNo =1;
    // Actionbar
    private ActionBar actionBar;

    // Fragment Manager
    private FragmentManager fragmentManager;
    // Incoming images
    private ArrayList<SelectedImage> incomingImages = new ArrayList<>();

    // view Widgets
    private ImageView imageSlot1, imageSlot2, imageSlot3, imageSlot4, imageSlot5, imageSlot6, imageSlot7, imageSlot8,imageSlot9;
    private Button closeButton1, closeButton2, closeButton3, closeButton4, closeButton5, closeButton6, closeButton7, closeButton8,closeButton9;
    private TextView imageCountText, titleText;
    private FloatingActionButton doneButton;
    /**
     * Number of filled slots, shown in the counter text and used to colour the done button. A load
     * raises it only when it fills a slot holding the placeholder, each close tap lowers it by
     * one, and restoreIncomingImages sets it outright to the number of incoming entries.
     */
    private int selectedCount = 0;

    /**
     * Containers behind each slot whose background colour draws the selection border.
     * highlightFrame and selectFrame colour one of them, and clearFrameHighlights makes all nine
     * transparent again.
     */
    private FrameLayout frameLayout1,frameLayout2,frameLayout3,frameLayout4,frameLayout5,frameLayout6,frameLayout7,frameLayout8,frameLayout9;
    /**
     * Frame design number read from the grid_no extra. setFrameLayout maps it to background
     * artwork for the first few slots.
     */
    private int gridColumns;

    // Selected Images
    private ArrayList<SelectedImage> selectedImages;
    // Screen Dimensions
    private int screenHeight, screenWidth;
    // Loaded bitmap
    private Bitmap loadedBitmap;

    // Loaded Bitmap cache
    private HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    // Data changed
    private boolean hasChanges = false;

    /**
     * Builds the screen in a fixed order. Screen metrics come first because resizeViews needs
     * screenWidth, then the nine placeholder entries, the toolbar, the intent extras, the album
     * fragment and the view bindings. Only once every slot, close button and frame layout is bound
     * can sizing, listeners, frame artwork, counter text, restored images and the initial
     * selection be applied, because each of those reads the view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);

        // Get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        // heightPixels and widthPixels hold the display size in pixels at creation.
        // onConfigurationChanged later updates only the album column width, not these values.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Initialize selected array
        selectedImages = new ArrayList<>();
        // Fills all nine entries with a placeholder whose path is emptyPath and whose position is
        // 0. Every emptiness test in this class compares a path with emptyPath. The list must keep
        // exactly nine entries, because slot n is stored at index n-1.
        for(int i=0;i<9;i++)
            selectedImages.add(new SelectedImage(emptyPath, 0));

        // Initialize toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This view inside the custom toolbar holds the visible title. setToolbarTitle also writes
        // to it, so it has to be bound before anything calls that method.
        this.titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);

        //Set the fonts to the Text
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
        titleText.setTypeface(myTypeface);

        // Making the toolbar the support action bar routes its up arrow to onOptionsItemSelected.
        // The title text is set only when an action bar was obtained.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_btn);
            actionBar.setDisplayShowTitleEnabled(true);
            titleText.setText(" Select folder");
        }

        // Collect incoming parameters
        Intent intent = getIntent();

        // Validate incoming parameters
        if(intent == null) {
            finish();
        }

        // get image limit (max number of images user can select). Default is 10.
        limit = intent.getIntExtra("limit", 10);
        // get images
        incomingImages.clear();
        // Replaces the list with the caller's images extra, which is null when that extra is
        // absent; the null test before restoreIncomingImages depends on this. Each incoming
        // entry's position must be a slot number from 1 to 9, because it is stored at index
        // position-1.
        incomingImages = intent.getParcelableArrayListExtra("images");
        // get grid columns number
        gridColumns = intent.getIntExtra("grid_no", 1);

        // get frame number
        frameNo = intent.getIntExtra("frame_no", 1);

        // Initialize fragment manager
        fragmentManager = getFragmentManager();

        // Begin transaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Set album fragment
        transaction.replace(R.id.album_container, new AlbumFragment());
        // Putting the first AlbumFragment on the back stack makes getBackStackEntryCount return 1
        // on the album list. onBackPressed treats that count as the point to cancel and finish.
        transaction.addToBackStack(null);
        transaction.commit();

        // Initialize view widgets

        this.imageSlot1 = (ImageView) findViewById(R.id.iv1);
        this.imageSlot2 = (ImageView) findViewById(R.id.iv2);
        this.imageSlot3 = (ImageView) findViewById(R.id.iv3);
        this.imageSlot4 = (ImageView) findViewById(R.id.iv4);
        this.imageSlot5 = (ImageView) findViewById(R.id.iv5);
        this.imageSlot6 = (ImageView) findViewById(R.id.iv6);
        this.imageSlot7 = (ImageView) findViewById(R.id.iv7);
        this.imageSlot8 = (ImageView) findViewById(R.id.iv8);
        this.imageSlot9 = (ImageView) findViewById(R.id.iv9);

        this.closeButton1 = (Button) findViewById(R.id.close1);
        this.closeButton2 = (Button) findViewById(R.id.close2);
        this.closeButton3 = (Button) findViewById(R.id.close3);
        this.closeButton4 = (Button) findViewById(R.id.close4);
        this.closeButton5 = (Button) findViewById(R.id.close5);
        this.closeButton6 = (Button) findViewById(R.id.close6);
        this.closeButton7 = (Button) findViewById(R.id.close7);
        this.closeButton8 = (Button) findViewById(R.id.close8);
        this.closeButton9 = (Button) findViewById(R.id.close9);

        this.imageCountText = (TextView) findViewById(R.id.tvimage_count);
        imageCountText.setTypeface(myTypeface);
        this.doneButton = (FloatingActionButton) findViewById(R.id.fab);

        this.frameLayout1 = (FrameLayout) findViewById(R.id.fl1);
        this.frameLayout2 = (FrameLayout) findViewById(R.id.fl2);
        this.frameLayout3 = (FrameLayout) findViewById(R.id.fl3);
        this.frameLayout4 = (FrameLayout) findViewById(R.id.fl4);
        this.frameLayout5 = (FrameLayout) findViewById(R.id.fl5);
        this.frameLayout6 = (FrameLayout) findViewById(R.id.fl6);
        this.frameLayout7 = (FrameLayout) findViewById(R.id.fl7);
        this.frameLayout8 = (FrameLayout) findViewById(R.id.fl8);
        this.frameLayout9 = (FrameLayout) findViewById(R.id.fl9);

        // Resize views
        resizeViews();

        // Set click listeners
        setClickListeners();
        // Set visible slots
        setVisibleSlots(limit);
        // Applies the frame artwork for the chosen design. It also tints slot 1 as active, and the
        // later selectFrame(frameNo) call overrides that when frame_no names another slot.
        setFrameLayout(gridColumns);

        // Update the interface accordingly
        updateSelectionState();

        // Check for incoming images and load them
        if (incomingImages != null)
            restoreIncomingImages();

        // Re-applies the highlight for the slot given by frame_no after the restore loads have
        // started. The border behind that slot is added only if its close button is already shown.
        // Otherwise SlotLoadTask draws the border through highlightFrame when the image arrives,
        // provided frameNo still matches.
        selectFrame(frameNo);
    }

    /**
     * Sets the background artwork of the slots for one frame design, then marks slot 1 as the
     * active slot. Designs differ in how many slots get art, from one (the box designs) up to
     * nine. Slots a case does not touch keep their previous background, and a number with no case,
     * such as 28 or 100, changes no background at all. The final tint reads slot 1's background,
     * so slot 1 must have one, either from the case or from the layout.
     */
    private void setFrameLayout(int layoutNo){
        switch(layoutNo){
            case 1:
                imageSlot1.setBackgroundResource(R.drawable.f1_1);
                break;
            case 2:
                imageSlot1.setBackgroundResource(R.drawable.f2_1);
                imageSlot2.setBackgroundResource(R.drawable.f2_2);
                break;
            case 3:
                imageSlot1.setBackgroundResource(R.drawable.f3_1);
                imageSlot2.setBackgroundResource(R.drawable.f3_2);
                break;
            case 4:
                imageSlot1.setBackgroundResource(R.drawable.f4_1);
                imageSlot2.setBackgroundResource(R.drawable.f4_2);
                imageSlot3.setBackgroundResource(R.drawable.f4_3);
                break;
            case 5:
                imageSlot1.setBackgroundResource(R.drawable.f5_1);
                imageSlot2.setBackgroundResource(R.drawable.f5_2);
                imageSlot3.setBackgroundResource(R.drawable.f5_3);
                break;
            case 6:
                imageSlot1.setBackgroundResource(R.drawable.f6_1);
                imageSlot2.setBackgroundResource(R.drawable.f6_2);
                imageSlot3.setBackgroundResource(R.drawable.f6_3);
                break;
            case 7:
                imageSlot1.setBackgroundResource(R.drawable.f7_1);
                imageSlot2.setBackgroundResource(R.drawable.f7_2);
                imageSlot3.setBackgroundResource(R.drawable.f7_3);
                break;
            case 8:
                imageSlot1.setBackgroundResource(R.drawable.f8_1);
                imageSlot2.setBackgroundResource(R.drawable.f8_2);
                imageSlot3.setBackgroundResource(R.drawable.f8_3);
                imageSlot4.setBackgroundResource(R.drawable.f8_4);
                break;
            case 9:
                imageSlot1.setBackgroundResource(R.drawable.f9_1);
                imageSlot2.setBackgroundResource(R.drawable.f9_2);
                imageSlot3.setBackgroundResource(R.drawable.f9_3);
                imageSlot4.setBackgroundResource(R.drawable.f9_4);
                break;
            case 10:
                imageSlot1.setBackgroundResource(R.drawable.f10_1);
                imageSlot2.setBackgroundResource(R.drawable.f10_2);
                imageSlot3.setBackgroundResource(R.drawable.f10_3);
                imageSlot4.setBackgroundResource(R.drawable.f10_4);
                break;
            case 11:
                imageSlot1.setBackgroundResource(R.drawable.f11_1);
                imageSlot2.setBackgroundResource(R.drawable.f11_2);
                imageSlot3.setBackgroundResource(R.drawable.f11_3);
                imageSlot4.setBackgroundResource(R.drawable.f11_4);
                break;
            case 12:
                imageSlot1.setBackgroundResource(R.drawable.f12_1);
                imageSlot2.setBackgroundResource(R.drawable.f12_2);
                imageSlot3.setBackgroundResource(R.drawable.f12_3);
                imageSlot4.setBackgroundResource(R.drawable.f12_4);
                break;
            case 13:
                imageSlot1.setBackgroundResource(R.drawable.f13_1);
                imageSlot2.setBackgroundResource(R.drawable.f13_2);
                imageSlot3.setBackgroundResource(R.drawable.f13_3);
                imageSlot4.setBackgroundResource(R.drawable.f13_4);
                break;
            case 14:
                imageSlot1.setBackgroundResource(R.drawable.f14_1);
                imageSlot2.setBackgroundResource(R.drawable.f14_2);
                imageSlot3.setBackgroundResource(R.drawable.f14_3);
                imageSlot4.setBackgroundResource(R.drawable.f14_4);
                break;
            case 15:
                imageSlot1.setBackgroundResource(R.drawable.f15_1);
                imageSlot2.setBackgroundResource(R.drawable.f15_2);
                imageSlot3.setBackgroundResource(R.drawable.f15_3);
                imageSlot4.setBackgroundResource(R.drawable.f15_4);
                break;
            case 16:
                imageSlot1.setBackgroundResource(R.drawable.f16_1);
                imageSlot2.setBackgroundResource(R.drawable.f16_2);
                imageSlot3.setBackgroundResource(R.drawable.f16_3);
                imageSlot4.setBackgroundResource(R.drawable.f16_4);
                break;
            case 17:
                imageSlot1.setBackgroundResource(R.drawable.f17_1);
                imageSlot2.setBackgroundResource(R.drawable.f17_2);
                imageSlot3.setBackgroundResource(R.drawable.f17_3);
                imageSlot4.setBackgroundResource(R.drawable.f17_4);
                break;
            case 18:
                imageSlot1.setBackgroundResource(R.drawable.f18_1);
                imageSlot2.setBackgroundResource(R.drawable.f18_2);
                imageSlot3.setBackgroundResource(R.drawable.f18_3);
                imageSlot4.setBackgroundResource(R.drawable.f18_4);
                break;
            case 19:
                imageSlot1.setBackgroundResource(R.drawable.f19_1);
                imageSlot2.setBackgroundResource(R.drawable.f19_2);
                imageSlot3.setBackgroundResource(R.drawable.f19_3);
                imageSlot4.setBackgroundResource(R.drawable.f19_4);
                break;
            case 20:
                imageSlot1.setBackgroundResource(R.drawable.f20_1);
                imageSlot2.setBackgroundResource(R.drawable.f20_2);
                imageSlot3.setBackgroundResource(R.drawable.f20_3);
                imageSlot4.setBackgroundResource(R.drawable.f20_4);
                imageSlot5.setBackgroundResource(R.drawable.f20_5);
                imageSlot6.setBackgroundResource(R.drawable.f20_6);
                imageSlot7.setBackgroundResource(R.drawable.f20_7);
                break;
            case 21:
                imageSlot1.setBackgroundResource(R.drawable.f21_1);
                imageSlot2.setBackgroundResource(R.drawable.f21_2);
                imageSlot3.setBackgroundResource(R.drawable.f21_3);
                imageSlot4.setBackgroundResource(R.drawable.f21_4);
                imageSlot5.setBackgroundResource(R.drawable.f21_5);
                break;
            case 22:
                imageSlot1.setBackgroundResource(R.drawable.f22_1);
                imageSlot2.setBackgroundResource(R.drawable.f22_2);
                imageSlot3.setBackgroundResource(R.drawable.f22_3);
                imageSlot4.setBackgroundResource(R.drawable.f22_4);
                imageSlot5.setBackgroundResource(R.drawable.f22_5);
                imageSlot6.setBackgroundResource(R.drawable.f22_6);
                break;
            case 23:
                imageSlot1.setBackgroundResource(R.drawable.f23_1);
                imageSlot2.setBackgroundResource(R.drawable.f23_2);
                imageSlot3.setBackgroundResource(R.drawable.f23_3);
                imageSlot4.setBackgroundResource(R.drawable.f23_4);
                imageSlot5.setBackgroundResource(R.drawable.f23_5);
                imageSlot6.setBackgroundResource(R.drawable.f23_6);
                break;
            case 24:
                imageSlot1.setBackgroundResource(R.drawable.f24_1);
                imageSlot2.setBackgroundResource(R.drawable.f24_2);
                imageSlot3.setBackgroundResource(R.drawable.f24_3);
                imageSlot4.setBackgroundResource(R.drawable.f24_4);
                imageSlot5.setBackgroundResource(R.drawable.f24_5);
                imageSlot6.setBackgroundResource(R.drawable.f24_6);
                break;
            case 25:
                imageSlot1.setBackgroundResource(R.drawable.f25_1);
                imageSlot2.setBackgroundResource(R.drawable.f25_2);
                imageSlot3.setBackgroundResource(R.drawable.f25_3);
                imageSlot4.setBackgroundResource(R.drawable.f25_4);
                imageSlot5.setBackgroundResource(R.drawable.f25_5);
                break;
            case 26:
                imageSlot1.setBackgroundResource(R.drawable.f26_1);
                imageSlot2.setBackgroundResource(R.drawable.f26_2);
                imageSlot3.setBackgroundResource(R.drawable.f26_3);
                imageSlot4.setBackgroundResource(R.drawable.f26_4);
                imageSlot5.setBackgroundResource(R.drawable.f26_5);
                imageSlot6.setBackgroundResource(R.drawable.f26_6);
                break;
            case 27:
                imageSlot1.setBackgroundResource(R.drawable.f27_1);
                imageSlot2.setBackgroundResource(R.drawable.f27_2);
                imageSlot3.setBackgroundResource(R.drawable.f27_3);
                imageSlot4.setBackgroundResource(R.drawable.f27_4);
                imageSlot5.setBackgroundResource(R.drawable.f27_5);
                imageSlot6.setBackgroundResource(R.drawable.f27_6);
                break;
            case 31:
                imageSlot1.setBackgroundResource(R.drawable.f31_1);
                imageSlot2.setBackgroundResource(R.drawable.f31_2);
                imageSlot3.setBackgroundResource(R.drawable.f31_3);
                imageSlot4.setBackgroundResource(R.drawable.f31_4);
                imageSlot5.setBackgroundResource(R.drawable.f31_5);
                imageSlot6.setBackgroundResource(R.drawable.f31_6);
                break;
            case 32:
                imageSlot1.setBackgroundResource(R.drawable.f32_1);
                imageSlot2.setBackgroundResource(R.drawable.f32_2);
                imageSlot3.setBackgroundResource(R.drawable.f32_3);
                imageSlot4.setBackgroundResource(R.drawable.f32_4);
                imageSlot5.setBackgroundResource(R.drawable.f32_5);
                imageSlot6.setBackgroundResource(R.drawable.f32_6);
                break;
            case 33:
                imageSlot1.setBackgroundResource(R.drawable.f33_1);
                imageSlot2.setBackgroundResource(R.drawable.f33_2);
                imageSlot3.setBackgroundResource(R.drawable.f33_3);
                imageSlot4.setBackgroundResource(R.drawable.f33_4);
                imageSlot5.setBackgroundResource(R.drawable.f33_5);
                imageSlot6.setBackgroundResource(R.drawable.f33_6);
                break;
            case 34:
                imageSlot1.setBackgroundResource(R.drawable.f34_1);
                imageSlot2.setBackgroundResource(R.drawable.f34_2);
                imageSlot3.setBackgroundResource(R.drawable.f34_3);
                imageSlot4.setBackgroundResource(R.drawable.f34_4);
                imageSlot5.setBackgroundResource(R.drawable.f34_5);
                imageSlot6.setBackgroundResource(R.drawable.f34_6);
                break;
            case 35:
                imageSlot1.setBackgroundResource(R.drawable.f35_1);
                imageSlot2.setBackgroundResource(R.drawable.f35_2);
                imageSlot3.setBackgroundResource(R.drawable.f35_3);
                imageSlot4.setBackgroundResource(R.drawable.f35_4);
                imageSlot5.setBackgroundResource(R.drawable.f35_5);
                imageSlot6.setBackgroundResource(R.drawable.f35_6);
                imageSlot7.setBackgroundResource(R.drawable.f35_7);
                imageSlot8.setBackgroundResource(R.drawable.f35_8);
                imageSlot9.setBackgroundResource(R.drawable.f35_9);
                break;
            // These designs use one slot with a single full artwork, so only slot 1 gets a
            // background.
            case 37:
                imageSlot1.setBackgroundResource(R.drawable.box37);
                break;
            case 38:
                imageSlot1.setBackgroundResource(R.drawable.box38);
                break;
            case 39:
                imageSlot1.setBackgroundResource(R.drawable.box39);
                break;
            case 40:
                imageSlot1.setBackgroundResource(R.drawable.box40);
                break;
            case 41:
                imageSlot1.setBackgroundResource(R.drawable.box41);
                break;
            case 42:
                imageSlot1.setBackgroundResource(R.drawable.box42);
                break;
            case 43:
                imageSlot1.setBackgroundResource(R.drawable.box43);
                break;
            case 44:
                imageSlot1.setBackgroundResource(R.drawable.box44);
                break;
            case 45:
                imageSlot1.setBackgroundResource(R.drawable.box45);
                break;
            case 55:
                imageSlot1.setBackgroundResource(R.drawable.box55);
                break;
            case 56:
                imageSlot1.setBackgroundResource(R.drawable.box56);
                break;
            case 57:
                imageSlot1.setBackgroundResource(R.drawable.box57);
                break;
            case 58:
                imageSlot1.setBackgroundResource(R.drawable.box58);
                break;
            case 59:
                imageSlot1.setBackgroundResource(R.drawable.box59);
                break;
            case 60:
                imageSlot1.setBackgroundResource(R.drawable.box60);
                break;
            case 61:
                imageSlot1.setBackgroundResource(R.drawable.box61);
                break;
            case 62:
                imageSlot1.setBackgroundResource(R.drawable.box62);
                break;
            case 63:
                imageSlot1.setBackgroundResource(R.drawable.box63);
                break;
            case 64:
                imageSlot1.setBackgroundResource(R.drawable.box64);
                break;
            case 65:
                imageSlot1.setBackgroundResource(R.drawable.box65);
                break;
            case 66:
                imageSlot1.setBackgroundResource(R.drawable.box66);
                break;
            case 67:
                imageSlot1.setBackgroundResource(R.drawable.box67);
                break;
            case 68:
                imageSlot1.setBackgroundResource(R.drawable.box68);
                break;
            case 69:
                imageSlot1.setBackgroundResource(R.drawable.box69);
                break;
            case 70:
                imageSlot1.setBackgroundResource(R.drawable.box70);
                break;
            case 71:
                imageSlot1.setBackgroundResource(R.drawable.box71);
                break;
            case 72:
                imageSlot1.setBackgroundResource(R.drawable.box72);
                break;
            case 73:
                imageSlot1.setBackgroundResource(R.drawable.box73);
                break;
            case 74:
                imageSlot1.setBackgroundResource(R.drawable.box74);
                break;
            case 75:
                imageSlot1.setBackgroundResource(R.drawable.box75);
                break;
            case 76:
                imageSlot1.setBackgroundResource(R.drawable.box76);
                break;
            case 77:
                imageSlot1.setBackgroundResource(R.drawable.box77);
                break;
            case 82:
                imageSlot1.setBackgroundResource(R.drawable.f82_1);
                imageSlot2.setBackgroundResource(R.drawable.f82_2);
                imageSlot3.setBackgroundResource(R.drawable.f82_3);
                imageSlot4.setBackgroundResource(R.drawable.f82_4);
                imageSlot5.setBackgroundResource(R.drawable.f82_5);
                break;
            case 83:
                imageSlot1.setBackgroundResource(R.drawable.f83_1);
                imageSlot2.setBackgroundResource(R.drawable.f83_2);
                imageSlot3.setBackgroundResource(R.drawable.f83_3);
                imageSlot4.setBackgroundResource(R.drawable.f83_4);
                imageSlot5.setBackgroundResource(R.drawable.f83_5);
                break;
            case 84:
                imageSlot1.setBackgroundResource(R.drawable.f84_1);
                imageSlot2.setBackgroundResource(R.drawable.f84_2);
                imageSlot3.setBackgroundResource(R.drawable.f84_3);
                imageSlot4.setBackgroundResource(R.drawable.f84_4);
                imageSlot5.setBackgroundResource(R.drawable.f84_5);
                break;
            case 85:
                imageSlot1.setBackgroundResource(R.drawable.f85_1);
                imageSlot2.setBackgroundResource(R.drawable.f85_2);
                imageSlot3.setBackgroundResource(R.drawable.f85_3);
                imageSlot4.setBackgroundResource(R.drawable.f85_4);
                imageSlot5.setBackgroundResource(R.drawable.f85_5);
                break;
            case 86:
                imageSlot1.setBackgroundResource(R.drawable.f86_1);
                imageSlot2.setBackgroundResource(R.drawable.f86_2);
                imageSlot3.setBackgroundResource(R.drawable.f86_3);
                break;
            case 87:
                imageSlot1.setBackgroundResource(R.drawable.f87_1);
                imageSlot2.setBackgroundResource(R.drawable.f87_2);
                imageSlot3.setBackgroundResource(R.drawable.f87_3);
                break;
            case 88:
                imageSlot1.setBackgroundResource(R.drawable.f88_1);
                imageSlot2.setBackgroundResource(R.drawable.f88_2);
                imageSlot3.setBackgroundResource(R.drawable.f88_3);
                break;
            case 89:
                imageSlot1.setBackgroundResource(R.drawable.f89_1);
                imageSlot2.setBackgroundResource(R.drawable.f89_2);
                imageSlot3.setBackgroundResource(R.drawable.f89_3);
                break;
            case 90:
                imageSlot1.setBackgroundResource(R.drawable.f90_1);
                imageSlot2.setBackgroundResource(R.drawable.f90_2);
                imageSlot3.setBackgroundResource(R.drawable.f90_3);
                break;
            case 91:
                imageSlot1.setBackgroundResource(R.drawable.f91_1);
                imageSlot2.setBackgroundResource(R.drawable.f91_2);
                imageSlot3.setBackgroundResource(R.drawable.f91_3);
                break;
            case 92:
                imageSlot1.setBackgroundResource(R.drawable.f92_1);
                imageSlot2.setBackgroundResource(R.drawable.f92_2);
                imageSlot3.setBackgroundResource(R.drawable.f92_3);
                imageSlot4.setBackgroundResource(R.drawable.f92_4);
                imageSlot5.setBackgroundResource(R.drawable.f92_5);
                break;
            case 93:
                imageSlot1.setBackgroundResource(R.drawable.f93_1);
                imageSlot2.setBackgroundResource(R.drawable.f93_2);
                imageSlot3.setBackgroundResource(R.drawable.f93_3);
                imageSlot4.setBackgroundResource(R.drawable.f93_4);
                imageSlot5.setBackgroundResource(R.drawable.f93_5);
                break;
            case 94:
                imageSlot1.setBackgroundResource(R.drawable.f94_1);
                imageSlot2.setBackgroundResource(R.drawable.f94_2);
                imageSlot3.setBackgroundResource(R.drawable.f94_3);
                break;
            case 95:
                imageSlot1.setBackgroundResource(R.drawable.f95_1);
                imageSlot2.setBackgroundResource(R.drawable.f95_2);
                imageSlot3.setBackgroundResource(R.drawable.f95_3);
                break;
            case 96:
                imageSlot1.setBackgroundResource(R.drawable.f96_1);
                imageSlot2.setBackgroundResource(R.drawable.f96_2);
                imageSlot3.setBackgroundResource(R.drawable.f96_3);
                break;
            case 97:
                imageSlot1.setBackgroundResource(R.drawable.f97_1);
                imageSlot2.setBackgroundResource(R.drawable.f97_2);
                imageSlot3.setBackgroundResource(R.drawable.f97_3);
                break;
            // Designs from 130 up fill seven to nine slots. Slots 8 and 9 get art only in this
            // block and in design 35, so every other design leaves their backgrounds as the layout
            // defines them.
            case 130:
                imageSlot1.setBackgroundResource(R.drawable.f130_1);
                imageSlot2.setBackgroundResource(R.drawable.f130_2);
                imageSlot3.setBackgroundResource(R.drawable.f130_3);
                imageSlot4.setBackgroundResource(R.drawable.f130_4);
                imageSlot5.setBackgroundResource(R.drawable.f130_5);
                imageSlot6.setBackgroundResource(R.drawable.f130_6);
                imageSlot7.setBackgroundResource(R.drawable.f130_7);
                break;
            case 131:
                imageSlot1.setBackgroundResource(R.drawable.f131_1);
                imageSlot2.setBackgroundResource(R.drawable.f131_2);
                imageSlot3.setBackgroundResource(R.drawable.f131_3);
                imageSlot4.setBackgroundResource(R.drawable.f131_4);
                imageSlot5.setBackgroundResource(R.drawable.f131_5);
                imageSlot6.setBackgroundResource(R.drawable.f131_6);
                imageSlot7.setBackgroundResource(R.drawable.f131_7);
                break;
            case 132:
                imageSlot1.setBackgroundResource(R.drawable.f132_1);
                imageSlot2.setBackgroundResource(R.drawable.f132_2);
                imageSlot3.setBackgroundResource(R.drawable.f132_3);
                imageSlot4.setBackgroundResource(R.drawable.f132_4);
                imageSlot5.setBackgroundResource(R.drawable.f132_5);
                imageSlot6.setBackgroundResource(R.drawable.f132_6);
                imageSlot7.setBackgroundResource(R.drawable.f132_7);
                break;
            case 133:
                imageSlot1.setBackgroundResource(R.drawable.f133_1);
                imageSlot2.setBackgroundResource(R.drawable.f133_2);
                imageSlot3.setBackgroundResource(R.drawable.f133_3);
                imageSlot4.setBackgroundResource(R.drawable.f133_4);
                imageSlot5.setBackgroundResource(R.drawable.f133_5);
                imageSlot6.setBackgroundResource(R.drawable.f133_6);
                imageSlot7.setBackgroundResource(R.drawable.f133_7);
                break;
            case 134:
                imageSlot1.setBackgroundResource(R.drawable.f134_1);
                imageSlot2.setBackgroundResource(R.drawable.f134_2);
                imageSlot3.setBackgroundResource(R.drawable.f134_3);
                imageSlot4.setBackgroundResource(R.drawable.f134_4);
                imageSlot5.setBackgroundResource(R.drawable.f134_5);
                imageSlot6.setBackgroundResource(R.drawable.f134_6);
                imageSlot7.setBackgroundResource(R.drawable.f134_7);
                imageSlot8.setBackgroundResource(R.drawable.f134_8);
                break;
            case 135:
                imageSlot1.setBackgroundResource(R.drawable.f135_1);
                imageSlot2.setBackgroundResource(R.drawable.f135_2);
                imageSlot3.setBackgroundResource(R.drawable.f135_3);
                imageSlot4.setBackgroundResource(R.drawable.f135_4);
                imageSlot5.setBackgroundResource(R.drawable.f135_5);
                imageSlot6.setBackgroundResource(R.drawable.f135_6);
                imageSlot7.setBackgroundResource(R.drawable.f135_7);
                imageSlot8.setBackgroundResource(R.drawable.f135_8);
                break;
            case 136:
                imageSlot1.setBackgroundResource(R.drawable.f136_1);
                imageSlot2.setBackgroundResource(R.drawable.f136_2);
                imageSlot3.setBackgroundResource(R.drawable.f136_3);
                imageSlot4.setBackgroundResource(R.drawable.f136_4);
                imageSlot5.setBackgroundResource(R.drawable.f136_5);
                imageSlot6.setBackgroundResource(R.drawable.f136_6);
                imageSlot7.setBackgroundResource(R.drawable.f136_7);
                imageSlot8.setBackgroundResource(R.drawable.f136_8);
                break;
            case 137:
                imageSlot1.setBackgroundResource(R.drawable.f137_1);
                imageSlot2.setBackgroundResource(R.drawable.f137_2);
                imageSlot3.setBackgroundResource(R.drawable.f137_3);
                imageSlot4.setBackgroundResource(R.drawable.f137_4);
                imageSlot5.setBackgroundResource(R.drawable.f137_5);
                imageSlot6.setBackgroundResource(R.drawable.f137_6);
                imageSlot7.setBackgroundResource(R.drawable.f137_7);
                imageSlot8.setBackgroundResource(R.drawable.f137_8);
                break;
            case 138:
                imageSlot1.setBackgroundResource(R.drawable.f138_1);
                imageSlot2.setBackgroundResource(R.drawable.f138_2);
                imageSlot3.setBackgroundResource(R.drawable.f138_3);
                imageSlot4.setBackgroundResource(R.drawable.f138_4);
                imageSlot5.setBackgroundResource(R.drawable.f138_5);
                imageSlot6.setBackgroundResource(R.drawable.f138_6);
                imageSlot7.setBackgroundResource(R.drawable.f138_7);
                imageSlot8.setBackgroundResource(R.drawable.f138_8);
                break;
            case 139:
                imageSlot1.setBackgroundResource(R.drawable.f139_1);
                imageSlot2.setBackgroundResource(R.drawable.f139_2);
                imageSlot3.setBackgroundResource(R.drawable.f139_3);
                imageSlot4.setBackgroundResource(R.drawable.f139_4);
                imageSlot5.setBackgroundResource(R.drawable.f139_5);
                imageSlot6.setBackgroundResource(R.drawable.f139_6);
                imageSlot7.setBackgroundResource(R.drawable.f139_7);
                imageSlot8.setBackgroundResource(R.drawable.f139_8);
                break;
            case 140:
                imageSlot1.setBackgroundResource(R.drawable.f140_1);
                imageSlot2.setBackgroundResource(R.drawable.f140_2);
                imageSlot3.setBackgroundResource(R.drawable.f140_3);
                imageSlot4.setBackgroundResource(R.drawable.f140_4);
                imageSlot5.setBackgroundResource(R.drawable.f140_5);
                imageSlot6.setBackgroundResource(R.drawable.f140_6);
                imageSlot7.setBackgroundResource(R.drawable.f140_7);
                imageSlot8.setBackgroundResource(R.drawable.f140_8);
                break;
            case 141:
                imageSlot1.setBackgroundResource(R.drawable.f141_1);
                imageSlot2.setBackgroundResource(R.drawable.f141_2);
                imageSlot3.setBackgroundResource(R.drawable.f141_3);
                imageSlot4.setBackgroundResource(R.drawable.f141_4);
                imageSlot5.setBackgroundResource(R.drawable.f141_5);
                imageSlot6.setBackgroundResource(R.drawable.f141_6);
                imageSlot7.setBackgroundResource(R.drawable.f141_7);
                imageSlot8.setBackgroundResource(R.drawable.f141_8);
                imageSlot9.setBackgroundResource(R.drawable.f141_9);
                break;
            case 142:
                imageSlot1.setBackgroundResource(R.drawable.f142_1);
                imageSlot2.setBackgroundResource(R.drawable.f142_2);
                imageSlot3.setBackgroundResource(R.drawable.f142_3);
                imageSlot4.setBackgroundResource(R.drawable.f142_4);
                imageSlot5.setBackgroundResource(R.drawable.f142_5);
                imageSlot6.setBackgroundResource(R.drawable.f142_6);
                imageSlot7.setBackgroundResource(R.drawable.f142_7);
                imageSlot8.setBackgroundResource(R.drawable.f142_8);
                imageSlot9.setBackgroundResource(R.drawable.f142_9);
                break;
            case 143:
                imageSlot1.setBackgroundResource(R.drawable.f143_1);
                imageSlot2.setBackgroundResource(R.drawable.f143_2);
                imageSlot3.setBackgroundResource(R.drawable.f143_3);
                imageSlot4.setBackgroundResource(R.drawable.f143_4);
                imageSlot5.setBackgroundResource(R.drawable.f143_5);
                imageSlot6.setBackgroundResource(R.drawable.f143_6);
                imageSlot7.setBackgroundResource(R.drawable.f143_7);
                imageSlot8.setBackgroundResource(R.drawable.f143_8);
                imageSlot9.setBackgroundResource(R.drawable.f143_9);
                break;
            case 144:
                imageSlot1.setBackgroundResource(R.drawable.f144_1);
                imageSlot2.setBackgroundResource(R.drawable.f144_2);
                imageSlot3.setBackgroundResource(R.drawable.f144_3);
                imageSlot4.setBackgroundResource(R.drawable.f144_4);
                imageSlot5.setBackgroundResource(R.drawable.f144_5);
                imageSlot6.setBackgroundResource(R.drawable.f144_6);
                imageSlot7.setBackgroundResource(R.drawable.f144_7);
                imageSlot8.setBackgroundResource(R.drawable.f144_8);
                imageSlot9.setBackgroundResource(R.drawable.f144_9);
                break;
            case 145:
                imageSlot1.setBackgroundResource(R.drawable.f145_1);
                imageSlot2.setBackgroundResource(R.drawable.f145_2);
                imageSlot3.setBackgroundResource(R.drawable.f145_3);
                imageSlot4.setBackgroundResource(R.drawable.f145_4);
                imageSlot5.setBackgroundResource(R.drawable.f145_5);
                imageSlot6.setBackgroundResource(R.drawable.f145_6);
                imageSlot7.setBackgroundResource(R.drawable.f145_7);
                imageSlot8.setBackgroundResource(R.drawable.f145_8);
                imageSlot9.setBackgroundResource(R.drawable.f145_9);
                break;
        }

        // Make first slot as selected
        clearFrameHighlights();
        //Set Focus to first image slot
        imageSlot1.getBackground().setColorFilter(ContextCompat.getColor(this,R.color.multiple_image_frame_selected), PorterDuff.Mode.MULTIPLY);

    }

    // Restore incoming images
    private void restoreIncomingImages() {

        // Counts every incoming entry as filled, including one whose file no longer exists and so
        // never gets a thumbnail. The counter text is refreshed only when a slot load finishes.
        selectedCount = incomingImages.size();

        for(int i=0;i<incomingImages.size();i++){
            // Positions are one-based slot numbers, so position 3 goes to index 2. A position of
            // 0, as placeholders carry, would give index -1 and throw.
            int position = incomingImages.get(i).position-1;
            // The entry is stored before its thumbnail loads. When SlotLoadTask finishes, the slot
            // no longer holds the placeholder, so the task neither counts it again nor advances to
            // the next slot.
            selectedImages.set(position, incomingImages.get(i));
            // loadSlotImage starts a background load only when the file exists. The one-based slot
            // number, not the index, is passed on and becomes the bitmapCache key.
            loadSlotImage(incomingImages.get(i).path,incomingImages.get(i).position);
        }
    }

    // Resize view layouts
    private void resizeViews() {

        // Resize image slots
        ViewGroup.LayoutParams params = imageSlot1.getLayoutParams();
        // Slots are square at one fifth of the screen width, for example 216 by 216 pixels on a
        // screen 1080 pixels wide. The params object comes from slot 1 and is handed to slots 2 to
        // 9, so all nine slots share one LayoutParams instance.
        params.width = screenWidth / 5;
        params.height = screenWidth / 5;
        imageSlot2.setLayoutParams(params);
        imageSlot3.setLayoutParams(params);
        imageSlot4.setLayoutParams(params);
        imageSlot5.setLayoutParams(params);
        imageSlot6.setLayoutParams(params);
        imageSlot7.setLayoutParams(params);
        imageSlot8.setLayoutParams(params);
        imageSlot9.setLayoutParams(params);

        // Close buttons are one twentieth of the width, 54 pixels square on the same 1080-pixel
        // screen. Again, one params object taken from the first button is shared by all nine.
        params = closeButton1.getLayoutParams();
        params.width = screenWidth / 20;
        params.height = screenWidth / 20;
        closeButton1.setLayoutParams(params);
        closeButton2.setLayoutParams(params);
        closeButton3.setLayoutParams(params);
        closeButton4.setLayoutParams(params);
        closeButton5.setLayoutParams(params);
        closeButton6.setLayoutParams(params);
        closeButton7.setLayoutParams(params);
        closeButton8.setLayoutParams(params);
        closeButton9.setLayoutParams(params);

    }

    // Set click listeners
    private void setClickListeners() {

        // Image slots
        imageSlot1.setOnClickListener(this);
        // All nine slots, all nine close buttons and the done button use this activity as their
        // listener, so onClick tells them apart by view id. clickSlot also depends on these
        // registrations, because performClick reaches onClick only through them.
        imageSlot2.setOnClickListener(this);
        imageSlot3.setOnClickListener(this);
        imageSlot4.setOnClickListener(this);
        imageSlot5.setOnClickListener(this);
        imageSlot6.setOnClickListener(this);
        imageSlot7.setOnClickListener(this);
        imageSlot8.setOnClickListener(this);
        imageSlot9.setOnClickListener(this);
        // Close buttons
        closeButton1.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
        closeButton3.setOnClickListener(this);
        closeButton4.setOnClickListener(this);
        closeButton5.setOnClickListener(this);
        closeButton6.setOnClickListener(this);
        closeButton7.setOnClickListener(this);
        closeButton8.setOnClickListener(this);
        closeButton9.setOnClickListener(this);
        // Done/Next button
        doneButton.setOnClickListener(this);

    }

    // Set the visibility of the image slots based on image count
    private void setVisibleSlots(int size) {

        // Only makes slots visible and never hides any. A size of 4 shows slots 1 to 4 and leaves
        // 5 to 9 as the layout set them. Any size outside 1 to 9, including the default limit of
        // 10, changes nothing.
        switch (size) {
            case 1:
                imageSlot1.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                break;
            case 3:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                break;
            case 4:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                break;
            case 5:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                imageSlot5.setVisibility(View.VISIBLE);
                break;
            case 6:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                imageSlot5.setVisibility(View.VISIBLE);
                imageSlot6.setVisibility(View.VISIBLE);
                break;
            case 7:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                imageSlot5.setVisibility(View.VISIBLE);
                imageSlot6.setVisibility(View.VISIBLE);
                imageSlot7.setVisibility(View.VISIBLE);
                break;
            case 8:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                imageSlot5.setVisibility(View.VISIBLE);
                imageSlot6.setVisibility(View.VISIBLE);
                imageSlot7.setVisibility(View.VISIBLE);
                imageSlot8.setVisibility(View.VISIBLE);
                break;
            case 9:
                imageSlot1.setVisibility(View.VISIBLE);
                imageSlot2.setVisibility(View.VISIBLE);
                imageSlot3.setVisibility(View.VISIBLE);
                imageSlot4.setVisibility(View.VISIBLE);
                imageSlot5.setVisibility(View.VISIBLE);
                imageSlot6.setVisibility(View.VISIBLE);
                imageSlot7.setVisibility(View.VISIBLE);
                imageSlot8.setVisibility(View.VISIBLE);
                imageSlot9.setVisibility(View.VISIBLE);
                break;
        }

    }

    // Start this activity
    @Override
    protected void onStart() {

        // The handler and observer are created here and torn down in onStop, so they exist only
        // while the activity is started. The no-argument Handler binds to the looper of the thread
        // that runs onStart, the UI thread, so handleMessage and the observer callbacks run there.
        super.onStart();

        // Init messenger handler
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Message codes: MediaScanTask posts 2001 when a scan starts with no adapter yet,
                // 2002 once the albums list has been refilled, and 2005 when the query returns no
                // cursor. A 2003 message restarts the scan. Codes 2001, 2004 and 2005 are consumed
                // without any action.
                switch (message.what) {
                    // Load start
                    case 2001:
                        break;
                    // Reload
                    case 2003:
                        // A reload starts a new scan, which first interrupts and joins any scan
                        // still running.
                        loadAlbums();
                        break;
                    // Load end
                    case 2002:
                        // Reset adapter - reload
                        if (albumAdapter == null) {
                            // The first finished scan creates the adapter over the albums list and
                            // sizes its columns for the current orientation.
                            albumAdapter = new AlbumAdapter(getApplicationContext(), albums);
                            updateColumnWidth(getResources().getConfiguration().orientation);
                        } else {
                            // Later scans refill the same albums list in place, since
                            // MediaScanTask allocates it only when it is null. A change
                            // notification is therefore enough to show the new contents.
                            albumAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2004:
                        break;
                    // Media error
                    case 2005:
                        break;
                    default:
                        // Codes not listed above fall through to the base Handler behaviour.
                        super.handleMessage(message);
                }
            }
        };

        // Init media observer
        mediaObserver = new ContentObserver(handler) {
            // Each reported change under the images URI starts a fresh scan through loadAlbums.
            // Because the observer was built with the handler, this runs on the UI thread, where
            // loadAlbums may block while it joins a previous scan.
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                loadAlbums();
            }
        };

        // Register media observer
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);

    }

    // Stop this activity
    @Override
    protected void onStop() {

        super.onStop();

        // The scan thread must be interrupted and joined before handler is cleared below, because
        // MediaScanTask posts its messages through handler.
        stopLoading();

        // Unregister
        getContentResolver().unregisterContentObserver(mediaObserver);

        mediaObserver = null;

        // Release handler
        if (handler != null) {
            // Pending messages are dropped so that no queued 2002 or 2003 is handled after the
            // activity has stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    // Destroy
    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Release icon
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(null);
        }

        // Release albums
        albums = null;

        // Release listener
        if (albumAdapter != null) {
            // The adapter exists only if a scan finished while the activity was started, and
            // release is called only in that case.
            albumAdapter.release();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the album column width for the new orientation. The slot sizes set by
        // resizeViews are not recomputed here.
        updateColumnWidth(newConfig.orientation);
    }

    /**
     * Picks the album column width from the current display width: half in portrait and a quarter
     * otherwise. For example, that is 540 pixels on a portrait screen 1080 wide and 480 pixels on
     * a landscape screen 1920 wide. Nothing happens until the first scan has created the adapter,
     * which is why the 2002 handler calls this again right after creating it.
     */
    private void updateColumnWidth(int orientation) {

        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(metrics);

        if (albumAdapter != null) {
            int width = (orientation == Configuration.ORIENTATION_PORTRAIT) ?
                    metrics.widthPixels / 2 : metrics.widthPixels / 4;

            albumAdapter.setColumnWidth(width);
        }

    }

    /**
     * Back pressed
     */
    @Override
    public void onBackPressed() {
        // Restores slot 1's tint before either leaving the screen or swapping fragments.
        resetFirstSlotTint();

        // Get fragment count
        int count = fragmentManager.getBackStackEntryCount();

        // No more fragments
        if (count == 1) {
            // A count of 1 means only the album fragment added in onCreate is on the stack, so
            // back leaves the picker. The RESULT_CANCELED set here replaces any result set
            // earlier, including a RESULT_OK forwarded by onActivityResult.
            super.onBackPressed();
            setResult(RESULT_CANCELED);
            finish();
        }
        // Pop back stack
        else {
            // With more entries, the top entry is popped and a fresh AlbumFragment replaces
            // whatever is in the container. That replacement is not added to the back stack, so it
            // does not raise the count.
            fragmentManager.popBackStack();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.album_container, new AlbumFragment());
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2000 is the only one handled. A successful result with data is passed on as
        // this activity's own result, but the activity stays open.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
            }
        }
    }

    // Action bar icon pressed
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button. Any other item returns false,
            // leaving it to the framework.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
        }

        return result;
    }

    // Load albums
    private void loadAlbums() {

        // Stop loading
        stopLoading();

        // Load albums at background thread
        MediaScanTask mediaScanTask = new MediaScanTask();
        // stopLoading above waits for the previous scan thread to end before this one starts, so
        // two scans do not refill albums at the same time.
        scanThread = new Thread(mediaScanTask);
        scanThread.start();
    }

    // Stop loading
    private void stopLoading() {

        // Stop if running
        if (scanThread != null && scanThread.isAlive()) {
            // Interrupt thread
            scanThread.interrupt();
            // interrupt only sets a flag that MediaScanTask checks between rows. join can
            // therefore block the calling UI thread until the scan reaches its next check or its
            // media store query returns.
            try {
                scanThread.join();
            } catch (InterruptedException e) {
                // If the waiting thread is itself interrupted, the stack trace is printed and the
                // method returns without waiting for the scan to end.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Every click first resets all tints and borders, and the branches below then mark the
        // relevant slot again. This includes the done button.
        clearFrameHighlights();

        //Image slot 1 click
        if(id==R.id.iv1) {
            // A tap on slot n makes it the target for the next picked image. Slot ids and
            // close-button ids are checked in two separate if-chains, and an id matches at most
            // one branch across both.
            frameNo = 1;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv2) {
            frameNo = 2;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv3) {
            frameNo = 3;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv4) {
            frameNo = 4;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv5) {
            frameNo = 5;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv6) {
            frameNo = 6;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv7) {
            frameNo = 7;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv8) {
            frameNo = 8;
            selectFrame(frameNo);
        }
        else if(id==R.id.iv9) {
            frameNo = 9;
            selectFrame(frameNo);
        }

        //Close button 1 click
        if(id==R.id.close1) {
            // Clearing slot n also makes it the target and tints it, so the next picked image
            // refills the emptied slot.
            frameNo = 1;
            tintFrame(imageSlot1);
            imageSlot1.setImageBitmap(null);
            closeButton1.setVisibility(View.GONE);
            // Each close tap lowers the count by one without checking the entry. The counter stays
            // correct only as long as a close button can be tapped just for a filled slot.
            selectedCount--;
            // Resetting the entry to the placeholder lets isSlotEmpty, clickNextEmptySlot and both
            // load tasks treat the slot as free again.
            selectedImages.set(0, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close2) {
            frameNo = 2;
            tintFrame(imageSlot2);
            imageSlot2.setImageBitmap(null);
            closeButton2.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(1, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close3) {
            frameNo = 3;
            tintFrame(imageSlot3);
            imageSlot3.setImageBitmap(null);
            closeButton3.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(2, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close4) {
            frameNo = 4;
            tintFrame(imageSlot4);
            imageSlot4.setImageBitmap(null);
            closeButton4.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(3, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close5) {
            frameNo = 5;
            tintFrame(imageSlot5);
            imageSlot5.setImageBitmap(null);
            closeButton5.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(4, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close6) {
            frameNo = 6;
            tintFrame(imageSlot6);
            imageSlot6.setImageBitmap(null);
            closeButton6.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(5, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close7) {
            frameNo = 7;
            tintFrame(imageSlot7);
            imageSlot7.setImageBitmap(null);
            closeButton7.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(6, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close8) {
            frameNo = 8;
            tintFrame(imageSlot8);
            imageSlot8.setImageBitmap(null);
            closeButton8.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(7, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }
        else if(id==R.id.close9) {
            frameNo = 9;
            tintFrame(imageSlot9);
            imageSlot9.setImageBitmap(null);
            closeButton9.setVisibility(View.GONE);
            selectedCount--;
            selectedImages.set(8, new SelectedImage(emptyPath, 0));
            hasChanges = true;
        }

        // update interface
        updateSelectionState();

        // Done button clicked
        if (id == R.id.fab) {
            // The done button has already passed through the highlight clearing and the counter
            // update above before the result is sent.
            finishWithResult();
        }

    }

    /**
     * Returns every slot to its normal look: each background is multiplied by the original frame
     * colour, and all nine border containers are cleared. Slot views and their backgrounds are
     * null-checked, but the frame layouts are not, so this must run after onCreate has bound them.
     */
    private void clearFrameHighlights(){
        int color = ContextCompat.getColor(this,R.color.multiple_image_frame_original);

        // These null checks let the reset run on a slot without a background drawable, which
        // tintFrame does not allow.
        if(imageSlot1 != null && imageSlot1.getBackground()!=null)
            imageSlot1.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot2 != null && imageSlot2.getBackground()!=null)
            imageSlot2.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot3 != null && imageSlot3.getBackground()!=null)
            imageSlot3.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot4 != null && imageSlot4.getBackground()!=null)
            imageSlot4.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot5 != null && imageSlot5.getBackground()!=null)
            imageSlot5.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot6 != null && imageSlot6.getBackground()!=null)
            imageSlot6.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot7 != null && imageSlot7.getBackground()!=null)
            imageSlot7.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot8 != null && imageSlot8.getBackground()!=null)
            imageSlot8.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        if(imageSlot9 != null && imageSlot9.getBackground()!=null)
            imageSlot9.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // The borders are cleared after the tints, so a following highlightFrame or selectFrame
        // call leaves exactly one border drawn.
        frameLayout1.setBackgroundColor(Color.TRANSPARENT);
        frameLayout2.setBackgroundColor(Color.TRANSPARENT);
        frameLayout3.setBackgroundColor(Color.TRANSPARENT);
        frameLayout4.setBackgroundColor(Color.TRANSPARENT);
        frameLayout5.setBackgroundColor(Color.TRANSPARENT);
        frameLayout6.setBackgroundColor(Color.TRANSPARENT);
        frameLayout7.setBackgroundColor(Color.TRANSPARENT);
        frameLayout8.setBackgroundColor(Color.TRANSPARENT);
        frameLayout9.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Draws the selection border behind slot pos, from 1 to 9. Because it starts with
     * clearFrameHighlights, it also resets every slot's background tint, including this slot's,
     * and unlike selectFrame it does not tint again. A pos outside 1 to 9 leaves every border
     * cleared.
     */
    private void highlightFrame(int pos) {

        clearFrameHighlights();

        int color = ContextCompat.getColor(this,R.color.multiple_image_frame_selected);

        if(pos==1)
            frameLayout1.setBackgroundColor(color);
        if(pos==2)
            frameLayout2.setBackgroundColor(color);
        if(pos==3)
            frameLayout3.setBackgroundColor(color);
        if(pos==4)
            frameLayout4.setBackgroundColor(color);
        if(pos==5)
            frameLayout5.setBackgroundColor(color);
        if(pos==6)
            frameLayout6.setBackgroundColor(color);
        if(pos==7)
            frameLayout7.setBackgroundColor(color);
        if(pos==8)
            frameLayout8.setBackgroundColor(color);
        if(pos==9)
            frameLayout9.setBackgroundColor(color);

    }

    /**
     * Marks a slot as active. It clears all highlights, draws the border only when that slot's
     * close button is shown (the close button is made visible when an image is placed), and tints
     * the slot's background for any slot from 1 to 9. For slot 4 holding an image, frameLayout4
     * gets the selected colour and imageSlot4 is tinted; for an empty slot 4, only the tint is
     * applied.
     */
    private void selectFrame(int slot){
        clearFrameHighlights();

        int color = ContextCompat.getColor(this,R.color.multiple_image_frame_selected);

        if(slot==1){
            // isShown() is true only when the button and all of its ancestors are visible, so
            // during setup the border can be skipped here and drawn later by SlotLoadTask.
            if(closeButton1.isShown())
                frameLayout1.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot1);
        }
        if(slot==2){
            if(closeButton2.isShown())
                frameLayout2.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot2);
        }
        if(slot==3){
            if(closeButton3.isShown())
                frameLayout3.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot3);
        }
        if(slot==4){
            if(closeButton4.isShown())
                frameLayout4.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot4);
        }
        if(slot==5){
            if(closeButton5.isShown())
                frameLayout5.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot5);
        }
        if(slot==6){
            if(closeButton6.isShown())
                frameLayout6.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot6);
        }
        if(slot==7){
            if(closeButton7.isShown())
                frameLayout7.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot7);
        }
        if(slot==8){
            if(closeButton8.isShown())
                frameLayout8.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot8);
        }
        if(slot==9){
            if(closeButton9.isShown())
                frameLayout9.setBackgroundColor(ContextCompat.getColor(this,R.color.multiple_image_frame_selected));
            tintFrame(imageSlot9);
        }

    }

    // Load current image
    public void loadCurrentImage(String path) {

        // Check path validity
        File file = new File(path);
        // A missing file is ignored silently: no task starts, no dialog appears and the slots stay
        // as they were.
        if (file.exists()) {
            // Load bitmap at background thread
            new CurrentLoadTask().execute(new String[]{path});
        }

    }

    // Load slot image
    public void loadSlotImage(String path, int slot) {

        // Check path validity
        File file = new File(path);
        // Uses the same existence check as loadCurrentImage. The slot number is passed as a string
        // because the task takes String arguments, and SlotLoadTask parses it back.
        if (file.exists()) {
            // Load bitmap at background thread
            new SlotLoadTask().execute(new String[]{path, String.valueOf(slot)});
        }

    }

    // Task for loading current image
    class CurrentLoadTask extends AsyncTask {

        /**
         * CurrentLoadTask puts a picked image into whichever slot frameNo names when the load
         * ends. path starts as the placeholder and is replaced in the background step. The bitmap
         * goes into the activity's shared loadedBitmap field instead of being returned.
         */
        String path = emptyPath;
        /**
         * Each task creates its own dialog.
         */
        ProgressDialog progressDialog = new ProgressDialog(AlbumSelectActivity.this);

        // Background task
        protected String loadBitmap(String... params) {

            // Init variables
            path = params[0];

            // create a thumbnail loader
            ThumbnailLoader thumbnailLoader = new ThumbnailLoader(AlbumSelectActivity.this);

            // Load bitmap
            loadedBitmap = thumbnailLoader.load(path, 150);

            // Result
            return null;

        }

        @Override
        protected void onPreExecute() {

            // A non-cancelable dialog keeps the user from dismissing it and changing slots until
            // onImageLoaded closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The raw AsyncTask passes an Object array. Casting it to String[] works because
            // loadCurrentImage hands execute a String array as the varargs argument.
            return loadBitmap((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The background step returns null, so result is null here. The bitmap is read from
            // loadedBitmap instead.
            onImageLoaded((String) result);
        }

        /**
         * Places the new thumbnail in the slot that frameNo names at this moment. If that slot
         * held the placeholder, the count rises and clickNextEmptySlot moves the target on. If it
         * already held an image, the image and path are replaced with no change to the count, and
         * the target stays where it is.
         */
        protected void onImageLoaded(String result) {
            // The dialog is dismissed first, so it also closes when the bitmap is null.
            progressDialog.dismiss();

            // A null loadedBitmap leaves every slot and the counter unchanged and only shows the
            // toast.
            if (loadedBitmap != null) {
                switch (frameNo) {
                    case 1:
                        imageSlot1.setImageBitmap(loadedBitmap);
                        closeButton1.setVisibility(View.VISIBLE);
                        // The emptiness test must run before the entry is overwritten below.
                        // clickNextEmptySlot is given the current slot so that it skips it,
                        // because the entry still reads as empty while the search runs.
                        if(selectedImages.get(0).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(1);
                        }
                        // The stored position is the one-based slot number, the same form
                        // restoreIncomingImages expects from incoming entries.
                        selectedImages.set(0, new SelectedImage(path, 1));
                        break;
                    case 2:
                        imageSlot2.setImageBitmap(loadedBitmap);
                        closeButton2.setVisibility(View.VISIBLE);
                        if(selectedImages.get(1).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(2);
                        }
                        selectedImages.set(1, new SelectedImage(path, 2));
                        break;
                    case 3:
                        imageSlot3.setImageBitmap(loadedBitmap);
                        closeButton3.setVisibility(View.VISIBLE);
                        if(selectedImages.get(2).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(3);
                        }
                        selectedImages.set(2, new SelectedImage(path, 3));
                        break;
                    case 4:
                        imageSlot4.setImageBitmap(loadedBitmap);
                        closeButton4.setVisibility(View.VISIBLE);
                        if(selectedImages.get(3).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(4);
                        }
                        selectedImages.set(3, new SelectedImage(path, 4));
                        break;
                    case 5:
                        imageSlot5.setImageBitmap(loadedBitmap);
                        closeButton5.setVisibility(View.VISIBLE);
                        if(selectedImages.get(4).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(5);
                        }
                        selectedImages.set(4, new SelectedImage(path, 5));
                        break;
                    case 6:
                        imageSlot6.setImageBitmap(loadedBitmap);
                        closeButton6.setVisibility(View.VISIBLE);
                        if(selectedImages.get(5).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(6);
                        }
                        selectedImages.set(5, new SelectedImage(path, 6));
                        break;
                    case 7:
                        imageSlot7.setImageBitmap(loadedBitmap);
                        closeButton7.setVisibility(View.VISIBLE);
                        if(selectedImages.get(6).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(7);
                        }
                        selectedImages.set(6, new SelectedImage(path, 7));
                        break;
                    case 8:
                        imageSlot8.setImageBitmap(loadedBitmap);
                        closeButton8.setVisibility(View.VISIBLE);
                        if(selectedImages.get(7).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(8);
                        }
                        selectedImages.set(7, new SelectedImage(path, 8));
                        break;
                    case 9:
                        imageSlot9.setImageBitmap(loadedBitmap);
                        closeButton9.setVisibility(View.VISIBLE);
                        if(selectedImages.get(8).path.equals(emptyPath)) {
                            selectedCount++;
                            clickNextEmptySlot(9);
                        }
                        selectedImages.set(8, new SelectedImage(path, 9));
                        break;
                }

                updateSelectionState();
            } else {
                Toast.makeText(AlbumSelectActivity.this, "Image format not supported", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Lets other code replace the visible toolbar title; titleText is bound in onCreate.
     */
    public void setToolbarTitle(String title) {
        this.titleText.setText(title);
    }

    /**
     * Moves the target to another empty slot after slot currentIndex was filled. Empty slots among
     * 1 to limit, except currentIndex, are collected in ascending order. The loop clicks the first
     * one above currentIndex and stops, and each entry it passes on the way clicks the lowest
     * empty slot. With currentIndex 5 and slots 2 and 6 empty, it clicks 2 and then 6, so frameNo
     * ends at 6. With only slot 2 empty, it ends at 2. With no empty slot, nothing is clicked.
     */
    public void clickNextEmptySlot(int currentIndex){
        //Priorities order
        //1. space after current position
        //2. space from the beginning
        ArrayList<Integer> emptySlots = new ArrayList<>();
        // Numbers above 9 are skipped, because isSlotEmpty reports them as not empty, so a limit
        // of 10 acts like 9 here.
        for(int i=1;i<=limit;i++){
            if(isSlotEmpty(i) && i!=currentIndex)
                emptySlots.add(i);
        }
        //choose the next slot
        for(int i=0;i<=emptySlots.size()-1;i++){
            if(currentIndex<emptySlots.get(i)) {
                clickSlot(emptySlots.get(i));
                break;
            }
            else{
                clickSlot(emptySlots.get(0));
            }
        }
    }

    /**
     * Simulates a tap, so frameNo, the tints and the counter change through onClick just as for a
     * user tap. A pos outside 1 to 9 does nothing.
     */
    private void clickSlot(int pos){
        if(pos==1)
            imageSlot1.performClick();
        if(pos==2)
            imageSlot2.performClick();
        if(pos==3)
            imageSlot3.performClick();
        if(pos==4)
            imageSlot4.performClick();
        if(pos==5)
            imageSlot5.performClick();
        if(pos==6)
            imageSlot6.performClick();
        if(pos==7)
            imageSlot7.performClick();
        if(pos==8)
            imageSlot8.performClick();
        if(pos==9)
            imageSlot9.performClick();
    }

    /**
     * Maps a one-based slot number to index pos-1 and tests for the placeholder path. Any number
     * outside 1 to 9 is reported as not empty.
     */
    private boolean isSlotEmpty(int pos){
        boolean isEmpty = false;
        if(pos==1 && selectedImages.get(0).path.equals(emptyPath))
            isEmpty = true;
        if(pos==2 && selectedImages.get(1).path.equals(emptyPath))
            isEmpty = true;
        if(pos==3 && selectedImages.get(2).path.equals(emptyPath))
            isEmpty = true;
        if(pos==4 && selectedImages.get(3).path.equals(emptyPath))
            isEmpty = true;
        if(pos==5 && selectedImages.get(4).path.equals(emptyPath))
            isEmpty = true;
        if(pos==6 && selectedImages.get(5).path.equals(emptyPath))
            isEmpty = true;
        if(pos==7 && selectedImages.get(6).path.equals(emptyPath))
            isEmpty = true;
        if(pos==8 && selectedImages.get(7).path.equals(emptyPath))
            isEmpty = true;
        if(pos==9 && selectedImages.get(8).path.equals(emptyPath))
            isEmpty = true;
        return isEmpty;
    }

    // Task for loading slot image
    class SlotLoadTask extends AsyncTask {

        /**
         * SlotLoadTask fills the slot given by number rather than by frameNo;
         * restoreIncomingImages uses it for incoming images. slot holds that number as text from
         * the execute arguments, and intSlot and bitmap are filled from the result map on the UI
         * thread.
         */
        String path = emptyPath;
        String slot = "1";
        Bitmap bitmap = null;
        int intSlot = 1;
        ProgressDialog progressDialog = new ProgressDialog(AlbumSelectActivity.this);

        // Background task
        protected HashMap<Integer, Bitmap> loadBitmap(String... params) {

            // Init variables
            path = params[0];
            // The thumbnail, null or not, is stored in bitmapCache under the parsed slot number,
            // and the whole map is returned. A later load for the same slot overwrites that entry.
            // loadSlotImage always builds this string with String.valueOf, so it parses.
            slot = params[1];

            // create a thumbnail loader
            ThumbnailLoader thumbnailLoader = new ThumbnailLoader(AlbumSelectActivity.this);

            // Load bitmap
            loadedBitmap = thumbnailLoader.load(path, 150);

            //Save to cache
            bitmapCache.put(Integer.parseInt(slot), loadedBitmap);

            // Result
            return bitmapCache;

        }

        @Override
        protected void onPreExecute() {

            // Same non-cancelable dialog as CurrentLoadTask, closed in onSlotLoaded.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast works because loadSlotImage passes a String array holding the path and then
            // the slot number.
            return loadBitmap((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // This unchecked cast matches loadBitmap, which returns bitmapCache itself.
            onSlotLoaded((HashMap<Integer, Bitmap>) result);
        }

        /**
         * Reads this task's own slot from the shared map rather than from loadedBitmap, so a
         * bitmap that another finished load wrote to loadedBitmap is not shown in this slot.
         */
        protected void onSlotLoaded(HashMap<Integer, Bitmap> map) {
            progressDialog.dismiss();

            // The bitmap checked and shown is the one taken from the map for this slot.
            if (map.get(Integer.parseInt(slot)) != null) {
                //Retrieve bitmap from map
                if(slot!=null) {
                    intSlot = Integer.parseInt(slot);
                    bitmap = map.get(intSlot);
                }
                // Each case shows the bitmap, reveals the close button and stores the entry with
                // the slot number as its position. Only when the slot held the placeholder does
                // the count rise, and then, if slot n+1 is on screen, a tap on it moves the target
                // forward; slot 9 has no next slot. The border is drawn when the slot now has a
                // drawable and is still the target.
                switch (intSlot) {
                    case 1:
                        imageSlot1.setImageBitmap(bitmap);
                        closeButton1.setVisibility(View.VISIBLE);
                        if(selectedImages.get(0).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot2.isShown())
                                imageSlot2.performClick();
                        }
                        selectedImages.set(0, new SelectedImage(path, 1));
                        // highlightFrame draws the target's border once its image exists; it also
                        // resets every slot's tint, including this one's.
                        if(imageSlot1.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(1);
                        break;
                    case 2:
                        imageSlot2.setImageBitmap(bitmap);
                        closeButton2.setVisibility(View.VISIBLE);
                        if(selectedImages.get(1).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot3.isShown())
                                imageSlot3.performClick();
                        }
                        selectedImages.set(1, new SelectedImage(path, 2));
                        if(imageSlot2.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(2);
                        break;
                    case 3:
                        imageSlot3.setImageBitmap(bitmap);
                        closeButton3.setVisibility(View.VISIBLE);
                        if(selectedImages.get(2).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot4.isShown())
                                imageSlot4.performClick();
                        }
                        selectedImages.set(2, new SelectedImage(path, 3));
                        if(imageSlot3.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(3);
                        break;
                    case 4:
                        imageSlot4.setImageBitmap(bitmap);
                        closeButton4.setVisibility(View.VISIBLE);
                        if(selectedImages.get(3).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot5.isShown())
                                imageSlot5.performClick();
                        }
                        selectedImages.set(3, new SelectedImage(path, 4));
                        if(imageSlot4.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(4);
                        break;
                    case 5:
                        imageSlot5.setImageBitmap(bitmap);
                        closeButton5.setVisibility(View.VISIBLE);
                        if(selectedImages.get(4).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot6.isShown())
                                imageSlot6.performClick();
                        }
                        selectedImages.set(4, new SelectedImage(path, 5));
                        if(imageSlot5.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(5);
                        break;
                    case 6:
                        imageSlot6.setImageBitmap(bitmap);
                        closeButton6.setVisibility(View.VISIBLE);
                        if(selectedImages.get(5).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot7.isShown())
                                imageSlot7.performClick();
                        }
                        selectedImages.set(5, new SelectedImage(path, 6));
                        if(imageSlot6.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(6);
                        break;
                    case 7:
                        imageSlot7.setImageBitmap(bitmap);
                        closeButton7.setVisibility(View.VISIBLE);
                        if(selectedImages.get(6).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot8.isShown())
                                imageSlot8.performClick();
                        }
                        selectedImages.set(6, new SelectedImage(path, 7));
                        if(imageSlot7.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(7);
                        break;
                    case 8:
                        imageSlot8.setImageBitmap(bitmap);
                        closeButton8.setVisibility(View.VISIBLE);
                        if(selectedImages.get(7).path.equals(emptyPath)) {
                            selectedCount++;
                            if(imageSlot9.isShown())
                                imageSlot9.performClick();
                        }
                        selectedImages.set(7, new SelectedImage(path, 8));
                        if(imageSlot8.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(8);
                        break;
                    case 9:
                        imageSlot9.setImageBitmap(bitmap);
                        closeButton9.setVisibility(View.VISIBLE);
                        if(selectedImages.get(8).path.equals(emptyPath)) {
                            selectedCount++;
                        }
                        selectedImages.set(8, new SelectedImage(path, 9));
                        if(imageSlot9.getDrawable()!=null && frameNo==intSlot)
                            highlightFrame(9);
                        break;
                }

                updateSelectionState();

            } else {
                Toast.makeText(AlbumSelectActivity.this, "Image format not supported", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Refreshes the done button and the counter text from selectedCount, and any count above zero
     * colours the button as active. The singular form is used only for exactly one, for example 1
     * photo selected  ( max 4 ) against 3 photos selected  ( max 4 ). A count of 0 uses the plural
     * form.
     */
    private void updateSelectionState() {

        // Recolor done button
        if (this.selectedCount > 0) {
            this.doneButton.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.multiple_image_done_bg_active)));
            updateDoneIcon(ContextCompat.getColor(this, R.color.multiple_image_done_icon_active));
        } else {
            this.doneButton.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.multiple_image_done_bg_inactive)));
            updateDoneIcon(ContextCompat.getColor(this, R.color.multiple_image_done_icon_inactive));
        }

        if(selectedCount==1)
            this.imageCountText.setText(selectedCount + " photo selected  ( max " + limit + " )");
        else
            this.imageCountText.setText(selectedCount + " photos selected  ( max " + limit + " )");

    }

    /**
     * Multiplies the slot's background by the selected colour to mark it active. The slot must
     * have a background drawable, because this call does no null check.
     */
    private void tintFrame(ImageView imageView) {
        imageView.getBackground().setColorFilter(ContextCompat.getColor(this,R.color.multiple_image_frame_selected), PorterDuff.Mode.MULTIPLY);
    }

    private void updateDoneIcon(int color) {
        // Taking a fresh drawable from the constant state and mutating it before filtering keeps
        // this colour filter off other uses of the done drawable. SRC_ATOP recolours the icon's
        // visible pixels while keeping its shape.
        Drawable icon = getResources().getDrawable(R.drawable.done).getConstantState().newDrawable();
        icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        this.doneButton.setImageDrawable(icon);
    }

    /**
     * Send intent
     */
    private void finishWithResult() {

        // Drops the cached slot bitmaps and the change flag before leaving, and restores slot 1's
        // tint.
        bitmapCache.clear();
        hasChanges = false;
        resetFirstSlotTint();
        // Create intent
        Intent data = new Intent();
        // The result carries all nine entries in slot order, including placeholders with the
        // emptyPath path and position 0 for unused slots, so a receiver has to skip those. It is
        // sent even when selectedCount is 0.
        data.putParcelableArrayListExtra("images", selectedImages);
        setResult(RESULT_OK, data);
        finish();

    }

    // Media load task
    class MediaScanTask implements Runnable {

        /**
         * Runs on scanThread. It posts 2001 when no adapter exists yet, queries the media store
         * ordered by date added, and walks the rows from last to first so that newer images come
         * first. It keeps one Album per bucket name, using the first existing file it meets, and
         * skips rows whose file is missing. The finished list replaces the contents of albums and
         * 2002 is posted, while a null cursor posts 2005 instead.
         */
        @Override
        public void run() {

            // Set priority
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // Get albums if not loaded
            if (albumAdapter == null) {
                // Load start message
                Message message = handler.obtainMessage();
                // 2001 is posted only when no adapter exists yet, that is, before the first scan
                // has been shown, and the handler takes no action on it.
                message.what = 2001;
                message.sendToTarget();
            }

            // Check for interrupt
            if (Thread.interrupted()) {
                // An interrupt that arrives before the query ends the scan with no message, and
                // Thread.interrupted also clears the flag.
                return;
            }

            // Create content resolver
            Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columnNames, null, null, MediaStore.Images.Media.DATE_ADDED);

            // Check cursor
            if (cursor == null) {

                // Cursor error
                Message message = handler.obtainMessage();
                // With no cursor the scan posts 2005, which the handler ignores, and albums keeps
                // its previous contents.
                message.what = 2005;
                message.sendToTarget();

            } else {

                // Init list and name set
                ArrayList<Album> localAlbums = new ArrayList<>(cursor.getCount());
                // nameSet keeps album names unique. Take rows Trip/a.jpg, Work/b.jpg and
                // Trip/c.jpg in ascending date order. The backward walk adds Trip with c.jpg, then
                // Work with b.jpg, and skips Trip/a.jpg, giving two albums whose sample path is
                // each bucket's newest existing image.
                HashSet<String> nameSet = new HashSet<>();

                // Browse to last entry
                if (cursor.moveToLast()) {
                    // Interrupting the thread here closes the cursor and returns early without
                    // posting a message.
                    do {

                        // Check for interrupt
                        if (Thread.interrupted()) {
                            // Stopping mid-walk closes the cursor and leaves albums untouched,
                            // because localAlbums is copied in only after the loop.
                            cursor.close();
                            return;
                        }

                        // Get name and path
                        String name = cursor.getString(cursor.getColumnIndex(columnNames[0]));
                        // Column indexes come from columnNames, so name is the bucket display name
                        // and path is the file path on disk.
                        String path = cursor.getString(cursor.getColumnIndex(columnNames[1]));

                        // Check path validity
                        boolean pathValidity = new File(path).exists();

                        // Process
                        if (pathValidity && !nameSet.contains(name)) {

                            // Append to list
                            localAlbums.add(new Album(name, path));

                            // Append to set
                            nameSet.add(name);

                        }

                    } while (cursor.moveToPrevious());
                }

                // Close cursor
                cursor.close();

                // Set albums
                if (albums == null) {
                    // albums is allocated only once and afterwards cleared and refilled, so it
                    // stays the instance the adapter was created with. These writes happen on this
                    // background thread.
                    albums = new ArrayList<>();
                }
                albums.clear();
                albums.addAll(localAlbums);

                // Send loaded message
                Message message = handler.obtainMessage();
                // Posted only after albums holds the new contents, so the UI thread's handling of
                // 2002 sees the complete list.
                message.what = 2002;
                message.sendToTarget();

                // Terminate - clear interruption flag
                Thread.interrupted();

            }

        }
    }

    /**
     * Multiplies slot 1's background by the toolbar's primary text colour. Back navigation and
     * finishWithResult call it, and like clearFrameHighlights it skips a missing view or
     * background.
     */
    private void resetFirstSlotTint(){
        int color = ContextCompat.getColor(this,R.color.multiple_image_select_toolbarPrimaryText);

        if(imageSlot1 != null && imageSlot1.getBackground()!=null)
            imageSlot1.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

}
