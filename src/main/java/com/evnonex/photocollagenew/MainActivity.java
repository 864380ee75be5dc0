/*
 * Shows a start screen with two swipeable pagers stacked vertically: one of frames above and one
 * of shapes below, each with six page-indicator views. onCreate splits the screen height left over
 * after a caption between the two containers, then setupViews inflates the pager layouts into
 * them. Every touch reaches a gesture detector through dispatchTouchEvent. Its fling listener
 * picks a pager by where the gesture started, flips it with slide animations and moves the
 * highlighted indicator through updateIndicatorNext or updateIndicatorPrev. clickFrame opens
 * FramesActivity with the tapped view's tag as a number, and interstitial ads are shown on that
 * tap and on back press, but only when already loaded.
 */
package com.evnonex.photocollagenew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    /**
     * Screen height in pixels, reduced in onCreate by the caption's measured height before it is
     * halved between the two containers.
     */
    private int availableHeight;
    private int screenWidth;
    /**
     * The child index each flipper showed just before its last forward or backward flip, passed on
     * to the indicator update.
     */
    private int forwardPageIndex;
    private int backwardPageIndex;
    /**
     * Gesture limits in pixels: a fling needs more than 80 px of horizontal travel and at most 250
     * px of vertical travel.
     */
    private final int SWIPE_THRESHOLD_X = 80;
    private final int SWIPE_THRESHOLD_Y = 250;
    /**
     * Minimum horizontal fling speed, in pixels per second as reported by GestureDetector.
     */
    private final int FLING_VELOCITY_MIN = 200;
    private final int ANIMATION_DURATION = 500;
    private final String FRAME_NUMBER_KEY = "frame_number";
    private final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Both interstitials use the same ad unit id. backPressAd is requested once in onCreate, and
     * frameClickAd is requested in every onStart.
     */
    private InterstitialAd backPressAd, frameClickAd;
    private AdRequest adRequest;
    private GestureDetector gestureDetector = null;
    private LinearLayout frameContainer;
    private LinearLayout shapeContainer;

    private ViewFlipper frameFlipper = null, shapeFlipper = null;
    private View framePage1, framePage2, framePage3, framePage4, framePage5, framePage6;
    private View shapePage1, shapePage2, shapePage3, shapePage4, shapePage5, shapePage6;
    /**
     * Stays -1 until clickFrame parses a tag.
     */
    private int selectedFrame = -1;
    /**
     * Screen positions of the two flippers as {x, y}, filled on the first fling and then reused to
     * decide which flipper a fling belongs to.
     */
    private int[] frameFlipperLocation = new int[2];
    private int[] shapeFlipperLocation = new int[2];
    /**
     * 1 means the frame flipper was the last one flung, 2 the shape flipper. The indicator methods
     * branch on this value.
     */
    private int activeFlipper = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        availableHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        TextView txt_tapGrid = (TextView) findViewById(R.id.txt_tapGrid);
        txt_tapGrid.setTypeface(font);
        // The caption's height is taken off before the containers are split, so that the two
        // halves plus the caption fit on screen. It is not laid out yet, so it is measured here.
        txt_tapGrid.measure(0, 0);
        availableHeight -= txt_tapGrid.getMeasuredHeight();

        frameContainer = (LinearLayout) findViewById(R.id.inflate_layout);
        RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
        // Integer division truncates. Example: a 1920 px screen with a 60 px caption leaves 1860,
        // so each container gets 1860/2-15 = 915 px of height and the full screen width.
        frameLayoutParams.height = availableHeight/2-15;
        frameLayoutParams.width = screenWidth;

        shapeContainer = (LinearLayout) findViewById(R.id.inflate_layoutShape);
        RelativeLayout.LayoutParams shapeLayoutParams = (RelativeLayout.LayoutParams) shapeContainer.getLayoutParams();
        shapeLayoutParams.height = availableHeight/2-15;
        shapeLayoutParams.width = screenWidth;

        // The detector is fed from both onTouchEvent and dispatchTouchEvent and reports flings to
        // FlingListener.
        gestureDetector = new GestureDetector(new FlingListener());

        // Must run after the containers are found above, because it clears them and fills them
        // with the inflated pager layouts.
        setupViews();

        // Create and start loading backPressAd
        backPressAd = new InterstitialAd(this);
        backPressAd.setAdUnitId(AD_UNIT_ID);
        adRequest = new AdRequest.Builder().build();
        backPressAd.loadAd(adRequest);
        frameClickAd = new InterstitialAd(this);
        frameClickAd.setAdUnitId(AD_UNIT_ID);

    }
    @Override
    protected void onStart(){
        super.onStart();
        AdRequest adRequest = new AdRequest.Builder().build();
        // onStart runs after onCreate and again each time the activity comes back to the
        // foreground, for example after FramesActivity closes, so the frame-click ad gets a fresh
        // request every time.
        frameClickAd.loadAd(adRequest);
    }

    /**
     * Each container is emptied first, so calling this again replaces the pagers rather than
     * stacking a second copy. The six page views of each pager are kept in fields so the indicator
     * methods can recolour them.
     */
    private void setupViews() {
        // Remove all views inside the frame container
        this.frameContainer.removeAllViews();
        // Load the Frames Layout
        View framesView = getLayoutInflater().inflate(R.layout.gridview1, null);
        this.frameContainer.addView(framesView);

        // Load the frames Flipper
        this.frameFlipper = (ViewFlipper) framesView.findViewById(R.id.flipper);
        framePage1 = framesView.findViewById(R.id.framepage_1);
        framePage2 = framesView.findViewById(R.id.framepage_2);
        framePage3 = framesView.findViewById(R.id.framepage_3);
        framePage4 = framesView.findViewById(R.id.framepage_4);
        framePage5 = framesView.findViewById(R.id.framepage_5);
        framePage6 = framesView.findViewById(R.id.framepage_6);

        // Remove all views inside the Shape container
        this.shapeContainer.removeAllViews();

        // Load the Shapes Layout
        View shapesView = getLayoutInflater().inflate(R.layout.gridview2, null);
        this.shapeContainer.addView(shapesView);

        // Load the shapes Flipper
        this.shapeFlipper = (ViewFlipper) shapesView.findViewById(R.id.flipper2);
        shapePage1 = shapesView.findViewById(R.id.shapepage_1);
        shapePage2 = shapesView.findViewById(R.id.shapepage_2);
        shapePage3 = shapesView.findViewById(R.id.shapepage_3);
        shapePage4 = shapesView.findViewById(R.id.shapepage_4);
        shapePage5 = shapesView.findViewById(R.id.shapepage_5);
        shapePage6 = shapesView.findViewById(R.id.shapepage_6);
    }

    /**
     * Example: a view tagged "3" starts FramesActivity with extra frame_number = 3. A missing or
     * non-numeric tag throws before startActivity, the catch below absorbs it, and nothing opens.
     */
    public void clickFrame(View v) {
        try {
            this.selectedFrame = Integer.parseInt(v.getTag().toString());
            Intent frameNumberIntent = new Intent(MainActivity.this, FramesActivity.class);
            frameNumberIntent.putExtra(FRAME_NUMBER_KEY, this.selectedFrame);
            startActivity(frameNumberIntent);
            // The ad is shown after the new activity is started, and only if loading has already
            // finished. There is no waiting for it.
            if(frameClickAd.isLoaded()) {
                frameClickAd.show();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns whatever the detector reports, so the activity counts an event as handled only
        // when the detector does.
        return gestureDetector.onTouchEvent(event);
    }

    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Ignore gestures with too much vertical movement
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_THRESHOLD_Y) {
                    return false;
                }
                int[] latestShapeFlipperLocation = new int[2];

                // The two screen positions are read only while the shape flipper's cached y is
                // still 0, which in practice means on the first fling. After that the cached
                // values are reused.
                if (MainActivity.this.shapeFlipperLocation[1] == 0){
                    MainActivity.this.frameFlipper.getLocationOnScreen(frameFlipperLocation);
                    MainActivity.this.shapeFlipper.getLocationOnScreen(MainActivity.this.shapeFlipperLocation);
                }
                MainActivity.this.shapeFlipper.getLocationOnScreen(latestShapeFlipperLocation);
                // Stays null when the fling starts outside both flippers' vertical ranges, and
                // then no page changes.
                ViewFlipper flipper = null;
                // The fling is assigned to a flipper by where it started (e1), using raw screen Y,
                // because getLocationOnScreen also reports screen coordinates. Each flipper starts
                // at the top of its container, so the container ends its own height below that.
                if (e1.getRawY() >= MainActivity.this.frameFlipperLocation[1] && e1.getRawY() <= MainActivity.this.frameFlipperLocation[1] + MainActivity.this.frameContainer.getHeight()) {
                    flipper = MainActivity.this.frameFlipper;
                    MainActivity.this.activeFlipper = 1;
                }

                // This check runs second, so if a start point falls inside both ranges, the shape
                // flipper wins.
                if (e1.getRawY() >= MainActivity.this.shapeFlipperLocation[1] && e1.getRawY() <= MainActivity.this.shapeFlipperLocation[1] + MainActivity.this.shapeContainer.getHeight()) {
                    flipper = MainActivity.this.shapeFlipper;
                    MainActivity.this.activeFlipper = 2;
                }

                // Next Page
                if (flipper != null) {
                    // Example: a finger moving from x=500 to x=380 travels 120 px left (over 80),
                    // and with velocityX of -900 (absolute value over 200) the flipper advances.
                    // The same motion rightward goes to the previous-page branch instead.
                    if (e1.getX() - e2.getX() > SWIPE_THRESHOLD_X && Math.abs(velocityX) > FLING_VELOCITY_MIN) {

                        // The index is read before showNext so the indicator update knows which
                        // page is being left.
                        MainActivity.this.forwardPageIndex = flipper.getDisplayedChild();

                        flipper.setInAnimation(slideInFromRight());
                        flipper.setOutAnimation(slideOutToLeft());
                        flipper.showNext();
                        MainActivity.this.updateIndicatorNext(MainActivity.this.forwardPageIndex, MainActivity.this.activeFlipper);
                    }
                    // Previous Page
                    else if (e2.getX() - e1.getX() > SWIPE_THRESHOLD_X && Math.abs(velocityX) > FLING_VELOCITY_MIN) {
                        MainActivity.this.backwardPageIndex = flipper.getDisplayedChild();
                        flipper.setInAnimation(slideInFromLeft());
                        flipper.setOutAnimation(slideOutToRight());
                        flipper.showPrevious();
                        MainActivity.this.updateIndicatorPrev(MainActivity.this.backwardPageIndex, MainActivity.this.activeFlipper);
                    }
                }
            } catch (Exception ex) {

            }
            // Returns false whether or not a page turned.
            return false;
        }
    }

    private Animation slideInFromRight() {
        // Moves the incoming page horizontally from one parent width to the right (+1.0) back to
        // its own place (0). Vertical offsets stay 0. Lasts 500 ms and speeds up as it goes.
        Animation slideInFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideInFromRight.setDuration(ANIMATION_DURATION);
        slideInFromRight.setInterpolator(new AccelerateInterpolator());
        return slideInFromRight;
    }

    private Animation slideOutToLeft() {
        // Moves the outgoing page from its place to one parent width to the left, so it leaves
        // while slideInFromRight brings the next page in.
        Animation slideOutToLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideOutToLeft.setDuration(ANIMATION_DURATION);
        slideOutToLeft.setInterpolator(new AccelerateInterpolator());
        return slideOutToLeft;
    }

    private Animation slideInFromLeft() {
        // Mirror of slideInFromRight: the incoming page starts one parent width to the left.
        Animation slideInFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideInFromLeft.setDuration(ANIMATION_DURATION);
        slideInFromLeft.setInterpolator(new AccelerateInterpolator());
        return slideInFromLeft;
    }

    private Animation slideOutToRight() {
        // Mirror of slideOutToLeft: the outgoing page ends one parent width to the right.
        Animation slideOutToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideOutToRight.setDuration(ANIMATION_DURATION);
        slideOutToRight.setInterpolator(new AccelerateInterpolator());
        return slideOutToRight;
    }

    /**
     * forwardPageIndex is the page shown before the flip. The page after it is marked active and
     * the page itself inactive, for the pager chosen by activeFlipper. Only indexes 0 to 5 with
     * activeFlipper 1 or 2 change anything.
     */
    public void updateIndicatorNext(int forwardPageIndex, int activeFlipper){


        // Update page indicator for frames
        if(forwardPageIndex == 0 && activeFlipper == 1){
            framePage2.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 1 && activeFlipper == 1){
            framePage3.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 2 && activeFlipper == 1){
            framePage4.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 3 && activeFlipper == 1){
            framePage4.setBackgroundResource(R.drawable.inactive);
            framePage5.setBackgroundResource(R.drawable.active);
        }
        else if(forwardPageIndex == 4 && activeFlipper == 1){
            framePage5.setBackgroundResource(R.drawable.inactive);
            framePage6.setBackgroundResource(R.drawable.active);
        }
        else if(forwardPageIndex == 5 && activeFlipper == 1){
            framePage6.setBackgroundResource(R.drawable.inactive);
            framePage1.setBackgroundResource(R.drawable.active);
        }

        // Update page indicator for shapes
        if(forwardPageIndex == 0 && activeFlipper == 2){
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 1 && activeFlipper == 2){
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 2 && activeFlipper == 2){
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 3 && activeFlipper == 2){
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 4 && activeFlipper == 2){
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        }
        else if(forwardPageIndex == 5 && activeFlipper == 2){
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }

    }

    /**
     * backwardPageIndex is the page shown before the flip. The page before it becomes active and
     * the page itself inactive. Index 0 wraps the highlight to page 6.
     */
    public void updateIndicatorPrev(int backwardPageIndex, int activeFlipper){

        if(backwardPageIndex == 0 && activeFlipper == 1){
            framePage6.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 1 && activeFlipper == 1){
            framePage1.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 2 && activeFlipper == 1){
            framePage2.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 3 && activeFlipper == 1){
            framePage3.setBackgroundResource(R.drawable.active);
            framePage4.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 4 && activeFlipper == 1){
            framePage4.setBackgroundResource(R.drawable.active);
            framePage5.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 5 && activeFlipper == 1){
            framePage5.setBackgroundResource(R.drawable.active);
            framePage6.setBackgroundResource(R.drawable.inactive);
        }

        // Update page indicator for shapes
        if(backwardPageIndex == 0 && activeFlipper == 2){
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 1 && activeFlipper == 2){
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 2 && activeFlipper == 2){
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 3 && activeFlipper == 2){
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 4 && activeFlipper == 2){
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        }
        else if(backwardPageIndex == 5 && activeFlipper == 2){
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // call GestureDetector
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it has already loaded. super.onBackPressed then runs in both
        // cases, so the activity closes whether or not an ad appears.
        if(backPressAd.isLoaded()){
            backPressAd.show();
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
    }
}
