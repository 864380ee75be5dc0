/*
 * Shows the image passed in the launching intent, lets the user layer text and sticker clip arts
 * over it, then saves and shares the combined result while running native and interstitial ads
 * alongside. The toolbar buttons go through shreStkrTxtClick. Text goes out to TextActivity1 and
 * comes back through onActivityResult into createTextBitmap and addClipArt. Stickers come back
 * through onStickerSelected into addClipArt. Share renders finalImageLayout's drawing cache,
 * writes it as a JPEG and opens Photoshare. The isPopupOpen flag is set while the native-ad popup
 * is shown and blocks editing input, and each dismissal of the popup requests a fresh native ad.
 */
package com.evnonex.photocollagenew;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.out.multitouch.ClipArt;
import com.photo.sharekit.Photoshare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import unnamed.StickerPickerFragment;

public class ShareActivity extends Activity implements
		StickerPickerFragment.OnStickerSelectedListener,
		OnClickListener, OnTouchListener {

	/**
	 * Compared against each toolbar view's tag in shreStkrTxtClick; a button only acts if its tag
	 * parses to one of these integers.
	 */
	private final int textTag = 600, stickerTag = 601, shareTag = 602;
	private final String imagePathKey = "final_img_path";
	/**
	 * Handed to Photoshare under the "NativeAdId" extra when the share screen opens.
	 */
	private final String nativeAdId = "YOUR_NATIVE_AD_ID";
	private final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private int screenHeight, screenWidth;
	/**
	 * onActivityResult uses these codes to tell a returning text result from a return from the
	 * share screen.
	 */
	private final int photoShareRequestCode = 30,
			textActivityRequestCode = 1;
	private FrameLayout finalImageLayout;
	private final int defaultSize = 600;
	/**
	 * drawingCacheBitmap holds the layout snapshot between captureCollage and saveBitmap,
	 * selectedBitmap is the decoded intent image, and textBitmap is the latest rendered text;
	 * onDestroy recycles whichever are still set.
	 */
	private Bitmap drawingCacheBitmap = null, selectedBitmap = null, textBitmap = null;
	private ImageView textButtonImage, stickerButtonImage, shareButtonImage;
	private TextView shareStickerText;
	private AdRequest adRequest;
	private int sdkVersion, normalColor, selectedColor;
	private DisplayMetrics displayMetrics;
	private InterstitialAd interstitialAd;
	private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
	private NativeAppInstallAd appInstallAd; 
	private NativeContentAd contentAd;
	private LinearLayout popupButton;
	FrameLayout adPlaceholder;
	LinearLayout popupContainer;
	Animation scaleAnimation;
	ImageView popupImageView;
	/**
	 * Set while the native-ad popup is on screen; the touch, click, sticker and toolbar handlers
	 * all return early while it is true.
	 */
	private boolean isPopupOpen = false;
	private ImageView frameImageView;
	/**
	 * Selects which binder onClick uses, and is set by whichever kind of native ad loaded most
	 * recently.
	 */
	boolean isAppInstallAd;

	/**
	 * loadIntentImage runs before the frame image is filled, so selectedBitmap is ready when it is
	 * checked just below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		frameImageView = (ImageView)findViewById(R.id.frameImageview);
		finalImageLayout = (FrameLayout) findViewById(R.id.finalImageLayout);
		RelativeLayout.LayoutParams relparams = (RelativeLayout.LayoutParams) finalImageLayout.getLayoutParams();
		sdkVersion = android.os.Build.VERSION.SDK_INT;
		displayMetrics = new DisplayMetrics();
		// The pixel size is kept for addClipArt on newer platforms and for sizing the ad media
		// view.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
		// A touch on the collage area reaches onTouch, which deselects every clip art.
		finalImageLayout.setOnTouchListener(this);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
		shareStickerText = (TextView) findViewById(R.id.txt_sharestikerpic);
		shareStickerText.setTypeface(font);
		textButtonImage = (ImageView) findViewById(R.id.text_btn_img);
		stickerButtonImage = (ImageView) findViewById(R.id.sticker_button_img);
		shareButtonImage = (ImageView) findViewById(R.id.share_btn_img);
		normalColor = ContextCompat.getColor(this, R.color.white);
		selectedColor = ContextCompat.getColor(this, R.color.highlight_color);
		// The interstitial is only configured here; sharePhoto loads it and onActivityResult shows
		// it once the share screen returns.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(interstitialAdUnitId);
		adRequest = new AdRequest.Builder().build();
		loadIntentImage();
		if(selectedBitmap != null){
			frameImageView.setImageBitmap(selectedBitmap);
		}
		MobileAds.initialize(this, ADMOB_APP_ID);
		popupButton = (LinearLayout)findViewById(R.id.popupButton);
		adPlaceholder = (FrameLayout)findViewById(R.id.popup_adplaceholder);
		popupContainer = (LinearLayout)findViewById(R.id.layoutContainer);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		popupImageView = (ImageView)findViewById(R.id.popUpImageView);

		// Both sides of the popup image come from the drawable's width at 80%, e.g. a 100 px wide
		// drawable gives an 80 by 80 view.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.size);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		imageParams.width = (int) (bitmap.getWidth() * 0.8);
		imageParams.height = (int) (bitmap.getWidth() * 0.8);
		popupImageView.setLayoutParams(imageParams);
		// Hidden until popupButton is tapped.
		popupContainer.setVisibility(View.INVISIBLE);
		popupButton.setOnClickListener(this);
		// The pulse on popupButton loops until onClick cancels it when the popup opens.
		scaleAnimation.setRepeatCount(Animation.INFINITE);

		//ADmob
		loadNativeAds();


	}

	/**
	 * Ignored entirely while the ad popup is open, and each branch clears any clip-art selection
	 * before starting its action.
	 */
	public void shreStkrTxtClick(View view) {
		if(!isPopupOpen) {
			// A tag that is not an integer string makes parseInt throw NumberFormatException.
			switch (Integer.parseInt(view.getTag().toString())) {
			case textTag:
				deselectClipArts();
				highlightTextIcon();
				Intent textIntent = new Intent(this, TextActivity1.class);
				startActivityForResult(textIntent, textActivityRequestCode);
				break;
			case stickerTag:
				deselectClipArts();
				highlightStickerIcon();
				StickerPickerFragment stickerFragment = new StickerPickerFragment();
				stickerFragment.setStickerListener(this);
				// replace swaps out any picker already in the holder, and the tag lets onClick
				// check whether the picker is visible.
				getFragmentManager().beginTransaction()
						.replace(R.id.stickerFragmentHolder, stickerFragment, "stickerFragment").commit();
				break;
			case shareTag:
				highlightShareIcon();
				deselectClipArts();
				captureCollage();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Called from onResume so that returning from the text or share screen clears the highlight.
	 */
	private void resetIconColors(){
		textButtonImage.setColorFilter(normalColor);
		stickerButtonImage.setColorFilter(normalColor);
		shareButtonImage.setColorFilter(normalColor);
	}

	private void highlightTextIcon(){
		textButtonImage.setColorFilter(selectedColor);
		stickerButtonImage.setColorFilter(normalColor);
		shareButtonImage.setColorFilter(normalColor);
	}

	private void highlightStickerIcon(){
		textButtonImage.setColorFilter(normalColor);
		stickerButtonImage.setColorFilter(selectedColor);
		shareButtonImage.setColorFilter(normalColor);
	}

	private void highlightShareIcon(){
		textButtonImage.setColorFilter(normalColor);
		stickerButtonImage.setColorFilter(normalColor);
		shareButtonImage.setColorFilter(selectedColor);
	}

	/**
	 * Renders the whole layout, background plus all clip arts, into one cached bitmap; sharePhoto
	 * consumes it and saveBitmap releases the cache afterwards.
	 */
	private void captureCollage() {
		finalImageLayout.setDrawingCacheEnabled(true);
		drawingCacheBitmap = finalImageLayout.getDrawingCache();
		sharePhoto();
	}

	private void sharePhoto() {
		// Loading starts now so the ad has time to arrive before Photoshare returns to
		// onActivityResult.
		interstitialAd.loadAd(adRequest);

		// Quality 100 is the top JPEG setting.
		String finalImagePath = saveBitmap("PhotoCollage", 100, drawingCacheBitmap);
		File targetFileName = new File(finalImagePath);
		// saveBitmap can return a path whose file was never created or was deleted after a failed
		// write, so this existence check decides whether Photoshare starts.
		if (targetFileName.exists()) {
			Uri imgUri = Uri.fromFile(targetFileName);
			Intent finalPhotoIntent = new Intent(ShareActivity.this,
					Photoshare.class);
			finalPhotoIntent.setData(imgUri);
			finalPhotoIntent.putExtra("NativeAdId", nativeAdId);
			startActivityForResult(finalPhotoIntent, photoShareRequestCode);
		}
		System.gc();
	}

	/**
	 * Writes b as a JPEG under a random UUID name inside folderName at the external storage root,
	 * registers it with the media scanner, then drops the drawing cache. The intended path is
	 * returned whether or not the write succeeded.
	 */
	private String saveBitmap(String folderName, int quality, Bitmap b) {
		Options opt = null;
		String imgName = null;
		String targetPathString = Environment.getExternalStorageDirectory()
				+ File.separator + folderName + File.separator;
		File baseDir = new File(targetPathString);
		// A folder that cannot be made surfaces later as a FileNotFoundException, which is caught
		// below.
		baseDir.mkdirs();
		try {
			opt = new Options();
			opt.inSampleSize = 5;
			// A fresh UUID makes a clash very unlikely, and the branch below deletes and recreates
			// the file if one exists anyway.
			imgName = targetPathString + UUID.randomUUID().toString() + ".jpg";
			File file = new File(imgName);
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {

				file.delete();
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			FileOutputStream fos = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			try {
				// A null bitmap throws NullPointerException here, and the partial file is deleted
				// so sharePhoto finds no file.
				b.compress(CompressFormat.JPEG, quality, bos);
				bos.flush();
			} catch (NullPointerException e) {
				file.delete();
			}
			bos.close();
			// Scanning makes the new JPEG visible to gallery apps; the completion callback does
			// nothing.
			MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null,
					new OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path, Uri uri) {

						}
					});
			// The cache is dropped only after compression, because the bitmap written above is the
			// one the layout's cache owns.
			clearDrawingCache();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return imgName;
	}
	// Release the captured drawing cache
	private void clearDrawingCache() {
		// The field is only nulled here, not recycled; destroyDrawingCache releases the bitmap the
		// view holds.
		if (drawingCacheBitmap != null) {
			drawingCacheBitmap = null;
			//Removes the disappearing views list from screen (from views that set to GONE..)
			finalImageLayout.clearDisappearingChildren();
			finalImageLayout.destroyDrawingCache();
			System.gc();
		}
	}
	// Check activity result for text adding and photo share
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == textActivityRequestCode)
				&& (resultCode == Activity.RESULT_OK)) {
			handleTextResult(data);
		}
		// Any return from Photoshare, whatever its result code, shows the interstitial if the load
		// started in sharePhoto has finished; otherwise nothing is shown.
		if(requestCode == photoShareRequestCode){
			if(interstitialAd.isLoaded()){
				interstitialAd.show();
			}
		}
	}
	// Create text bitmap
	public Bitmap createTextBitmap(String text, float fontSize,
			int textColor, Typeface font) {
		Bitmap bitmap = null;
		Paint textPaint = new Paint();
		textPaint.setTextSize(fontSize);
		textPaint.setColor(textColor);
		textPaint.setTypeface(font);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		// ascent is negative, so its absolute value is the distance from the top to the baseline,
		// and height adds descent then rounds, e.g. ascent -28.4 and descent 7.3 give baseLine
		// 28.4 and height (int)36.2 = 36.
		float baseLine = Math.abs(textPaint.ascent());
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 120.6 becomes 121.
		int width = (int) (textPaint.measureText(text) + 0.5f); // round
		int height = (int) (baseLine + textPaint.descent() + 0.5f);
		// Empty text measures to zero width, and createBitmap rejects a zero size, so null is
		// returned and addClipArt skips it.
		if (width == 0) {
			bitmap = null;
		} else {
			// Kept in textBitmap so onDestroy can recycle it, and each call replaces the previous
			// reference.
			textBitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(textBitmap);
			canvas.drawText(text, 0, baseLine, textPaint);
			bitmap = textBitmap;
		}
		return bitmap;

	}
	//Handle text result
	private void handleTextResult(Intent data) {
		int textcolor = 0;
		String text = null;
		Typeface font = null;
		float size = 0;
		if (data != null) {
			text = data.getExtras().getString("text");
			// A missing typeface extra falls back to the default font; otherwise the extra names a
			// file in the assets folder.
			if (data.getExtras().getString("typeface") == null) {
				font = Typeface.DEFAULT;
			} else {
				font = Typeface.createFromAsset(getAssets(), data.getExtras().getString("typeface"));
			}
			size = data.getExtras().getFloat("textsize");
			textcolor = data.getExtras().getInt("textcolor");
			// A color of 0, which is fully transparent and also what getInt returns for an absent
			// extra, is turned into black.
			if(textcolor == 0){
				textcolor = Color.BLACK;
			}
		}
		Bitmap textFrame = createTextBitmap(text, size, textcolor, font);
		addClipArt(this, textFrame);
	}
	// Add bitmap to canvas as clip art
	public void addClipArt(Context context, Bitmap bitmap) {
		// Null bitmaps from empty text or a failed decode are skipped. Each clip art receives the
		// screen size as its bounds.
		if(bitmap != null){
			int height = 0, width = 0;
			try {
				// From API 17 the metrics read in onCreate are used. Older versions read the raw
				// display size through reflection, and any reflection failure leaves width and
				// height at 0.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					width = screenWidth;
					height = screenHeight;
				} else {
					Method mGetRawH = Display.class.getMethod("getRawHeight");
					Method mGetRawW = Display.class.getMethod("getRawWidth");
					try {
						width = (Integer) mGetRawW.invoke(getWindowManager().getDefaultDisplay());
						height = (Integer) mGetRawH.invoke(getWindowManager().getDefaultDisplay());
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			ClipArt clipArt = new ClipArt(context, bitmap, width, height);
			finalImageLayout.addView(clipArt);
			// Tapping a clip art clears the selection on every clip art in the layout.
			clipArt.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					deselectClipArts();
				}
			});
		}
	}

	public void deselectClipArts(){
		// Only ClipArt children are deselected; other children of the layout are skipped by the
		// instanceof check.
		for(int i = 0; i < finalImageLayout.getChildCount(); i++){
			if(finalImageLayout.getChildAt(i) instanceof ClipArt){
				((ClipArt)finalImageLayout.getChildAt(i)).deselect();
			}
		}
	}

	// Load intent image in memory
	private void loadIntentImage(){
		try{
			// Any Exception while decoding or deleting is caught and ignored, which leaves
			// selectedBitmap null if the decode itself failed.
			Uri selectedImage = getIntent().getData();
			if(selectedImage != null){
				selectedBitmap = Images.Media.getBitmap(getContentResolver(), selectedImage);
				// Handle in-sufficient Memory
				if(selectedBitmap == null){
					Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
				}
				// Check for image path is valid or not and delete the image
				File imgFileName = new File(selectedImage.getPath());
				if (imgFileName.exists()) { 
					// From API 11 only the media store row is removed through deleteMediaEntry;
					// below that, the file itself is deleted.
					if(sdkVersion >= Build.VERSION_CODES.HONEYCOMB){
						deleteMediaEntry(getApplicationContext().getContentResolver(), imgFileName);
					}else{
						imgFileName.delete();
					}
				}
			}
		}catch(Exception e){

		}
	}

	// Delete captured image entry from the media store
	private void deleteMediaEntry(ContentResolver resolver, File file){
		// Matches the media store DATA column against the canonical path first, then retries with
		// the absolute path when no row matched and the two paths differ, as they can through a
		// symbolic link.
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}

		// The "external" Files table covers every media type on shared storage.
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = resolver.delete(uri,
				MediaStore.Files.FileColumns.DATA + "=?", new 
				String[] { canonicalPath });
		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				resolver.delete(uri,
						MediaStore.Files.FileColumns.DATA + "=?", new 
						String[] { absolutePath });
			}
		}
	}

	@Override
	public void onStickerSelected(int id) {
		if(!isPopupOpen) {
			// id is a drawable resource id; decodeResource returns null when it cannot decode the
			// resource, and addClipArt then adds nothing.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
			addClipArt(this, bitmap);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Always returns true and consumes the touch, even while the popup blocks deselection.
		if(!isPopupOpen) {
			deselectClipArts();
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resetIconColors();
	}

	/**
	 * Each bitmap is recycled only if it is still set and not already recycled; drawingCacheBitmap
	 * is normally already null once saveBitmap has run.
	 */
	@Override
	protected void onDestroy() {
		//Recycle bitmaps and call garbage collector
		if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
			selectedBitmap.recycle();
			selectedBitmap = null;
			System.gc();
		}
		if (drawingCacheBitmap != null && !drawingCacheBitmap.isRecycled()) {
			drawingCacheBitmap.recycle();
			drawingCacheBitmap = null;
			System.gc();
		}
		if (textBitmap != null && !textBitmap.isRecycled()) {
			textBitmap.recycle();
			textBitmap = null;
			System.gc();
		}
		super.onDestroy();
	}


	/**
	 * Binds the app-install ad's headline, body, call to action, icon and media view into the
	 * inflated popup, and registers the ad with setNativeAd only after every asset view is
	 * assigned. The close button hides the popup, clears isPopupOpen and requests a fresh ad.
	 */
	private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
		VideoController vc = nativeAppInstallAd.getVideoController();

		// The end-of-video callback only defers to the default behaviour.
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
		});

		adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
		adView.findViewById(R.id.close_ad_popup).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				adPlaceholder.removeAllViews();
				popupContainer.setVisibility(View.GONE);
				isPopupOpen = false;
				loadNativeAds();
			}
		});

		((TextView)adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView)adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button)adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
		((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The media view spans the screen width and about 28.6% of its height, e.g. a 1920 px tall
		// screen gives (int)548.57 = 548.
		params.width = screenWidth;
		params.height = (int)(screenHeight/3.5f) ;
		MediaView mediaView = (MediaView)adView.findViewById(R.id.popup_appinstall_image);
		mediaView.setLayoutParams(params);
		adView.setMediaView(mediaView);

		adView.setNativeAd(nativeAppInstallAd);
	}

	/**
	 * Requests one native ad that may arrive as either an app-install or a content ad. Whichever
	 * arrives stores itself, sets isAppInstallAd, shows its icon or logo on popupButton, enables
	 * the button and starts the pulse. A failed load does nothing, so popupButton keeps its
	 * current state.
	 */
	private void loadNativeAds(){
		AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),"YOUR_NATIVE_AD_UNIT_ID");
		builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
			@Override
			public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
				isAppInstallAd = true;
				Bitmap bitmap = ((BitmapDrawable)appInstallAd.getIcon().getDrawable()).getBitmap();
				popupImageView.setImageBitmap(bitmap);
				ShareActivity.this.appInstallAd = appInstallAd;
				popupButton.setVisibility(View.VISIBLE);
				popupButton.setEnabled(true);
				popupButton.startAnimation(scaleAnimation);
			}
		});

		builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
			@Override
			public void onContentAdLoaded(NativeContentAd contentAd) {
				isAppInstallAd = false;
				Bitmap bitmap = null;
				try
				{     	  
					// Uses the logo bitmap when there is one; if the logo is absent or not a
					// BitmapDrawable, the catch or the null check falls back to the bundled ads
					// icon.
					if(contentAd.getLogo() != null && contentAd.getLogo().getDrawable() != null)
						bitmap = ((BitmapDrawable)contentAd.getLogo().getDrawable()).getBitmap();
					bitmap  = bitmap != null ? bitmap : BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
				}catch (Exception e) {
					bitmap  = bitmap != null ? bitmap : BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
				}
				popupImageView.setImageBitmap(bitmap);
				ShareActivity.this.contentAd = contentAd;
				popupButton.setVisibility(View.VISIBLE);
				popupButton.setEnabled(true);
				popupButton.startAnimation(scaleAnimation);
			}
		});

		// Video creatives start muted.
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

		builder.withNativeAdOptions(adOptions);

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * While the popup is visible, Back closes it and requests a new ad instead of leaving the
	 * activity; this checks visibility rather than isPopupOpen.
	 */
	@Override
	public void onBackPressed() {
		if(popupContainer.getVisibility() == View.VISIBLE){
			loadNativeAds();
			adPlaceholder.removeAllViews();
			popupContainer.setVisibility(View.GONE);
			isPopupOpen = false;
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		// Only popupButton is handled, and only when the sticker picker is absent or hidden, so
		// the ad popup never opens over it.
		if(!isPopupOpen) {
			switch (view.getId()) {
			case R.id.popupButton:
				if(getFragmentManager().findFragmentByTag("stickerFragment") == null || 
						!getFragmentManager().findFragmentByTag("stickerFragment").isVisible()){
					// The looping pulse is cancelled and the button is hidden and disabled until
					// the next ad load enables it again.
					scaleAnimation.cancel();
					scaleAnimation.reset();
					popupButton.clearAnimation();
					popupButton.setVisibility(View.GONE);
					popupButton.setEnabled(false);
					popupContainer.setVisibility(View.VISIBLE);
					isPopupOpen = true;
					if(popupContainer.getVisibility() == View.VISIBLE){
						// The layout and the binder follow the kind of ad that loaded most
						// recently.
						if(isAppInstallAd){
							NativeAppInstallAdView adView = (NativeAppInstallAdView)getLayoutInflater()
									.inflate(R.layout.ad_app_install_popup, null);
							populateAppInstallAd(appInstallAd, adView);
							// Clearing first keeps at most one ad view in the placeholder.
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}else{

							NativeContentAdView contentAdView = (NativeContentAdView)getLayoutInflater().inflate(R.layout.native_content_ads, null);
							populateContentAd(contentAd, contentAdView);
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(contentAdView);
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Follows the same flow as populateAppInstallAd for a content ad: headline, body, image, call
	 * to action and logo views are assigned and filled, then setNativeAd is called last.
	 */
	private void populateContentAd(NativeContentAd contentAd, NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
		adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
		adView.setImageView(adView.findViewById(R.id.contentAdsImage));
		adView.setCallToActionView(adView.findViewById(R.id.contentAction));
		adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
		adView.findViewById(R.id.close_ad_content).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				adPlaceholder.removeAllViews();
				popupContainer.setVisibility(View.GONE);
				isPopupOpen = false;
				loadNativeAds();
			}
		});

		((TextView) adView.getHeadlineView()).setText(contentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(contentAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button) adView.getCallToActionView()).setText(contentAd.getCallToAction());
		((TextView) adView.getCallToActionView()).setText(contentAd.getCallToAction());
		NativeAd.Image logoImage = contentAd.getLogo();

		// A missing logo hides its view instead of leaving an empty slot.
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		// Only the first of the ad's images is shown; if there are none, the image view keeps its
		// layout default.
		if(contentAd.getImages().size() >0){
			((ImageView) adView.getImageView()).setImageDrawable(contentAd.getImages().get(0).getDrawable());
		}

		adView.setNativeAd(contentAd);
	}
}
