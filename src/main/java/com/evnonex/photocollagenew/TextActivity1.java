/*
 * Lets the user type a message and style it before returning it to the caller. The font comes from
 * an assets file, the size from a thumbnail gallery, and the colour from a picker dialog, each
 * previewed live in the EditText. When Done is pressed, the text, colour, size and font file name
 * are returned as the activity result. In parallel, a native ad is requested; when one loads, an
 * animated popup button appears, and tapping it shows the ad in an overlay. While the overlay is
 * shown, popupVisible makes the galleries and toolbar ignore input until the close view or Back
 * hides it, which also requests a fresh ad.
 */
package com.evnonex.photocollagenew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * One onClick method, switching on the view id, handles the four toolbar buttons and the popup
 * button, because each is registered with this activity as its listener.
 */
public class TextActivity1 extends Activity implements OnClickListener{
/**
 * Toolbar icons that the highlight helpers tint to show which tool is active.
 */
private ImageView fontStyleImage, fontSizeImage, fontColorImage;
/**
 * Tint colours read from resources in onCreate and passed to setColorFilter by the highlight
 * helpers.
 */
private int whiteColor, highlightColor, fontColorButtonColor;
private String enteredText = null;
private EditText textEditor = null;
/**
 * Set only when a font is picked in the gallery, so if the user never picks one, the "typeface"
 * result extra is null.
 */
private String selectedFontName = null;
private TextView addTextView;
/**
 * Index-aligned with fontThumbnails and with the branches in the font gallery listener: gallery
 * position i uses fontFileNames[i] as the result name. Adding a font means updating all three in
 * the same order.
 */
private String[] fontFileNames = {
"Creator_Campotype_smcp.otf",
"Gangnam.ttf",
"GREEB___.ttf",
"ITCEDSCR.TTF",
"Little Snorlax.ttf",
"Miss Smarty Pants Skinny.ttf",
"Miss Smarty Pants.ttf",
"POSTOFFICE.ttf",
"riesling.ttf",
"SouthernAire_Personal_Use_Only.ttf"
};

/**
 * Font gallery thumbnails. Their count sets the gallery's item count through
 * FontStyleAdapter.getCount.
 */
private Integer[] fontThumbnails = {
 R.drawable.font1_creator,
 R.drawable.font2_gangnam,
 R.drawable.font3_greet,
 R.drawable.font4_itcedscr,
 R.drawable.font5_little,
 R.drawable.font6_miss,
 R.drawable.font7_miss,
 R.drawable.font8_postoffice,
 R.drawable.font9_riesling,
 R.drawable.font10_southern
};

/**
 * Twenty size thumbnails matched by index to sizes 22 to 98 in steps of 4 in the size listener.
 * For example, index 5 gives 22 + 5 * 4 = 42.
 */
Integer[] sizeThumbnails = {
R.drawable.text_22,
R.drawable.text_26,
R.drawable.text_30,
R.drawable.text_34,
R.drawable.text_38,
R.drawable.text_42,
R.drawable.text_46,
R.drawable.text_50,
R.drawable.text_54,
R.drawable.text_58,
R.drawable.text_62,
R.drawable.text_66,
R.drawable.text_70,
R.drawable.text_74,
R.drawable.text_78,
R.drawable.text_82,
R.drawable.text_86,
R.drawable.text_90,
R.drawable.text_94,
R.drawable.text_98
};

/**
 * Built from an asset on each font pick and applied only to the preview. The result carries the
 * file name instead.
 */
private Typeface selectedTypeface = null;
/**
 * Starting size, larger than any gallery choice. It is returned as-is if no size is ever picked.
 * EditText.setTextSize(float) treats it as sp.
 */
private float textSize = 100f;
/**
 * Set to white in onCreate and replaced only by the colour picker's OK.
 */
private int textColor = 0;
private Gallery fontStyleGallery, fontSizeGallery;
private LinearLayout fontStyleLayout, fontSizeLayout;
LinearLayout  doneButton, sizeButton, fontsButton ,colorButton;
private LinearLayout popupButton;
LinearLayout popupContainer;
Animation scaleAnimation;
FrameLayout adPlaceholder;
ImageView popUpImageView;
private static final String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
/**
 * The most recently loaded ad of each kind. isAppInstallAd records which kind loaded last and so
 * which one the popup shows.
 */
private NativeAppInstallAd appInstallAd;
private NativeContentAd contentAd;
boolean isAppInstallAd;
/**
 * Screen size in pixels, read once in onCreate and used to size the app-install media view.
 */
private int screenWidth,screenHeight;
@Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.textsyles1);
  
  // The header label's font is loaded from the "fonts/" asset folder, while user-selectable fonts
  // are loaded from the assets root.
  Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/"+"BEBASNEUE_BOLD.OTF");
  addTextView = (TextView) findViewById(R.id.addtextview);
  addTextView.setTypeface(myFont);
  
  
  fontStyleImage = (ImageView) findViewById(R.id.font_style_img);
  fontSizeImage = (ImageView) findViewById(R.id.font_size_img);
  fontColorImage = (ImageView) findViewById(R.id.font_color_img);
  
  whiteColor = ContextCompat.getColor( this, R.color.white);
  highlightColor = ContextCompat.getColor( this, R.color.highlight_color);
  fontColorButtonColor = ContextCompat.getColor( this, R.color.font_color_btn);
  
  textEditor = (EditText) findViewById(R.id.text_edt);
  
  DisplayMetrics displayMetrics = new DisplayMetrics();
  this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

  screenHeight = displayMetrics.heightPixels;
  screenWidth = displayMetrics.widthPixels;
  
  
  // The preview starts white at textSize, so it matches the values that would be returned if
  // nothing is changed.
  textColor = Color.WHITE;
  textEditor.setTextColor(textColor);
  textEditor.setTextSize(textSize);
  
  fontStyleLayout = (LinearLayout)findViewById(R.id.font_style_lay);
  fontSizeLayout = (LinearLayout)findViewById(R.id.font_size_lay);
  
  fontsButton = (LinearLayout)findViewById(R.id.btnFonts);
  fontsButton.setOnClickListener(this);
  
  colorButton = (LinearLayout)findViewById(R.id.btnColor);
  colorButton.setOnClickListener(this);
  
  sizeButton = (LinearLayout)findViewById(R.id.btnSize);
  sizeButton.setOnClickListener(this);
  
  doneButton = (LinearLayout)findViewById(R.id.btnDoneText);
  doneButton.setOnClickListener(this);
  
  fontStyleGallery = (Gallery) findViewById(R.id.font_style_ga);
  fontStyleGallery.setAdapter(new  FontStyleAdapter (this));
  fontStyleGallery.setOnItemClickListener(new OnItemClickListener() {

     @Override
     public void onItemClick(AdapterView<?> parent, View view, int fontIndex, long id) {
   // Picks are ignored while the ad overlay is open. popupVisible is set by the popup button and
   // cleared by close or Back.
   if(!popupVisible) {
    // Each index loads the same asset name that fontFileNames holds at that index. For example,
    // index 4 loads "Little Snorlax.ttf".
    if(fontIndex == 0)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "Creator_Campotype_smcp.otf");
    else if(fontIndex == 1)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "Gangnam.ttf");
    else if(fontIndex == 2)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "GREEB___.ttf");
    else if(fontIndex == 3)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "ITCEDSCR.TTF");
    else if(fontIndex == 4)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "Little Snorlax.ttf");
    else if(fontIndex == 5)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants Skinny.ttf");
    else if(fontIndex == 6)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants.ttf");
    else if(fontIndex == 7)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "POSTOFFICE.ttf");
    else if(fontIndex == 8)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "riesling.ttf");
    else if(fontIndex == 9)
     selectedTypeface  = Typeface.createFromAsset(getAssets(), "SouthernAire_Personal_Use_Only.ttf");
    // Only the name is kept for the result. The Typeface object itself stays in this activity for
    // the preview.
    selectedFontName = fontFileNames[fontIndex];
    // Reapplies the current size together with the new typeface, so the preview keeps the chosen
    // size.
    textEditor.setTextSize(textSize);
    textEditor.setTypeface(selectedTypeface);
   }
     }
    });
  
  fontSizeGallery = (Gallery) findViewById(R.id.font_size_ga);
  fontSizeGallery.setAdapter(new  FontSizeAdapter (this));
  fontSizeGallery.setOnItemClickListener(new  OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int fontSizeIndex, long id) {
    	  // Ignored while the ad overlay is shown. Otherwise size = 22 + 4 * index: index 0 gives
    	  // 22 and index 19 gives 98.
    	  if(!popupVisible) {
    		  if(fontSizeIndex == 0){
    			  textSize = 22;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 1){
    			  textSize = 26;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 2){
    			  textSize = 30;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 3){
    			  textSize = 34;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 4){
    			  textSize = 38;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 5){
    			  textSize = 42;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 6){
    			  textSize = 46;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 7){
    			  textSize = 50;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 8){
    			  textSize = 54;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 9){
    			  textSize = 58;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 10){
    			  textSize = 62;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 11){
    			  textSize = 66;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 12){
    			  textSize = 70;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 13){
    			  textSize = 74;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 14){
    			  textSize = 78;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 15){
    			  textSize = 82;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 16){
    			  textSize = 86;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 17){
    			  textSize = 90;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 18){
    			  textSize = 94;
    			  textEditor.setTextSize(textSize);
    		  }else if(fontSizeIndex == 19){
    			  textSize = 98;
    			  textEditor.setTextSize(textSize);
    		  }
    	  }
   }
  });
  // popup stuff
		MobileAds.initialize(this,ADMOB_APP_ID);
		// Popup ad setup: find the button, overlay and ad slot, and load the pulse animation.
		popupButton = (LinearLayout) findViewById(R.id.popupButton);
		adPlaceholder = (FrameLayout) findViewById(R.id.popup_adplaceholder);
		popupContainer = (LinearLayout) findViewById(R.id.layoutContainer);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		popUpImageView = (ImageView) findViewById(R.id.popUpImageView);
		// The drawable is decoded only to read its pixel width.
		Bitmap originalImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.size);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Both sides come from the bitmap width, so the view is square at 80% of that width. For
		// example, a 100 px wide bitmap gives an 80 x 80 view.
		lp.width = (int) (originalImage.getWidth() * 0.8);
		lp.height = (int) (originalImage.getWidth() * 0.8);
		
		popUpImageView.setLayoutParams(lp);
		// INVISIBLE hides the overlay while still keeping its layout space, until the popup button
		// is tapped.
		popupContainer.setVisibility(View.INVISIBLE);
		popupButton.setOnClickListener(this);
		// The pulse repeats without end until onClick cancels it.
		scaleAnimation.setRepeatCount(Animation.INFINITE);
		// Requests the first ad. The load callbacks are what show, enable and animate the popup
		// button.
		loadNativeAds();
}

/**
 * Each highlight helper gives exactly one icon highlightColor. The colour icon otherwise returns
 * to its own button colour rather than white.
 */
private void highlightFontStyleIcon() {

       fontStyleImage.setColorFilter(highlightColor);
       fontSizeImage.setColorFilter(whiteColor);
       fontColorImage.setColorFilter(fontColorButtonColor);
}

private void highlightFontSizeIcon() {

    fontStyleImage.setColorFilter(whiteColor);
    fontSizeImage.setColorFilter(highlightColor);
    fontColorImage.setColorFilter(fontColorButtonColor);
}

private void highlightFontColorIcon() {

    fontStyleImage.setColorFilter(whiteColor);
    fontSizeImage.setColorFilter(whiteColor);
    fontColorImage.setColorFilter(highlightColor);
}

/**
 * True while the ad overlay is shown. It guards onClick and both gallery listeners.
 */
private boolean popupVisible = false;
@Override
public void onClick(View v) {
	// While the overlay is open, the whole dispatch is skipped, so the toolbar and Done do nothing
	// until the ad is closed.
	if(!popupVisible) {
 switch(v.getId()) {

 case R.id.popupButton:
	 // Stops and clears the pulse before hiding the button, so no animation stays attached to it.
	 scaleAnimation.cancel();
	 scaleAnimation.reset();
	 popupButton.clearAnimation();
	 popupButton.setVisibility(View.GONE);
	 // Stays disabled until a later ad load re-enables it in a loader callback.
	 popupButton.setEnabled(false);
	 popupContainer.setVisibility(View.VISIBLE);
	 popupVisible = true;
	 
	 if(popupContainer.getVisibility()==View.VISIBLE) {
	  // Picks the view type matching the last loaded ad kind, since the two kinds need different
	  // ad view classes and layouts.
	  if(isAppInstallAd) {
		  NativeAppInstallAdView appinstallView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
			populateAppInstallAd(appInstallAd,appinstallView);
			// Clears any earlier ad view so the placeholder holds just one.
			adPlaceholder.removeAllViews();
			adPlaceholder.addView(appinstallView);
	   
	  } else {
		  NativeContentAdView contentView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads, null);
			populateContentAd(contentAd,contentView);
			adPlaceholder.removeAllViews();
			adPlaceholder.addView(contentView);
	   
	  }
	 }
	 break;
 // The font and size panels replace each other, so only one gallery is visible at a time.
 case R.id.btnFonts:
  	fontStyleLayout.setVisibility(View.VISIBLE);
  	fontSizeLayout.setVisibility(View.GONE);
  	highlightFontStyleIcon();
  	break;
  	
 case R.id.btnSize:
     fontSizeLayout.setVisibility(View.VISIBLE);
     fontStyleLayout.setVisibility(View.GONE);
     highlightFontSizeIcon();
     break;
     
 // Colour opens a dialog and leaves whichever panel is showing unchanged.
 case R.id.btnColor:
     highlightFontColorIcon();
     openColorPicker();
     break;
     
 case R.id.btnDoneText:
  
	  enteredText = textEditor.getText().toString();
  // Only an empty string is rejected, so whitespace-only text is still returned.
  if(enteredText.length() == 0) {
   
   Toast.makeText(getApplicationContext(), "Please Enter Some Message", Toast.LENGTH_SHORT ).show();
  } else {  
  
	  // Result extras: "text" (String), "textcolor" (int), "textsize" (float) and "typeface" (a
	  // font file name, or null).
	  Intent intent = new Intent();
	   intent.putExtra("text", enteredText);
	   intent.putExtra("textcolor", textColor);
	   intent.putExtra("textsize", textSize);
	   intent.putExtra("typeface", selectedFontName);
	   
	   // setResult must come before finish so the caller receives RESULT_OK with these extras.
	   setResult(RESULT_OK, intent);
	   finish();
  }
     break;
 } 
}
}

/**
 * The dialog always opens on green, whatever the current colour. Cancel keeps textColor, and OK
 * stores the colour and applies it to the preview.
 */
public void openColorPicker() {
    AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                    	textColor = color;
                        textEditor.setTextColor(color);
                    }
                });
        dialog.show();
    }

@Override
protected void onStart() {
 
  super.onStart();
  
}
 
/**
 * A gallery adapter that builds a fresh ImageView for each position without reusing convertView.
 * Both item and id are simply the position.
 */
class FontSizeAdapter extends BaseAdapter {
       int backgroundResource;
       Context context;
       
       public FontSizeAdapter (TextActivity1 c)
       {
              context = c;
       }
       
       @Override
       public int getCount() {
              
              // Twenty items, one per size thumbnail, matching the twenty branches in the size
              // listener.
              return sizeThumbnails.length;
       }

       @Override
       public Object getItem(int position) {
              
              return position;
       }

       @Override
       public long getItemId(int position) {
        
              return position;
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           
              ImageView imageView = new ImageView(context);
              
              imageView.setImageResource( sizeThumbnails[position] );
              imageView.setScaleType(ImageView.ScaleType.FIT_XY);
              imageView.setBackgroundResource(backgroundResource);
              
              return imageView;
       }
      
}

/**
 * Same pattern as FontSizeAdapter, but it shows the font thumbnails.
 */
class FontStyleAdapter extends BaseAdapter
{
       int backgroundResource;
       Context context;
       
       public FontStyleAdapter (TextActivity1 c)
       {
              context = c;
       }
       
       @Override
       public int getCount() {
              
              return fontThumbnails.length;
       }

       @Override
       public Object getItem(int position) {
              
              return position;
       }

       @Override
       public long getItemId(int position) {
        
              return position;
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
    	   
              ImageView imageView = new ImageView(context);
              
              imageView.setImageResource( fontThumbnails[position] );
              
              imageView.setScaleType(ImageView.ScaleType.FIT_XY);
              imageView.setBackgroundResource(backgroundResource);
              
              return imageView;
       }
      
}

/**
 * Registers each asset view with the ad view and fills in the headline, body, button and icon. It
 * then sizes the media view and binds the ad last, after all asset views are set.
 */
private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
		NativeAppInstallAdView adView) {
			VideoController vc = nativeAppInstallAd.getVideoController();

   // The callback only forwards to the superclass, so video end triggers nothing here.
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
   // Closing clears the ad slot, hides the overlay, releases the input guard and requests a new
   // ad. When that ad loads, the popup button shows again.
   View close = adView.findViewById(R.id.close_ad_popup);
   close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				adPlaceholder.removeAllViews();
				popupContainer.setVisibility(View.GONE);
				popupVisible=false;
				loadNativeAds();
			}
		});
   ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
   ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
   adView.getCallToActionView().setVisibility(View.VISIBLE);
   ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
   ((ImageView) adView.getIconView()).setImageDrawable(
           nativeAppInstallAd.getIcon().getDrawable());

   // The media view spans the full screen width and a height of screenHeight / 3.5. For example,
   // 1920 px gives 548 px after truncation.
   RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
   
		lp.width = screenWidth;
		lp.height = (int)(screenHeight/(3.5f));
		
		MediaView mediaView = (MediaView) adView.findViewById(R.id.popup_appinstall_image);
		mediaView.setLayoutParams(lp);
		adView.setMediaView(mediaView);
   // Assign native ad object to the native view.
   adView.setNativeAd(nativeAppInstallAd);
}

/**
 * Builds one loader that accepts either an app-install ad or a content ad. Whichever loads stores
 * itself, sets isAppInstallAd, and shows the pulsing popup button with its icon. The load runs
 * asynchronously, and on failure nothing changes.
 */
private void loadNativeAds() {
	AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
		
		@Override
		public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
			// The flag is set together with the ad field so that onClick inflates the matching
			// view.
			isAppInstallAd = true;
			// The ad's icon becomes the picture on the popup button.
			Bitmap icon = ((BitmapDrawable)ad.getIcon().getDrawable()).getBitmap();
			popUpImageView.setImageBitmap(icon);
			appInstallAd = ad;
			// The button is made visible, enabled and pulsing, which reverses what onClick did
			// when it was last tapped.
			popupButton.setVisibility(View.VISIBLE);
	   		popupButton.setEnabled(true);
	   		popupButton.startAnimation(scaleAnimation);
			
		}
	});
	builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
		
		@Override
		public void onContentAdLoaded(NativeContentAd ad) {
			// Content ads may lack a logo, so the bundled ic_action_ads image is used instead.
			isAppInstallAd = false;
			Bitmap icon = null;
			try {
				if(ad.getLogo() != null && ad.getLogo().getDrawable() != null) {
					icon = ((BitmapDrawable)ad.getLogo().getDrawable()).getBitmap();
				}
				if(icon == null) {
			 	   icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
			    }
			}catch(Exception e) {
				if(icon == null) {
			 	   icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
			    }
			}
			
 	   popUpImageView.setImageBitmap(icon);
			contentAd = ad;
			popupButton.setVisibility(View.VISIBLE);
	   		popupButton.setEnabled(true);
	   		popupButton.startAnimation(scaleAnimation);
			
		}
	});
	// Video ads start muted.
	VideoOptions videoOptions = new VideoOptions.Builder()
    .setStartMuted(true)
    .build();

	NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
	builder.withNativeAdOptions(adOptions);
	
	AdLoader adLoader = builder.withAdListener(new AdListener() {
	    @Override
	    public void onAdFailedToLoad(int errorCode) {
	    }

    }).build();
	// The request returns at once, and the listeners above run when an ad arrives.
	adLoader.loadAd(new AdRequest.Builder().build());
}

/**
 * When the overlay is open, Back closes it and requests a new ad instead of leaving. Otherwise the
 * activity finishes without calling setResult, so the caller gets RESULT_CANCELED.
 */
@Override
public void onBackPressed() {
	if(popupContainer.getVisibility()==View.VISIBLE) {
		loadNativeAds();
		adPlaceholder.removeAllViews();
 		popupContainer.setVisibility(View.GONE);
 		popupVisible=false;
	} else {
		super.onBackPressed();
	}
}


/**
 * Same flow as populateAppInstallAd, but for content ads: register the asset views, wire up close,
 * fill in the fields, and bind the ad last.
 */
private void populateContentAd(NativeContentAd nativeAd,NativeContentAdView adView) {
	adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
	 adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
	 adView.setImageView(adView.findViewById(R.id.contentAdsImage));
	 adView.setCallToActionView(adView.findViewById(R.id.contentAction));
	 adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

	View close = adView.findViewById(R.id.close_ad_content);
	close.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			adPlaceholder.removeAllViews();
			popupContainer.setVisibility(View.GONE);
			popupVisible=false;
			loadNativeAds();
		}
	});
	 ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
	 ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
	 adView.getCallToActionView().setVisibility(View.VISIBLE);
	 ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
     ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
     
     // The logo view is hidden when the ad has no logo and shown again when it does, since the
     // layout may be reused.
     NativeAd.Image logoImage = nativeAd.getLogo();
     if (logoImage == null) {
         adView.getLogoView().setVisibility(View.GONE);
     } else {
         ((ImageView) adView.getLogoView()).setImageDrawable(
                 logoImage.getDrawable());
         adView.getLogoView().setVisibility(View.VISIBLE);
     }

     // Only the first image is shown, and only if the list is not empty. Otherwise the layout's
     // image view is left as it is.
     if(nativeAd.getImages().size() > 0){
         ((ImageView)adView.getImageView()).setImageDrawable(nativeAd.getImages().get(0).getDrawable());
     }
     
     // Binding comes last so the ad view sees every asset view registered above.
     adView.setNativeAd(nativeAd);
     
}
 
}
