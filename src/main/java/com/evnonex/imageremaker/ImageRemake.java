/*
 * Runs a one-screen image editor. It decodes the image named by the launching intent's URI into a
 * bitmap whose longer side is capped, shows it, and builds a toolbar only for the tool titles the
 * intent lists. Each tool opens a panel whose choices draw a preview through imageProcessor,
 * previewBitmap or rotatedBitmap, while currentBitmap stays the committed image. Apply copies the
 * preview into currentBitmap, and Back shows currentBitmap again and drops the preview. Decoding
 * runs on AsyncTasks that write currentBitmap and, on the first load only, build the toolbar. Done
 * either writes currentBitmap to external storage and returns its file URI, or returns the input
 * URI, with result code 9 in both cases.
 */
package com.evnonex.imageremaker;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.EffectRenderer;
import unnamed.FilterManager;
import unnamed.FilterSet;
import unnamed.FlipXAnimation;
import unnamed.FlipYAnimation;
import unnamed.ImageProcessor;

/**
 * Handles its own toolbar buttons, the Done and Apply bars and the shared seek bar, and has empty
 * animation callbacks. Items inside each gallery get their own anonymous listeners instead of
 * going through onClick.
 */
public class ImageRemake extends Activity implements OnClickListener,AnimationListener,OnSeekBarChangeListener
{
	// Resource id of the currently selected vintage/overlay image, -1 when none
	public static int selectedOverlay = -1;
	
	/**
	 * The activity itself, held as a Context for toasts and dialogs.
	 */
	Context activity;
	ImageView imageView;
	SeekBar seekBar;
	TextView titleText;
	LinearLayout galleryBtnLayout,effectGallery,frameGallery,cropGallery,seekBarLayout,vintageGallery,orientationGallery;
	LinearLayout doneLayout,applyLayout,overlayGallery,borderGallery;
	CropImageView cropView;
	RelativeLayout galleryLayout;
	
    /**
     * The committed image. Every panel previews from it, Apply or commitEffect replaces it, Done
     * saves it and onDestroy recycles it. It is null before the first decode finishes and during a
     * Reset reload.
     */
    Bitmap currentBitmap=null;
    /**
     * Input URI from the intent. Reset reloads from it, and Done returns it unchanged when nothing
     * was applied.
     */
    Uri imageUri=null;
    /**
     * File path that loadImage resolves for file-based decoding. It is null after a failed
     * resolution.
     */
    String imagePath=null;
    /**
     * Full path of the last file written by saveBitmap. The Done handler reads it to build the
     * returned file URI.
     */
    String savedPath;
    /**
     * True while the main toolbar is showing. A back press then offers to leave instead of closing
     * a panel.
     */
    Boolean isEditorMode=true;
    /**
     * Set to true only by an effect, vintage or overlay thumbnail tap, and cleared by the other
     * tool actions. For those three panels Apply commits only while it is true, so opening a panel
     * and pressing Apply without a pick leaves the image unchanged.
     */
    private boolean applyOnExit  = false;
    // Set when Apply has changed currentBitmap since the image loaded; Done then saves it.
    private boolean imageEdited = false;
    
    /**
     * Labels of the Done and Apply bars. onCreate gives them the bundled bold font.
     */
    private TextView doneText,applyText;
    
    /**
     * previewBitmap holds the border preview and rotatedBitmap the orientation working copy. Each
     * is recycled and set to null when its panel is applied or closed with Back.
     */
    Bitmap previewBitmap=null,rotatedBitmap=null;
    
  //*****************Border ******************/
    
    int borderWidth = 8,borderColor=Color.parseColor("#ffffff");
    
  //*****************Filters and image processor**********************/
    public FilterSet filterSet;
    /**
     * Wraps the latest accepted filter set so that seek bar progress can be pushed into it.
     * setFilterSet rebuilds it each time it accepts a set.
     */
    private FilterManager.FilterSetHolder filterHolder;
    /**
     * Created once in onCreate. Every successful decode sets its source to currentBitmap, and the
     * panels drive render, commit, refresh and reset on it.
     */
    public ImageProcessor imageProcessor;
	
    //*****************ANIMATIONS************************************* */
    
    Animation hideButtonAnim,slideInAnim,showUpAnim,showDownAnim,hideUpAnim,showUpAltAnim;
	

    // **************** data members **********************		
	int screenWidth,screenHeight;
	/**
	 * EXIF orientation angle of the file being decoded. The decode task writes it, then passes it
	 * to decodeScaledBitmap.
	 */
	Float rotation;
	/**
	 * Target size that computeTargetSize writes and decodeScaledBitmap reads. For any one file,
	 * computeTargetSize must run first.
	 */
	int scaledWidth,scaledHeight;
	/**
	 * Cap on the longer side of the decoded image. It is the screen width clamped to the range
	 * 550..1000, unless the intent's picresolution extra replaces it.
	 */
	int maxSize;
	int sdkVersion;
	/**
	 * Tool names from the intent's tool_title extra. addToolButtons adds one button per entry, in
	 * this order.
	 */
	String[] toolTitles=null;	

	// For Effect Layout
	public ArrayList<Bitmap> effectPreviews=new ArrayList<Bitmap>(25);
	
	
	/*************************ANDROID ACTIVITY BASIC METHODS**************************************/
	
	@Override
	protected void onCreate(Bundle savedInstanceState){	
		// Order matters: the content view must be set before any findViewById below, or those
		// lookups fail.
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.picremake_main);
		
		this.activity = ImageRemake.this;
		
		// reqGlEsVersion packs the major version into the upper 16 bits, so 0x20000 stands for
		// OpenGL ES 2.0. Devices reporting less get a toast and finish is called.
		if(((ActivityManager)getSystemService(ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion < 0x20000){
			Toast.makeText(getApplicationContext(), "Editor is not supported in this device.", Toast.LENGTH_LONG).show();
			finish();
		}
		
						
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		//*********************Screen Width and height************
		screenHeight = displaymetrics.heightPixels;
		// Worked example of the clamp that follows: a 480-pixel-wide screen gives 550, a 720-pixel
		// screen keeps 720, and a 1440-pixel screen gives 1000.
		screenWidth = displaymetrics.widthPixels;
		
		//********************Maximum size of the decoded image******
		
		if(screenWidth < 550 )
		   maxSize = 550;
		else if(screenWidth > 1000)
		   maxSize = 1000;	
		else 
		   maxSize = screenWidth;
			
		
				//**************Set Bebas font
				
				Typeface bebasFont = Typeface.createFromAsset(getAssets(),"fonts/BEBASNEUE_BOLD.OTF");
				
				
				//***********Initialize Layout Views*************
				
				galleryBtnLayout = (LinearLayout) findViewById(R.id.btn_gallery);galleryBtnLayout.setVisibility(View.VISIBLE);
				
				// Done is visible while the toolbar shows and Apply while a panel is open.
				// switchTitledPanel swaps the two.
				doneLayout = (LinearLayout) findViewById(R.id.pic_done_layout);				
				applyLayout = (LinearLayout) findViewById(R.id.pic_apply_layout);				
				galleryLayout = (RelativeLayout) findViewById(R.id.gallery_layout);
				
				doneText = (TextView) findViewById(R.id.pic_done_txt);				
				applyText = (TextView) findViewById(R.id.pic_apply_txt);
				
				// The gallery area stays hidden until the first decode succeeds. The decode task
				// then reveals it and fills the toolbar.
				galleryLayout.setVisibility(View.GONE);
				doneText.setTypeface(bebasFont);applyText.setTypeface(bebasFont);
				
				doneLayout.setVisibility(View.VISIBLE);
				applyLayout.setVisibility(View.GONE);
				
				effectGallery = (LinearLayout) findViewById(R.id.effect_gallery);	
				overlayGallery = (LinearLayout) findViewById(R.id.overlay_gallery);	
				vintageGallery = (LinearLayout) findViewById(R.id.vintage_gallery);	
				frameGallery = (LinearLayout) findViewById(R.id.frame_gallery);	
				cropGallery = (LinearLayout) findViewById(R.id.crop_gallery);	
				borderGallery= (LinearLayout) findViewById(R.id.border_gallery);
				
				// The crop view is swapped in for imageView only while the crop panel is open.
				// Both hideAllPanels and Apply swap them back.
				cropView = (CropImageView) findViewById(R.id.pic_CropImageView);
								
				orientationGallery = (LinearLayout) findViewById(R.id.orientation_gallery);		
				orientationGallery.setVisibility(View.GONE);
				
				cropView.setGuidelines(1);
				// The crop view starts empty. Opening the crop panel loads currentBitmap into it.
				cropView.setImageResource(0);
				
				// All seven tool panels and the crop view start hidden, so only the toolbar strip
				// can be visible at first.
				cropView.setVisibility(View.GONE);
				frameGallery.setVisibility(View.GONE);
				vintageGallery.setVisibility(View.GONE);
				overlayGallery.setVisibility(View.GONE);
				effectGallery.setVisibility(View.GONE);
				borderGallery.setVisibility(View.GONE);
				cropGallery.setVisibility(View.GONE);
				
				
				
				seekBar = (SeekBar) findViewById(R.id.pic_seekbar); //**************Seekbar************************
				// One seek bar serves both filter strength and border width. onProgressChanged and
				// onStopTrackingTouch tell the two apart by which gallery is visible.
				seekBar.setOnSeekBarChangeListener(this);
				
				titleText = (TextView) findViewById(R.id.pic_txteditor);titleText.setText("EDITOR");titleText.setTypeface(bebasFont);
				
				seekBarLayout = (LinearLayout) findViewById(R.id.seekbarlayout);
				seekBarLayout.setVisibility(View.GONE);
				
				// The main preview. Every panel writes its preview into this view, and Back or
				// Apply restores currentBitmap here.
				imageView = (ImageView) findViewById(R.id.iv_imagemaker);
				
				// ***********Set Event Handler for done and apply************************

				doneLayout.setOnClickListener(this);
				applyLayout.setOnClickListener(this);
				
				// The processor needs this activity. Its source stays unset until the first decode
				// calls setSource.
				imageProcessor = new ImageProcessor(this);
				
				//******************SDK Version*************************
				
				sdkVersion = Build.VERSION.SDK_INT;
				
				//******************Read uri from Intents**************
				
				try{
				
				// getIntExtra falls back to the screen-based maxSize when picresolution is absent.
				// A null tool_title array leaves toolTitles null.
				Intent data = getIntent();
				imageUri  = data.getData();
				maxSize = data.getIntExtra("picresolution", maxSize);	
				toolTitles = data.getStringArrayExtra("tool_title");				
				}catch(Exception ex)
				{
					
				}
				
				// *******************Start decoding the bitmap**************************
	
				
			
		if(imageUri!=null) {
			// The decode continues on a background task. Mode 1 tells that task to build the
			// toolbar once the image is shown.
			loadImage(imageUri, 1);		
		} else {
			// Without a URI there is nothing to decode. The editor stays open with an empty view
			// and no toolbar.
			Toast.makeText(activity, "Please select a valid image." , Toast.LENGTH_SHORT).show();
		}
		
		//**************Load all animations**************
		
		hideButtonAnim = AnimationUtils.loadAnimation(this, R.anim.hide_button_anims);		
		// The animations are shared objects. hidePanel and switchTitledPanel reattach listeners to
		// them on every call, so one instance per role is enough.
		slideInAnim = AnimationUtils.loadAnimation(this, R.anim.rightleft_gallery_anims);		
		showUpAnim = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_up);
		
		showUpAltAnim = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_up);
		
	    showDownAnim = AnimationUtils.loadAnimation(this, R.anim.show_button_anims_down); 		
	    hideUpAnim = AnimationUtils.loadAnimation(this, R.anim.hide_button_anims_up);
	    
	}
	
	
	/***********************IMAGE DECODING AND LOADING UTILTY METHODS**************************************/
	
	
	public void loadImage(final Uri imgUri,final int mode)
	{
		try{
		 // URIs under the two listed content-provider prefixes go straight to DecodeUriTask, which
		 // reads the stream through the content resolver without a file path, so no EXIF rotation
		 // is applied to them.
		 if(!imgUri.toString().startsWith("content://com.google.android.apps.photos.content") && 
		   !imgUri.toString().startsWith("content://com.google.android.apps.docs.storage/document"))
		 {
			 
		 
		 // Media-store URIs are resolved to a file path through the DATA column and decoded from
		 // that file. This lets decoding read EXIF orientation and measure the bounds without
		 // loading the pixels.
		 if(imgUri.toString().startsWith("content://media/external/images/media") || imgUri.toString().startsWith("content://com.android.providers.media.documents/document")  ||	 
				 imgUri.toString().startsWith("content://media/external/file") ){
			
			try{
			        
				imagePath = getPathFromUri(imgUri);										
				if(imagePath!=null) {					
					if(isSupportedImage(imagePath))
					{	
					 // The decode runs off the main thread. The task's onPostExecute shows
					 // currentBitmap, or ends the activity if the decode failed.
					 new DecodeImageTask(imagePath,mode).execute();	
					 
					}
					else
				    {
						// A resolved path with an unlisted extension ends the editor.
						Toast.makeText(activity, "Image format not supported." , Toast.LENGTH_SHORT).show();						
						finish();
						imagePath=null;
				    }
				} else {
					Toast.makeText(activity, "Image path not found.." , Toast.LENGTH_SHORT).show();
					finish();
					imagePath=null;
				}
			}catch(Exception ex)
			{				
				// A failed query or path lookup ends the editor with a toast. An OutOfMemoryError
				// gets its own message.
				imagePath=null; 
		    	Toast.makeText(getApplicationContext(), "Invalid image path." ,  Toast.LENGTH_SHORT).show();
				finish();
		    } 
		    catch(OutOfMemoryError ex)
		    {
		    	imagePath=null; 
		    	Toast.makeText(getApplicationContext(), "Insufficient memory." ,  Toast.LENGTH_SHORT).show();
				finish(); 
		    }	
					
			
		 }else {
			 // Any other URI must already end in a supported extension. Its text is then cut into
			 // a file path.
			 if(isSupportedImage(imgUri.toString()))
			 {
			     
					// URL-decoding turns escapes such as %20 back into characters, so the path
					// matches the name on disk.
					String filePath = URLDecoder.decode(imgUri.toString());					
					try{					
					String[] parts = filePath.split("//");						
					String pathFormat = parts[0];
				    String pathValue = parts[1];
				    pathValue = pathValue.substring((pathValue.indexOf("/") + 1));
				    pathValue = "/" + pathValue;				    
				    imagePath = pathValue;	
				
					} catch (Exception ex)
					{
						// Text with no "//" makes parts[1] throw, which leaves the path null.
						// isSupportedImage then throws NullPointerException, and the outer handler
						// turns that into a toast and finish.
						imagePath=null;
					}
					
					if(isSupportedImage(this.imagePath))
					{										
					    new DecodeImageTask(this.imagePath,mode).execute();					
					}
					else
					{
						Toast.makeText(activity, "Image format not supported." , Toast.LENGTH_SHORT).show();
						finish();
					}
			   
			 } 
			 else
			 {
				 Toast.makeText(activity, "unsupported media file." , Toast.LENGTH_SHORT).show();				 
				 finish();
			 }
		 }
		 }
		 else
		 {			
			 // Stream-only providers are decoded on DecodeUriTask, which shows a download-style
			 // progress dialog while it reads.
			 new DecodeUriTask(imgUri,mode).execute();
		 }
		}catch(OutOfMemoryError ex)
		{
			Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space",  Toast.LENGTH_SHORT).show();
            finish();
		}
		catch(NullPointerException ex)
		{
			Toast.makeText(getApplicationContext(), "Image format not supported" ,  Toast.LENGTH_SHORT).show();
		    finish();
		}
		catch(Exception e)
		{
			Toast.makeText(getApplicationContext(), "Image format not supported",  Toast.LENGTH_SHORT).show();
            finish();
		}
		
		
	}
	
	
	/**
	 * Suffix test on the lower-cased path against five extensions, so "photo.JPG" passes while
	 * "photo.webp" and a name with no extension fail. A null path throws NullPointerException.
	 */
	public boolean isSupportedImage(String path)
	{
		return (path.toLowerCase(Locale.getDefault()).endsWith(".jpg") || path.toLowerCase(Locale.getDefault()).endsWith(".png") || path.toLowerCase(Locale.getDefault()).endsWith(".bmp") || path.toLowerCase(Locale.getDefault()).endsWith(".jpeg") || path.toLowerCase(Locale.getDefault()).endsWith(".gif"));
	}
	
	private String getPathFromUri (Uri imgUri)
	{
		// The query asks for all columns. A null cursor falls back to the path part of the URI
		// itself.
		Cursor c = ImageRemake.this.getContentResolver().query(imgUri, null, null, null, null);	
		String imagePath="";
		if (c == null) {
			imagePath = imgUri.getPath ();			
		
		} else {
			// Only the first row is read. For media-store rows the DATA column holds the file
			// path.
			c.moveToFirst();
			int index = c.getColumnIndex(MediaStore.MediaColumns.DATA);
			imagePath = c.getString(index);	
			c.close();
		}
		return imagePath;
	}
	
	
	// ************Add buttons on the basis of the tool titles passed in the intent******************************

	private void addToolButtons()
	{
		// One button per title, in intent order. Each tool's gallery is built together with its
		// button, so only tools that were listed get a filled panel.
		for(String title : toolTitles)
		{
			// Each button is a freshly inflated layout pairing an icon with a label, both routed
			// to this activity's onClick.
			View v = getLayoutInflater().inflate(R.layout.pic_btn_layout, null);
			
			ImageView buttonImage = (ImageView)v.findViewById(R.id.btn_image);
		    TextView text = (TextView)v.findViewById(R.id.btn_txt);
		    buttonImage.setOnClickListener(this);
		    text.setOnClickListener(this);
		   
			if("CROP".equalsIgnoreCase(title))
			{
				text.setText("Crop");
				buttonImage.setImageResource(R.drawable.picmaker_crop);
				// The image and the label both get the tool number, so a tap on either reaches
				// onClick with it: 1 effects, 2 crop, 3 vintage, 5 overlay, 6 reset, 7 border, 8
				// orientation.
				buttonImage.setId(2);text.setId(2);
				setupCropGallery();				
			}
			
			if("ORIENTATION".equalsIgnoreCase(title))
			{
				text.setText("Orientation");
				buttonImage.setImageResource(R.drawable.picmaker_orientation);
				buttonImage.setId(8);text.setId(8);
				setupOrientationGallery();				
			}
			
			if("EFFECTS".equalsIgnoreCase(title))
			{
				// EffectRenderer.renderPreviews receives a bundled sample image, filterSet and
				// effectPreviews before setupEffectGallery reads effectPreviews. The sample is
				// recycled only after both calls.
				Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.pic_eff_image);				
				EffectRenderer.renderPreviews(image,filterSet,effectPreviews);
				text.setText("");
				buttonImage.setImageResource(R.drawable.picmaker_fx);
				buttonImage.setId(1);text.setId(1);
				setupEffectGallery();			
				if(image !=null&&!image.isRecycled()){image.recycle();System.gc();}
				
			}			
			
			if("VINTAGE".equalsIgnoreCase(title))
			{				
				text.setText("");
				buttonImage.setImageResource(R.drawable.picmaker_vintage);
				buttonImage.setId(3);text.setId(3);
				setupVintageGallery();
			}
			
			if("OVERLAY".equalsIgnoreCase(title))
			{				
				text.setText("");
				buttonImage.setImageResource(R.drawable.picmaker_overlay);
				buttonImage.setId(5);text.setId(5);
				setupOverlayGallery();
			}
			
			
			if("BORDER".equalsIgnoreCase(title))
			{
				text.setText("Border");
				buttonImage.setImageResource(R.drawable.picmaker_border);
				buttonImage.setId(7);text.setId(7);
				setupBorderGallery();				
			}
			
			// Reset has no gallery. Its tap opens a confirmation dialog instead.
			if("RESET".equalsIgnoreCase(title))
			{
				text.setText("Reset");
				buttonImage.setImageResource(R.drawable.picmaker_reset);
				buttonImage.setId(6);text.setId(6);
			}
			
			galleryBtnLayout.addView(v);
		}
	}
	
	private float readExifRotation(String imageFilePath)
	{
       // Only the three pure rotation tags give an angle. Normal, mirrored, transposed or missing
       // tags all return 0, and so does a file that ExifInterface cannot read. For example,
       // ROTATE_90 returns 90, so a 1000x750 target comes out of decodeScaledBitmap as 750x1000.
       float rotationAngle=0f;
		try{
			
		  ExifInterface exifRead = new ExifInterface(imageFilePath);
          int orientation = exifRead.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
          
          if(orientation ==  ExifInterface.ORIENTATION_ROTATE_90)
          {
       	    rotationAngle = 90f;   	
          } else if(orientation == ExifInterface.ORIENTATION_ROTATE_180)
          {
       	   rotationAngle = 180f;
          } else if(orientation == ExifInterface.ORIENTATION_ROTATE_270)
          {
       	   rotationAngle = 270f;
          }
          
		  } catch (IOException e) {
				e.printStackTrace();
		  }
       return rotationAngle;
	}
	
	private Bitmap decodeScaledBitmap(String path,float rotationAngle)
	{
		
		// Works in two passes. The first reads only the bounds. The second decodes with a
		// power-of-two sample size, and a matrix then scales the result to scaledWidth by
		// scaledHeight and applies rotationAngle.
		Bitmap scaledBitmap=null;	
		BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so a very
        // large file can be measured cheaply.
        o.inJustDecodeBounds = true;
        
        try (InputStream in = new FileInputStream(path)) {
        
        	 BitmapFactory.decodeStream(in, null, o);  
             // Both sizes being non-positive means the header could not be read, so null is
             // returned and the decode task reports a missing image.
             if(o.outWidth <=0 && o.outHeight <=0)
        	 {
				return null;			
        	 }
               
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} 
        catch(Exception ex)
        {
        	return scaledBitmap;
        }
        
        // **** Find the correct scale value. It should be the power of 2.
        int sampledHeight = o.outHeight ;
        int sampledWidth = o.outWidth ;
        
        // The width is halved while half of it stays above the target width. Example: outWidth
        // 4000 with scaledWidth 1000 halves once to 2000, because 2000 > 1000; 1000 is not above
        // 1000, so the sample size stops at 2. The sampled width therefore stays above the target
        // unless the image was already no wider than twice it.
        int sampleSize = 1;        
        while (true) {
			if (sampledWidth / 2 >  this.scaledWidth) {
				sampledWidth /= 2;
				sampledHeight /= 2;
				sampleSize *= 2;
			} else {
				break;
			}
		}
        
        float scaleWidth=0,scaleHeight=0;
       
       
        // Leftover scale from the sampled size to the target. For a 4000x3000 image aimed at
        // 1000x750, this gives 1000/2000 = 0.5 and 750/1500 = 0.5.
        scaleWidth = ((float)this.scaledWidth/sampledWidth);
        scaleHeight = ((float)this.scaledHeight/sampledHeight);
        
        
        final BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inJustDecodeBounds = false;
        // With inScaled off, no density scaling is applied, so the only resizing comes from
        // inSampleSize and the matrix.
        o2.inDither = false;
        o2.inSampleSize = sampleSize;
        o2.inScaled = false;
        o2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        
        Bitmap bitmap =null;
        
        // A new stream is opened because the bounds pass already read the first one to its end.
        try (InputStream in = new FileInputStream(path)) {
			bitmap = BitmapFactory.decodeStream(in, null, o2);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
        
     // SCALE THE BITMAP       
        
        Matrix matrix = new Matrix();matrix.postScale(scaleWidth, scaleHeight);       
        // The rotation is applied after the scale, so 90 or 270 degrees swaps the output's width
        // and height.
        matrix.postRotate(rotationAngle);        
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
       
        return scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
	}
	
	/**
	 * Fits the raw bounds inside an outSize square, keeps the aspect ratio, and writes the result
	 * to scaledWidth and scaledHeight. An image smaller than outSize on both sides keeps its own
	 * size.
	 */
	private void computeTargetSize(String path,float outSize)
	{		
		BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,o);
        
       float scaledHeight = (float) o.outHeight ;
       float  scaledWidth = (float) o.outWidth ;
       
       // Examples with outSize 1000: 4000x3000 has a ratio of 1.333, giving width 1000 and height
       // 750. 3000x4000 has 0.75, giving height 1000 and width 750. A 2000x2000 square takes the
       // else branch and becomes 1000x1000. An 800x600 image stays 800x600. The bounds are
       // measured before EXIF rotation.
       float aspectR = scaledWidth/scaledHeight;
      
     //***********************calculate scaled width and scaled height of bitmap*******
       
       if(scaledWidth < outSize && scaledHeight < outSize)
       {
    	   this.scaledWidth = (int) scaledWidth;
    	   this.scaledHeight = (int) scaledHeight;
       } else {
	       if(aspectR > 1)
	       {
	    	     scaledWidth = outSize;
	    	     scaledHeight = scaledWidth/aspectR;
	       }       
	       else 
	       {
	    	    scaledHeight = outSize;
	    	    scaledWidth =  scaledHeight * aspectR;
	       }
	         
	       // The casts truncate, so 1000/1.5 = 666.67 becomes 666.
	       this.scaledWidth = (int) scaledWidth;
	       this.scaledHeight = (int) scaledHeight;
       }
       
	}
	
	
	
	
	
	/**********************************************************
	 *  PRESENTATION METHODS 
	 *  
	 **************************************************************/
		
	
	
	private void setupEffectGallery()
	{		
		// The 24 titles match filter indices 0..23. effectPreviews must hold the thumbnails in the
		// same order, since preview i is labelled filterTitles[i].
		String[] filterTitles = { "Gray", "Hue", "Bright", "Satiety",
				"Contrast", "Red", "Green", "Blue", "Emboss", "Sharpen",
				"Poster", "Whiten", "Expose", "Shadow", "Mono", "Vignette",
				"Tone", "Sepia", "Gamma", "Invert", "Pixel", "3*3", "Sobel",
				"Group" };
		
		
		for(int counter=0;counter< effectPreviews.size();counter++)
		{		
			
			View view = getLayoutInflater().inflate(R.layout.pic_effect_layout, null);
            
			final ImageView effectView = (ImageView) view.findViewById(R.id.image);
			final TextView effectText = (TextView) view.findViewById(R.id.txt_view);
			
			// The view id is the filter index. The click handler reads it back to choose the
			// filter and the slider visibility.
			effectView.setId(counter);
            effectView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)); 
            Bitmap result = effectPreviews.get(counter);           
            effectText.setText(filterTitles[counter]);
			effectView.setImageBitmap(result);					
			effectGallery.addView(view);			
	
			effectView.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {	
				
					// Marks that a filter is pending, so Apply will commit it. The filter is
					// requested and rendered on ApplyEffectTask.
					applyOnExit = true;
					new ApplyEffectTask(effectView.getId()).execute();					
					// Filters 0, 5, 6, 7, 14, 16, 19 and 23 (Gray, Red, Green, Blue, Mono, Tone,
					// Invert, Group) hide the strength slider. Every other filter shows it.
					if(effectView.getId() == 0 || effectView.getId() == 14 || effectView.getId() == 16 || effectView.getId() == 19 || effectView.getId() == 23 || effectView.getId() == 5 || effectView.getId() == 6 || effectView.getId() == 7)
					{
						seekBarLayout.setVisibility(View.GONE);
						
					}
					else
					{
						seekBar.setVisibility(View.VISIBLE);
						seekBarLayout.setVisibility(View.VISIBLE);
					}
				}           	 
			});
			
	       }
		
	}	
	
	/**
	 * Requests filter effectIndex on a worker thread. Back on the main thread, it then renders
	 * currentBitmap through imageProcessor into the view.
	 */
	class ApplyEffectTask extends AsyncTask
	{	
        public ApplyEffectTask(int effectId){
        	effectIndex = effectId;
        }
        
        
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		
		int effectIndex;
		Bitmap renderedBitmap=null;
		@Override
		protected Object doInBackground(Object... params) {
			
			 // Indices 0..23 pass through unchanged. Any other value requests nothing, but
			 // onPostExecute still renders with whatever filters are installed.
			 switch (effectIndex)
			  {
			  
			  case 0:
				   applyEffect(0);
				   break;
			  case 1:
				   applyEffect(1);
				   break;
			  case 2:
				   applyEffect(2);
				   break;
			  case 3:
				   applyEffect(3);
				   break;
			  case 4:
				   applyEffect(4);
				   break;
			  case 5:
				   applyEffect(5);
				   break;
			  case 6:
				   applyEffect(6);
				   break;
			  case 7:
				   applyEffect(7);
				   break;
			  case 8:
				   applyEffect(8);
				   break;
			  case 9:
				   applyEffect(9);
				   break;
			  case 10:
				   applyEffect(10);
				   break;
			  case 11:
				   applyEffect(11);
				   break;
			  case 12:
				   applyEffect(12);
				   break;
			  case 13:
				   applyEffect(13);
				   break;
			  case 14:
				   applyEffect(14);
				   break;
			  case 15:
				   applyEffect(15);
				   break;
			  case 16:
				   applyEffect(16);
				   break;
			  case 17:
				   applyEffect(17);
				   break;
			  case 18:
				   applyEffect(18);
				   break;
			  case 19:
				   applyEffect(19);
				   break;
			  case 20:
				   applyEffect(20);
				   break;
			  case 21:
				   applyEffect(21);
				   break;
			  
			  case 22:
				  applyEffect(22);
				  break;
			case 23:
				  applyEffect(23);
				  break;
				  
			  default :
				   
			  }
			 
			 return null;
		}

		@Override
		protected void onPostExecute(Object res) {
			
			Bitmap prev = this.renderedBitmap;
			try{
			    // On NullPointerException or OutOfMemoryError the view falls back to the
			    // unfiltered currentBitmap, and the processor is given it as the source again.
			    this.renderedBitmap = imageProcessor.render(currentBitmap);
			    imageView.setImageBitmap(this.renderedBitmap);
			}catch(NullPointerException ex)
			{
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setSource(currentBitmap);
				
			} 
			catch(OutOfMemoryError ex)
			{
				imageView.setImageBitmap(currentBitmap);
				imageProcessor.setSource(currentBitmap);
				System.gc();
			}catch(Exception ex){
				
			}
			
			
			if(prev!=null&&!prev.isRecycled())
			{ 
				prev.recycle();
				System.gc();
			}
			
			super.onPostExecute(res);
		}
        		
	}
	
	/**
	 * FilterManager returns the chosen set through a callback. The callback installs it with
	 * setFilterSet and refreshes the processor, so the next render uses it.
	 */
	protected void applyEffect(int effectIndex){
		FilterManager.applyFilter(effectIndex, ImageRemake.this,
				new FilterManager.FilterSetCallback() {
					@Override
					public void onFilterSetReady(FilterSet filterSet) {
						
						setFilterSet(filterSet);
						imageProcessor.refresh();
						
					}
				});		
	}
	
	
	// *************************Setup Crop Gallery******************************
	
	private void setupCropGallery()
	{
		// Index 0, "custom", frees the crop box. Every other title is the x:y pair passed to
		// setAspectRatio; for example, "16:9" at index 12 fixes a 16-by-9 box.
		String[] titles = {"custom",
				"1:1","2:1","1:2","3:2","2:3","4:3","4:6","4:5","5:6","5:7","9:16","16:9"
				};
		
		for(int counter=0;counter<titles.length;counter++)
		{
			View cropItemView = getLayoutInflater().inflate(R.layout.pic_crop_layout, null);	
			final Button cropButton = (Button) cropItemView.findViewById(R.id.crop_btn);
			                 cropButton.setId(counter);
							 cropButton.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
							 cropButton.setText(titles[counter]);				
			cropGallery.addView(cropItemView);
			
			cropButton.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {
					// Crop choices only shape the box. Apply reads the cropped image straight from
					// the view, so applyOnExit stays false here.
					applyOnExit = false;
				    switch (cropButton.getId()) {
					case 0:
						cropView.setFixedAspectRatio(false);
						break;
					case 1:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(1, 1);
						break;
					case 2:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(2, 1);
						break;
					case 3:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(1, 2);
						break;
					case 4:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(3, 2);
						break;
					case 5:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(2, 3);
						break;
					case 6:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 3);
						break;
					case 7:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 6);
						break;
					case 8:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(4, 5);
						break;
					case 9:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(5, 6);
						break;
					case 10:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(5, 7);
						break;
					case 11:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(9, 16);
						break;
					case 12:
						cropView.setFixedAspectRatio(true);
						cropView.setAspectRatio(16,9);
						break;
					}
				}
		   });
		   }
	}
	
	
	
	private void setupOverlayGallery()
	{	    
		
			// The thumbnail and full-size arrays run in parallel with 25 entries each. The
			// thumbnail's view id indexes both.
			int overlaySmallIds[] = new int[] {
					R.drawable.overlay_pic_small1, R.drawable.overlay_pic_small2,
					R.drawable.overlay_pic_small3, R.drawable.overlay_pic_small4,
					R.drawable.overlay_pic_small5, R.drawable.overlay_pic_small6,
					R.drawable.overlay_pic_small7, R.drawable.overlay_pic_small8,
					R.drawable.overlay_pic_small9, R.drawable.overlay_pic_small10,
					R.drawable.overlay_pic_small11, R.drawable.overlay_pic_small12,
					R.drawable.overlay_pic_small13, R.drawable.overlay_pic_small14,
					R.drawable.overlay_pic_small15, R.drawable.overlay_pic_small16,
					R.drawable.overlay_pic_small17, R.drawable.overlay_pic_small18,
					R.drawable.overlay_pic_small19, R.drawable.overlay_pic_small20,
					R.drawable.overlay_pic_small21, R.drawable.overlay_pic_small22,
					R.drawable.overlay_pic_small23, R.drawable.overlay_pic_small24,
					R.drawable.overlay_pic_small25 

			};
			
			final int overlayIds[] = new int[] { R.drawable.overlay_pic1,
					R.drawable.overlay_pic2, R.drawable.overlay_pic3,
					R.drawable.overlay_pic4, R.drawable.overlay_pic5,
					R.drawable.overlay_pic6, R.drawable.overlay_pic7,
					R.drawable.overlay_pic8, R.drawable.overlay_pic9,
					R.drawable.overlay_pic10, R.drawable.overlay_pic11,
					R.drawable.overlay_pic12, R.drawable.overlay_pic13,
					R.drawable.overlay_pic14, R.drawable.overlay_pic15,
					R.drawable.overlay_pic16, R.drawable.overlay_pic17,
					R.drawable.overlay_pic18, R.drawable.overlay_pic19,
					R.drawable.overlay_pic20, R.drawable.overlay_pic21,
					R.drawable.overlay_pic22, R.drawable.overlay_pic23,
					R.drawable.overlay_pic24, R.drawable.overlay_pic25 

			};
			
			for(int counter=0;counter< overlaySmallIds.length;counter++)
			{		
				
				View view = getLayoutInflater().inflate(R.layout.pic_overlay_layout, null);
	            
				final ImageView overlayView = (ImageView) view.findViewById(R.id.overlay_img);				
				overlayView.setId(counter);
	            overlayView.setImageResource(overlaySmallIds[counter]);
	            
	            overlayView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)); 
							
				overlayGallery.addView(view);			
		
				overlayView.setOnClickListener(new OnClickListener(){					
					@Override
					public void onClick(View v) {	
					
						applyOnExit = true;
						
						// Tapping the overlay that is already selected does nothing. Opening the
						// panel resets selectedOverlay to -1, so the first tap always applies.
						if(selectedOverlay!= overlayIds[overlayView.getId()]){
							
							selectedOverlay = overlayIds[overlayView.getId()];				
							// Index 24 lies past the 24 effect indices and is used only by overlay
							// and vintage taps. Those taps set selectedOverlay first, so the new
							// choice is in place before the filter is requested.
							applyEffect(24);
							
							try{
							// Unlike effect taps, this render runs directly on the main thread.
							// Its failure paths fall back to currentBitmap in the same way as
							// ApplyEffectTask.
							Bitmap rendered = imageProcessor.render(currentBitmap);							
							imageView.setImageBitmap(rendered);
							}catch(NullPointerException ex)
							{
								imageView.setImageBitmap(currentBitmap);
								imageProcessor.setSource(currentBitmap);
							}
							 catch(OutOfMemoryError ex)
							{
							  imageView.setImageBitmap(currentBitmap);
							  imageProcessor.setSource(currentBitmap);
							}catch(Exception ex)
							{
							  
							}
							
						}
					}           	 
				});
				
		       }
	}
	
	
	private void setupVintageGallery()
	{		
		
		// Works like the overlay gallery, with 14 parallel entries. Both galleries write the
		// shared selectedOverlay and request index 24.
		int vintageSmallIds[] = new int[] { R.drawable.vintage_pic_small1,
				R.drawable.vintage_pic_small2, R.drawable.vintage_pic_small3,
				R.drawable.vintage_pic_small4, R.drawable.vintage_pic_small5,
				R.drawable.vintage_pic_small6, R.drawable.vintage_pic_small7,
				R.drawable.vintage_pic_small8, R.drawable.vintage_pic_small9,
				R.drawable.vintage_pic_small10, R.drawable.vintage_pic_small11,
				R.drawable.vintage_pic_small12, R.drawable.vintage_pic_small13,
				R.drawable.vintage_pic_small14
		};
		
		final int vintageIds[] = new int[] { R.drawable.vintage_pic1,
				R.drawable.vintage_pic2, R.drawable.vintage_pic3,
				R.drawable.vintage_pic4, R.drawable.vintage_pic5,
				R.drawable.vintage_pic6, R.drawable.vintage_pic7,
				R.drawable.vintage_pic8, R.drawable.vintage_pic9,
				R.drawable.vintage_pic10, R.drawable.vintage_pic11,
				R.drawable.vintage_pic12, R.drawable.vintage_pic13,
				R.drawable.vintage_pic14
		};
		
		for(int counter=0;counter< vintageSmallIds.length;counter++)
		{		
			
			View view = getLayoutInflater().inflate(R.layout.pic_lookup_layout, null);
            
			final ImageView lookupView = (ImageView) view.findViewById(R.id.lookup_img);				
			lookupView.setId(counter);
            lookupView.setImageResource(vintageSmallIds[counter]);
            
            lookupView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)); 
						
			vintageGallery.addView(view);			
	
			lookupView.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {	
				
					  applyOnExit = true;
					  
					  // Repeat taps on the selected look do nothing, which avoids a second request
					  // and render.
					  if(selectedOverlay!= vintageIds[lookupView.getId()]){	
						
						selectedOverlay = vintageIds[lookupView.getId()];					  
						applyEffect(24);						
						
						 try{						  					  
						  Bitmap rendered = imageProcessor.render(currentBitmap);																
						  imageView.setImageBitmap(rendered);
						 }catch(NullPointerException ex)
						 {
							imageView.setImageBitmap(currentBitmap);
							imageProcessor.setSource(currentBitmap);
						 }
						 catch(OutOfMemoryError ex)
						 {
						   imageView.setImageBitmap(currentBitmap);
						   imageProcessor.setSource(currentBitmap);
						   // After a failed render, currentBitmap is shown and restored as the
						   // source, and a collection is requested.
						   System.gc();
						 }catch(Exception ex)
						 {
							
						 }
						
					 }
					
				}           	 
			});
			
	       }
		
	}
	
	
	/**
	 * Two buttons: id 0 opens the colour picker and id 1 shows the width slider. Both are
	 * dispatched through onToolSelected.
	 */
	private void setupBorderGallery()
	{		
		
		int borderIds[] = new int[] { R.drawable.pic_colorpicker,
				R.drawable.pic_border_width };
		
		for(int counter=0;counter<borderIds.length;counter++)
		{		
			
			View view = getLayoutInflater().inflate(R.layout.pic_border_layout, null);
            
			final ImageButton borderButton = (ImageButton) view.findViewById(R.id.border_img);				
		    borderButton.setId(counter);
            borderButton.setImageResource(borderIds[counter]);            
						
            borderGallery.addView(view);			
	
			borderButton.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {
									
					applyOnExit = false;				
					onToolSelected(borderButton.getId());			
				}           	 
			});
			
	    }
		
	}
	
	
	// **************************Setup Orientation Gallery*********************************
	
	private void setupOrientationGallery()
	{
		  // All four controls act on rotatedBitmap, the working copy made when the panel opens.
		  // currentBitmap changes only when Apply copies that working copy.
		  View view = getLayoutInflater().inflate(R.layout.pic_orientation_layout, null);  
		
		  final ImageButton flipX = (ImageButton) view.findViewById(R.id.flip_x); 
		  final ImageButton flipY = (ImageButton) view.findViewById(R.id.flip_y);
		  final ImageButton btnLeft = (ImageButton) view.findViewById(R.id.rotate_left);
		  final ImageButton btnRight = (ImageButton) view.findViewById(R.id.rotate_right);
		 		  
		  orientationGallery.addView(view);   
		  
		  btnLeft.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {
					applyOnExit = false;				
				    // A -90 degree turn swaps the dimensions, so an 800x600 working copy becomes
				    // 600x800.
				    rotatedBitmap =  rotateBitmap(rotatedBitmap, -90);
				    imageView.setImageBitmap(rotatedBitmap);				   
				}           	 
			});
		  
		  
          btnRight.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {					
					if(rotatedBitmap!=null)
					{
				       // The copy is rotated only when one exists, turning +90 degrees.
				       rotatedBitmap =  rotateBitmap(rotatedBitmap, 90);
				       imageView.setImageBitmap(rotatedBitmap);
					}				   
				}           	 
			});
	    
		flipX.setOnClickListener(new OnClickListener(){					
				@Override
				public void onClick(View v) {
					flipX();
				}           	 
			});
		
		flipY.setOnClickListener(new OnClickListener(){					
			@Override
			public void onClick(View v) {
				flipY();
			}           	 
		});
		
	}
	
	// *********************Method to filpY using animation********************************
	
	private void flipY(){
		// The flip animation plays on the container. The bitmap is swapped when the animation
		// starts and shown when it ends, so the mirrored image appears once the flip finishes.
		final View container = findViewById(R.id.Firstimage);
		final View image = findViewById(R.id.iv_imagemaker);
		final FlipYAnimation animation = new FlipYAnimation(image, image);
		container.startAnimation(animation);
		animation.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
				if(rotatedBitmap != null){			
					// Type 1 mirrors the copy top to bottom.
					rotatedBitmap = flipBitmap(rotatedBitmap, 1);
			    }				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {			
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				imageView.setImageBitmap(rotatedBitmap);				
			}
		});
	}
	
	// ********************Method to flipX using animation**********************************
	
	private void flipX(){
	
		final View container = findViewById(R.id.Firstimage);
		final View image = findViewById(R.id.iv_imagemaker);
		final FlipXAnimation animation = new FlipXAnimation(image, image);
		container.startAnimation(animation);
		animation.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(rotatedBitmap != null){			
					// Type 2 mirrors the copy left to right.
					rotatedBitmap = flipBitmap(rotatedBitmap, 2);
			    }			
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {			
			   
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				imageView.setImageBitmap(rotatedBitmap);			
			}
		});
		
	}
	
	// **************Set filter Set**************
	
	public void setFilterSet(FilterSet filterSet) {
		// A null set never replaces an installed one: with set A installed and null passed, both
		// tests fail and A stays. With nothing installed, null is accepted, and the holder is
		// built from it.
		if (this.filterSet == null || filterSet != null) {
			this.filterSet = filterSet;
			imageProcessor.setFilterSet(this.filterSet);
			filterHolder = new FilterManager.FilterSetHolder(this.filterSet);
		}
	}
	
	
	/*********************************************************************
	 * 
	 * BORDER AND FRAME UTILITY METHODS
	 * 
	 **********************************************************************/
	
	
	private void onToolSelected(final int option)
	{	
		// Option 0 opens the colour picker. Option 1 reveals the slider only when it is hidden, so
		// a second tap keeps its current position.
		switch (option) {
		case 0:
			showColorPicker();
			break;

		case 1:
			if(seekBarLayout.getVisibility()!=View.VISIBLE)
			{
				seekBarLayout.setVisibility(View.VISIBLE);
				seekBar.setVisibility(View.VISIBLE);
				// onProgressChanged adds 2 to the progress, so this 0..50 range gives widths from
				// 2 to 52 pixels.
				seekBar.setMax(50);
				seekBar.setProgress(borderWidth);
			}
			break;
		}
	}
	
	// *********************Show color picker dialog with gradients**************

	public void showColorPicker() {
		
		// The picker starts at the current borderColor. OK stores the new colour and redraws the
		// preview from currentBitmap at the current width; Cancel changes nothing.
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,borderColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
						
					}

					@Override
					public void onOk(AmbilWarnaDialog dialog,
							final int color) {
						
						borderColor= color;						
						
						 try{
							  if(currentBitmap!=null)
							  {
								
						  // The preview is drawn only when an image exists. A drawing failure
						  // leaves the old preview on screen and shows a toast.
						  previewBitmap = applyBorder(currentBitmap,borderWidth,borderColor);						  
						  imageView.setImageBitmap(previewBitmap);
							  }
						}catch(Exception ex)
						{
							Toast.makeText(getApplicationContext(), "Image not Supported" , Toast.LENGTH_SHORT).show();
						}
						
						
					}

                });
		
		colorPickerDialog.show();
	}
	
	/**
	 * Keeps the source size. The canvas is filled with the border colour, then the inner rectangle
	 * of the source is copied to the same position, so a band borderWidth pixels wide shows the
	 * colour on every edge. Example: an 800x600 source with width 8 copies Rect(8, 8, 792, 592).
	 */
	protected Bitmap applyBorder(Bitmap source, int borderWidth,int borderColor)
	{
		Bitmap tempBitmap = Bitmap.createBitmap(source.getWidth(),source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempBitmap);
		Paint tempPaint = new Paint();
		Rect innerRect = new Rect(borderWidth, borderWidth,source.getWidth() - borderWidth, source.getHeight() - borderWidth);
		RectF rectF = new RectF(innerRect);
		tempPaint.setAntiAlias(true);
		tempCanvas.drawColor(borderColor);
		tempCanvas.drawBitmap(source, innerRect, innerRect, tempPaint);
		
		return tempBitmap;
	}
	
	/***************************************************************
	 * 
	 * 
	 * THIS ARE OVERRIDEN FUNCTIONS FOR IMPLEMENTING ANDROID CALLBACK INTERFACES LIKE ANIMATION AND SEEKBAR
	 * 
	 *
	 ***************************************************************/
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
	@Override
	public void onAnimationEnd(Animation animation) {
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {		
		
		// A visible border gallery means the slider sets the width, so progress 8 gives a 10-pixel
		// border. Otherwise each step goes to the filter holder and refreshes the processor, and
		// the visible render waits for onStopTrackingTouch.
		if(borderGallery.getVisibility()==View.VISIBLE)
		  borderWidth = progress + 2;
		else
		{
			if (filterHolder != null) {
				filterHolder.apply(progress);
			}
			imageProcessor.refresh();		   
	    }
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {	
		
		// Redraws once the finger lifts rather than on every step. The old border preview is
		// recycled only after the new one exists.
		if (borderGallery.getVisibility()==View.VISIBLE)
		{			
			Bitmap prev = previewBitmap;							
			previewBitmap = applyBorder(currentBitmap,borderWidth,borderColor);							
			
			if (prev != null && !prev.isRecycled()) {
				prev.recycle();
				System.gc();
			}	
			
			imageView.setImageBitmap(previewBitmap);
			
		}
		else if(effectGallery.getVisibility()==View.VISIBLE)
		{
		try{
		  // Renders the current filter strength for the effect panel. A NullPointerException falls
		  // back to showing the committed image.
		  Bitmap rendered = imageProcessor.render(currentBitmap);
		  imageView.setImageBitmap(rendered);
		 }catch(OutOfMemoryError ex)
		 {
			
		 }
		 catch(NullPointerException ex)
		 {
		   imageView.setImageBitmap(currentBitmap);
		 }
		 catch(Exception ex)
		 {
			 
		 }
		}
	}
	
	

	/***************************************************************
	 * 
	 * 
	 * THIS ARE OVERRIDEN CLICK HANDLER FUNCTION START FROM HERE
	 * 
	 *
	 ***************************************************************/
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		super.onKeyDown(keyCode, event);
		
		// Back closes an open panel and drops its preview. With only the toolbar showing it opens
		// the exit dialog; any other key returns false here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    			
			if(cropGallery.getVisibility()==View.VISIBLE ||  effectGallery.getVisibility()==View.VISIBLE  || vintageGallery.getVisibility() ==  View.VISIBLE  || overlayGallery.getVisibility() == View.VISIBLE || frameGallery.getVisibility() == View.VISIBLE || borderGallery.getVisibility() == View.VISIBLE || orientationGallery.getVisibility() == View.VISIBLE)
			{
				
				titleText.setText("EDITOR");
				isEditorMode=true;
				
				galleryBtnLayout.setVisibility(View.VISIBLE);
				galleryBtnLayout.startAnimation(hideUpAnim);						
				// Index 9 brings back the Done bar and the EDITOR title.
				switchTitledPanel(doneLayout, applyLayout,9);

				imageView.setImageBitmap(currentBitmap);
				// Showing currentBitmap again and resetting the processor source drops any effect,
				// vintage or overlay preview that was not applied.
				imageProcessor.setSource(currentBitmap); 
				
				
				//**********Crop*******************
				
				if(cropGallery.getVisibility()==View.VISIBLE){
					cropView.setVisibility(View.GONE); cropGallery.setVisibility(View.GONE);
					// Empties the cropper and shows imageView again.
					cropView.setImageResource(0);imageView.setVisibility(View.VISIBLE);
				}
				
				//**************Effect******************
				
				if( effectGallery.getVisibility()==View.VISIBLE )
				{					
					effectGallery.setVisibility(View.GONE);
					seekBarLayout.setVisibility(View.GONE);
				 }																
				//***************Frame****************					
				if(frameGallery.getVisibility() == View.VISIBLE){				
					frameGallery.setVisibility(View.GONE);
			    }		
				//*****************Vintage*************					
				if( vintageGallery.getVisibility() == View.VISIBLE){					
					vintageGallery.setVisibility(View.GONE);
				}
				
				//**************Overlay*********************
				
               if(overlayGallery.getVisibility() == View.VISIBLE){
					
					overlayGallery.setVisibility(View.GONE);
				}	
               
               // *******************Orientation****************************
               
               if(orientationGallery.getVisibility() == View.VISIBLE){
   					
            	   orientationGallery.setVisibility(View.GONE);            	   
            	   // Nothing applied the orientation copy or the border preview, so both are freed
            	   // here and set to null.
            	   if(rotatedBitmap !=null && !rotatedBitmap.isRecycled())
                     {               
            	     rotatedBitmap.recycle();
            	     rotatedBitmap=null;
                     System.gc();
            	    }
               }
             //****************************************
               
               if(borderGallery.getVisibility()==View.VISIBLE){
      					
            	   seekBarLayout.setVisibility(View.GONE);           	    
   				   borderGallery.setVisibility(View.GONE);				 
   				   
   				if(previewBitmap !=null && !previewBitmap.isRecycled())
                 {               
        	     previewBitmap.recycle();
        	     previewBitmap=null;
                 System.gc();    
        	    }
                  			   
   			   }	
		    }
			else{  
			
			    if(isEditorMode)
		       	{	    			   				    	
		    		// In editor mode, the dialog's buttons decide whether to leave.
		    		showExitDialog(getString(R.string.pic_exit_txt));
		    		imageProcessor.setSource(currentBitmap);
		    		return true;
			    }
			}
		}	
	  return false;
	}
	
	@Override
	public void onClick(View v) {
		
	    // Ids 1 to 8 come from the tool buttons, and the Done and Apply bars use their layout
	    // resource ids. The checks are separate ifs, but a given id matches at most one of them.
	    int id = v.getId();
	    
	    if(id==1)// EFFECTS
	    {
	    	applyOnExit = false;	    	
	    	hideAllPanels();	    	
	    	// Clearing selectedOverlay hides the earlier vintage or overlay choice from the Apply
	    	// checks for vintage, overlay and frame.
	    	selectedOverlay = -1;    	
	    	isEditorMode=false;	    	
	    	hidePanel(galleryBtnLayout, effectGallery);	    
	        switchTitledPanel(applyLayout, doneLayout,1);
	        // The effect slider spans 0..100, while the border slider spans 0..50.
	        seekBar.setMax(100);
		}
	    
	    if(id==4)// FRAMES
		{	
	    	applyOnExit = false;
	    	hideAllPanels();    	
	    	selectedOverlay = -1;	    	
	    	isEditorMode=false;	    	
	    	hidePanel(galleryBtnLayout, frameGallery);	    	
	    switchTitledPanel(applyLayout, doneLayout,4);
		}
	    
	    if(id == 6)// RESET
		{
	    	applyOnExit = false;
			hideAllPanels();			
			// Reset only asks here. The reload happens in the dialog's Reset button.
			showResetDialog("You are loosing your edited image.Do you want to reset?");			
			isEditorMode=true;			
		}
		
	    if(id==2)// CROP
		{	
	    	applyOnExit = false;
	    //***********Hide other layouts and open crop*************************
	    	
	    	if(currentBitmap!=null && currentBitmap.getHeight() > 20 && currentBitmap.getWidth() > 20)
	        {
			if(effectGallery.getVisibility() == View.VISIBLE){
				effectGallery.setVisibility(View.GONE);
			}			
			if(vintageGallery.getVisibility() == View.VISIBLE){
				vintageGallery.setVisibility(View.GONE);
			}
			if(frameGallery.getVisibility() == View.VISIBLE){
				frameGallery.setVisibility(View.GONE);
			}
			if(borderGallery.getVisibility() == View.VISIBLE){
				borderGallery.setVisibility(View.GONE);
			}
			if(overlayGallery.getVisibility() == View.VISIBLE){
				overlayGallery.setVisibility(View.GONE);
			}
			if(orientationGallery.getVisibility() == View.VISIBLE){
				orientationGallery.setVisibility(View.GONE);
			}
	     			
		    isEditorMode=false;
			// The crop view takes imageView's place while the panel is open, starting from
			// currentBitmap.
			imageView.setVisibility(View.GONE);
			cropView.setImageBitmap(currentBitmap);			
			
			cropView.setVisibility(View.VISIBLE);    
			hidePanel(galleryBtnLayout, cropGallery);
		    switchTitledPanel(applyLayout, doneLayout,2);
		 
	      }
	     else
	     {
	    	Toast.makeText(getApplicationContext(), "Minimum image size reached." , Toast.LENGTH_SHORT).show();	    	 
	     }

		}
	   else if(id == 7)//BORDERS
		{
		 applyOnExit = false;
		 hideAllPanels();	 
	     isEditorMode=false;
		 hidePanel(galleryBtnLayout, borderGallery);
		 switchTitledPanel(applyLayout, doneLayout,7);		 
		 
		 // The old preview is recycled only after the new one is shown, so the view never draws a
		 // recycled bitmap.
		 Bitmap prev = previewBitmap;		
		 if(currentBitmap!=null)
		 {		 
		  previewBitmap = applyBorder(currentBitmap,borderWidth,borderColor);
		  imageView.setImageBitmap(previewBitmap);
		 }
	  
		 if (prev != null && !prev.isRecycled()) {
				prev.recycle();
				System.gc();
		 }
		}
	    
	    if(id==R.id.pic_done_layout)//DONE
	    {		
	     // An image changed by Apply since it loaded (crop, orientation, border, effect, vintage or
	     // overlay) is saved to a file. Otherwise the input URI is returned unchanged. Result code
	     // 9 is what the caller receives in both cases.
	     if(imageEdited)
		 {
	    	applyOnExit =  false;
	    	// The fixed name means each save replaces the file from the previous save.
	    	boolean success = saveBitmap("1334335678", 100, currentBitmap);
		    
			if(success)
			{		
				File f = new File(savedPath); 
			    if(f.exists())
		        {
			      	Uri savedUri = Uri.fromFile(f);
					Intent intent = new Intent();					
					intent.setData(savedUri);    
					setResult(9, intent);
					finish();
			     }
			   }
			}else
			{  
				Intent intent = new Intent();		
				intent.setData(imageUri);				
				setResult(9, intent);
				finish();	
			}
		}
	    
	    if(id ==  8)//ORIENTATION
	    {	 
	    	applyOnExit = false;
	    	hideAllPanels();	    	 
	    	if(currentBitmap!=null)
	    	{		
	    	 // A mutable copy lets the rotate and flip controls replace the working image as often
	    	 // as needed, while currentBitmap stays untouched until Apply.
	    	 rotatedBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
	    	 isEditorMode=false;
	    	 hidePanel(galleryBtnLayout, orientationGallery);
	    	 switchTitledPanel(applyLayout, doneLayout,8);
	    	}
		}
	
	
	  // Apply handles whichever panel is open, then returns to the toolbar with the Done bar.
	  if(id==R.id.pic_apply_layout)// APPLY
	  {
	      //***************FOR CROP GALLERY*******************************
		     	 
		  if(cropGallery.getVisibility()==View.VISIBLE){
			          Bitmap croppedImage=null;
			          try{
			          croppedImage = cropView.getCroppedImage();
			           if(croppedImage!=null) {
			              // The crop is copied into currentBitmap, and the cropper's own bitmap is
			              // recycled below. A null crop leaves currentBitmap as it was.
			              currentBitmap = croppedImage.copy(Bitmap.Config.ARGB_8888, true); 
			              imageEdited = true;
			           }
			          }catch(OutOfMemoryError ex){
			        	  
			          }
			          catch(NullPointerException ex){
			        	  
			        	  Toast.makeText(getApplicationContext(),"Please try again." , Toast.LENGTH_SHORT).show();
			          }
			          catch(Exception ex)	{
			        	  
			          }
			        				   
					  cropGallery.setVisibility(View.GONE);
					  cropView.setVisibility(View.GONE);
					  // The crop view is emptied and imageView shown again before the committed
					  // image is displayed.
					  cropView.setImageResource(0);
					  imageView.setVisibility(View.VISIBLE);
				  if(currentBitmap!=null)					     
					   {
					     imageView.setImageBitmap(currentBitmap);
				    	 imageProcessor.setSource(currentBitmap);
					   }
				  
				   if(croppedImage!=null&&!croppedImage.isRecycled()){croppedImage.recycle();System.gc();}	

				}			
				
		  //***************FOR EFFECT GALLERY*******************************
		   
	         if(effectGallery.getVisibility()==View.VISIBLE){
		       	// Commits only when a filter thumbnail was tapped.
		       	if(applyOnExit){
		       	 	commitEffect();		       	 	
		       	}
		       	 effectGallery.setVisibility(View.GONE);
		       	 seekBarLayout.setVisibility(View.GONE);
	         }
	        
	    //***************FOR BORDER GALLERY*******************************
		   
	         if(borderGallery.getVisibility()==View.VISIBLE){
			  
	        	 borderGallery.setVisibility(View.GONE);
	        	 seekBarLayout.setVisibility(View.GONE);
	         
		   		   try{
		   		    if(previewBitmap!=null){
		   		    	// The border preview becomes the committed image and is then freed, so a
		   		    	// later border panel starts from the bordered image.
		   		    	currentBitmap = previewBitmap.copy(Bitmap.Config.ARGB_8888, true); 
		   		    	imageEdited = true;
		   		    	imageView.setImageBitmap(currentBitmap);
		   		    	imageProcessor.setSource(currentBitmap);	
		   		    }
		   	   	}catch(OutOfMemoryError ex){
		   	   		
		   	    }catch(Exception ex)
		   	    {
		   	    	
		   	    }
		   	   
		   	   if(previewBitmap !=null && !previewBitmap.isRecycled())
	           {               
            	  previewBitmap.recycle();
            	  previewBitmap=null;
                  System.gc();    
            	}
		   		   		  
		   	}		 
		  //***************FOR FILTER GALLERY*******************************
	         		         		    	
    	     if(vintageGallery.getVisibility()==View.VISIBLE){
	         	 // Vintage, overlay and frame commit only when a choice was made and a thumbnail
	         	 // tap set applyOnExit.
	         	 if(selectedOverlay!=-1)
	         	 {
		         	if(applyOnExit) {	
		         		 commitEffect();	
		         	}
	         	 }
		         vintageGallery.setVisibility(View.GONE);		         
		    }
	         
	         if(overlayGallery.getVisibility()==View.VISIBLE){		    	
		    	 	if(selectedOverlay!=-1)
		         	{
		         	  if(applyOnExit) {
		         		 commitEffect();
		         	  }	
		         	}
		        	overlayGallery.setVisibility(View.GONE); 	            
		        }
		        		        
	         
	         if(frameGallery.getVisibility()==View.VISIBLE){		    	
		    	 	if(selectedOverlay!=-1)
		         	{
		         	  if(applyOnExit) {
		         		 commitEffect();
		         	  }	
		         	}
		        	frameGallery.setVisibility(View.GONE); 	             
		      }
	        
		// *******************FOR ORIENTATION GALLERY*************************
	                 
	         if(orientationGallery.getVisibility()==View.VISIBLE){
	        	         	
		        orientationGallery.setVisibility(View.GONE);		        
		            try{
		              if(rotatedBitmap!=null)
		              {
	                       // The copy keeps the working bitmap's config. The working bitmap is
	                       // recycled right after, so currentBitmap must not share it.
	                       currentBitmap = rotatedBitmap.copy(rotatedBitmap.getConfig(), true);	                                	              
	                       imageEdited = true;
		              }
	                 }catch(OutOfMemoryError ex){      	
			         }  
	                imageView.setImageBitmap(currentBitmap);
	                imageProcessor.setSource(currentBitmap);
	               	                
			        if(rotatedBitmap !=null && !rotatedBitmap.isRecycled())
	                 {               
            	      rotatedBitmap.recycle();
            	      rotatedBitmap=null;
                      System.gc();    
            	    }
	       }
	     //******************************************************
		
		    switchTitledPanel(doneLayout, applyLayout,9);
		    galleryBtnLayout.startAnimation(hideUpAnim);
		    galleryBtnLayout.setVisibility(View.VISIBLE);		
		    isEditorMode=true;	  
	    }
	  
	    if(id == 3)// VINTAGE
		{
	    	hideAllPanels();			
			// With the selection cleared, the first thumbnail tap in the new panel always counts
			// as a change.
			selectedOverlay = -1;
			isEditorMode=false;		
		   hidePanel(galleryBtnLayout, vintageGallery);	    
	  	 switchTitledPanel(applyLayout, doneLayout,3);
		}
	    
	    if(id == 5)// OVERLAY
		{ 
	    	hideAllPanels();			
			selectedOverlay = -1;
		    isEditorMode=false;   
		hidePanel(galleryBtnLayout, overlayGallery);
		 switchTitledPanel(applyLayout, doneLayout,5);
		}
		
		
	}
	
	/**
	 * The old bitmap is recycled only after the new one is displayed and set as the source. If
	 * commit fails, currentBitmap keeps its old value and is not recycled.
	 */
	private void commitEffect(){
		Bitmap prev = currentBitmap;
	    try{
		  currentBitmap = imageProcessor.commit();	       	 
		  imageEdited = true;
		  }catch(OutOfMemoryError ex){         		 
	        }catch(Exception ex){
		}
		if(currentBitmap!=null)
		{					
			imageView.setImageBitmap(currentBitmap);
			imageProcessor.setSource(currentBitmap);
		}      		 
		// The identity check keeps the bitmap alive when commit hands back the same object that
		// was already held.
		if(prev!=null && prev!=currentBitmap && !prev.isRecycled()){prev.recycle();System.gc();}
	}
	
	
	// **************************rotate Bitmap***********************
	
	public Bitmap rotateBitmap(Bitmap source, float degrees) {		
        // createBitmap with a rotation matrix returns a new bitmap, and for ±90 degrees the
        // dimensions swap. The source is left to the caller.
        Matrix matrix = new Matrix();	
        matrix.postRotate(degrees);			
		return  Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);		
	}
	
	// **************************show reset dialog*********************
	
	public void showResetDialog(String message)
	{	    	
    	// A transparent window background lets the dialog layout's own shape show.
    	final Dialog dia = new Dialog(this);
		dia.getWindow().setBackgroundDrawable(
    			new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dia.setContentView(R.layout.pic_reset_dialog);        
        TextView txt = (TextView) dia.findViewById(R.id.pic_reset_txt);		
		txt.setText(message);
		TextView yesButton = (TextView) dia.findViewById(R.id.pic_dialog_yes);
        TextView noButton = (TextView) dia.findViewById(R.id.pic_dialog_no);
        yesButton.setText("Reset");
        noButton.setText("Continue");
        yesButton.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {			
				
				Bitmap prev = currentBitmap;
				// Without a URI there is nothing to reload, so the dialog stays open and a toast
				// explains why.
				if(imageUri!=null)
				{   
					dia.dismiss();
					// The processor is reset before reloading with mode 2, which keeps the tool
					// buttons already added. The old bitmap leaves the screen before the reload
					// starts, so it can be recycled while the reload runs.
					imageProcessor.reset();	
					imageEdited = false;
					imageView.setImageBitmap(null);
					currentBitmap = null;
					loadImage(imageUri,2);					
					Toast.makeText(getApplicationContext(),"Your original image is back !!!" , 500).show();
					if (prev != null && !prev.isRecycled()) {
						prev.recycle();
						System.gc();
					}
				} else {
					Toast.makeText(getApplicationContext(), "Invalid image path." , Toast.LENGTH_SHORT).show();						
				}
			}	
		});
        noButton.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {			
				dia.dismiss();
			}
		});
	   dia.show();	
	}
	
	// ********************************show exit dialog***********************
	
	public void showExitDialog(String message)
	{	    	
    	final Dialog dia = new Dialog(this);
		dia.getWindow().setBackgroundDrawable(new ColorDrawable( android.graphics.Color.TRANSPARENT));
        dia.setContentView(R.layout.pic_reset_dialog);
        
        TextView txt = (TextView) dia.findViewById(R.id.pic_reset_txt);		
		txt.setText(message);
        
		TextView yesButton = (TextView) dia.findViewById(R.id.pic_dialog_yes);
        TextView noButton = (TextView) dia.findViewById(R.id.pic_dialog_no);
        yesButton.setText("Leave Editor");
        noButton.setText("Keep Editing");
        yesButton.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {			
				
				dia.dismiss();				
				// Leaving returns RESULT_CANCELED with an empty intent, so the caller receives no
				// image.
				Intent intent = new Intent();
			    setResult(RESULT_CANCELED, intent);
			    finish();
			    							
			}	
		});
        
     noButton.setOnClickListener(new OnClickListener() {		
		@Override
		public void onClick(View v) {						
			dia.dismiss();			
		}
	});
	   dia.show();	
	}
	
	// **********************Switch panel using done and apply***************
	
	public void switchTitledPanel(final View shownView, final View hiddenView,final int index)
	{		
		    // hiddenView and the title animate out with the shared showUpAnim. When it ends, the
		    // views swap and the title is set from index: 1 EFFECTS, 2 CROP, 3 VINTAGE, 4 FRAMES,
		    // 5 OVERLAY, 6 RESET, 7 BORDER, 8 Orientation, 9 or any other value EDITOR.
		    hiddenView.startAnimation(showUpAnim);
		    titleText.startAnimation(showUpAnim);
		    // Replacing the listener on each call means the end callback acts on the views and
		    // index from the most recent call.
		    showUpAnim.setAnimationListener(new AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {	
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					
					titleText.startAnimation(showDownAnim);
					hiddenView.setVisibility(View.GONE);
		    	    shownView.setVisibility(View.VISIBLE);	
				    shownView.startAnimation(showDownAnim);
				    
				    switch (index)
					{
					case 1:
						titleText.setText("EFFECTS");
						break;
					case 2:
						 titleText.setText("CROP");
						 break;
					case 3:
						 titleText.setText("VINTAGE");
						 break;
					case 4:
						 titleText.setText("FRAMES");
					     break;
					    case 5:
					    titleText.setText("OVERLAY");
						break;
					    case 6:
					    titleText.setText("RESET");
						break;
					    case 7:
					    titleText.setText("BORDER");
						break;
						case 8:
					    titleText.setText("Orientation");
						break;
					    case 9:
					    titleText.setText("EDITOR");
						break;
					  default:
						 titleText.setText("EDITOR");
					}
				   
			}
		});
	}
	
	// ****************************Hide particular panel**************************
	
	public void hidePanel(final View hiddenView,final View shownView)
	{
	    // The listener is replaced on every call because hideButtonAnim is shared. shownView slides in
	    // only after hiddenView has gone.
	    hiddenView.startAnimation(hideButtonAnim);	
		hideButtonAnim.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				// Making hiddenView visible at the start lets the hide animation play on screen
				// before the view is set to gone.
				hiddenView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {			
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				hiddenView.setVisibility(View.GONE);
		    	shownView.startAnimation(slideInAnim);
		    	shownView.setVisibility(View.VISIBLE);		
			}
		});
	}	
	
	// *****************Filp Bitmap Using Matrix*********************************

	public Bitmap flipBitmap(Bitmap source, int type) {
		// preScale(1, -1) mirrors top to bottom and (-1, 1) left to right. Any other type returns
		// null without creating a bitmap.
		Matrix matrix = new Matrix();
		if (type == 1) {
			matrix.preScale(1, -1);
		} else if (type == 2) {
			matrix.preScale(-1, 1);
		} else {
			return null;
		}

		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}
	
	// ***********************Save Bitmap to sd card**************************

	public boolean saveBitmap(String name,int quality,Bitmap bitmap)
	{       
	 
	 // The external storage root plus "//" leaves a doubled separator, which the file system reads
	 // as one.
	 String dstPath=Environment.getExternalStorageDirectory().toString() +  "//" ;	 
	 File dir = new File(dstPath);
	 dir.mkdirs();

     try 
     {     	
          BitmapFactory.Options options= new BitmapFactory.Options();                         
          options.inSampleSize = 5;  
          savedPath = dstPath+name+".jpg";
          
          File f = new File(savedPath);
  		 
          // Any existing file is deleted and recreated, so the output starts empty.
          if(!f.exists()){
          	try {
				f.createNewFile();
	       	} catch (IOException e) {	e.printStackTrace(); } 
          } 
          else
  		  {
          	f.delete();
          	try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
  		  }
              
          FileOutputStream fos =  new FileOutputStream(f);
          BufferedOutputStream bos = 
             new BufferedOutputStream(fos);
          try{
         	 bitmap.compress(CompressFormat.PNG, quality, bos);    	                  
              bos.flush();   
          }catch(NullPointerException ex)
          {}
          bos.close();
          
           //******************************************************************
           
          
         	MediaScannerConnection.scanFile(ImageRemake.this, new String[] {f.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {		
     			@Override
     			public void onScanCompleted(String path, Uri uri) {
     			}
     		});
          
          
     }
     catch (FileNotFoundException e) { 
         e.printStackTrace(); 
     }
     
     catch (IOException e) {
         e.printStackTrace();  
     }

	 return true;
	}
	
	/**
	 * Hides every visible panel and brings back imageView if the crop view had replaced it.
	 * Previews, bitmaps, the title and the bars are left to the caller.
	 */
	private void hideAllPanels(){		
		
		if(cropView.getVisibility() == View.VISIBLE){
			cropView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		}
		 if(orientationGallery.getVisibility() == View.VISIBLE){				
			 orientationGallery.setVisibility(View.GONE);
		 }
		 if(cropGallery.getVisibility() == View.VISIBLE){				
			 cropGallery.setVisibility(View.GONE);
		 }
		 if(effectGallery.getVisibility() == View.VISIBLE){				
			 effectGallery.setVisibility(View.GONE);
		 }
		 if(vintageGallery.getVisibility() == View.VISIBLE){					
			 vintageGallery.setVisibility(View.GONE);
		 }
		 if(frameGallery.getVisibility() == View.VISIBLE){					
			 frameGallery.setVisibility(View.GONE);
		 }
		 if(borderGallery.getVisibility() == View.VISIBLE){
				
			 borderGallery.setVisibility(View.GONE);
		 }	
		 if(overlayGallery.getVisibility() == View.VISIBLE){
				
			 overlayGallery.setVisibility(View.GONE);
		 }
	}
	
	/**
	 * Works depth first: it clears each view's background drawable callback and empties each group
	 * after visiting its children.
	 */
	private void releaseViews(View subView){ 
        if(subView.getBackground()!=null)subView.getBackground().setCallback(null);
        if(subView instanceof ViewGroup){for(int counter=0;counter<((ViewGroup)subView).getChildCount();counter++)releaseViews(((ViewGroup)subView).getChildAt(counter));((ViewGroup)subView).removeAllViews();}}
	
	@Override 
	public void onDestroy()
	{ 
	  super.onDestroy();
	
	  applyOnExit =  false; 	
		
	  // FilterManager.cachedBitmap is a static shared field, so it is recycled and set to null
	  // before the activity's own bitmaps and thumbnails.
	  if(FilterManager.cachedBitmap!=null &&  !FilterManager.cachedBitmap.isRecycled()){ FilterManager.cachedBitmap.recycle();FilterManager.cachedBitmap = null;System.gc(); } 
	  
	  if(currentBitmap!=null &&  !currentBitmap.isRecycled()){currentBitmap.recycle();currentBitmap = null;System.gc(); }

	   if(rotatedBitmap !=null && !rotatedBitmap.isRecycled())
	  {               
	      rotatedBitmap.recycle();
		  rotatedBitmap=null;
	      System.gc();    
        }
	   
	   if(previewBitmap !=null && !previewBitmap.isRecycled())
	  {               
	   previewBitmap.recycle();
		previewBitmap=null;
	   System.gc();    
        }
	   
	   int size =  effectPreviews.size(); 
	   for(int counter=0;counter<size;counter++){ Bitmap effectBitmap = effectPreviews.get(counter); if(effectBitmap!=null && !effectBitmap.isRecycled()){effectBitmap.recycle();System.gc();}}	    
	   
	   hideButtonAnim.cancel();slideInAnim.cancel();showUpAnim.cancel(); showDownAnim.cancel(); hideUpAnim.cancel(); showUpAltAnim.cancel();		     
	   // Detaches every view under the root layout once the animations have been cancelled.
	   releaseViews(findViewById(R.id.mainlayout));			
	}
	
	/**
	 * Decodes a file path. It shows a cancelable progress dialog, reads the EXIF rotation and
	 * sizes and decodes in the background, then shows the result or closes the editor.
	 */
	class DecodeImageTask extends AsyncTask
	{
		ProgressDialog progressDialog;
		
		String imagePath =  null;
		/**
		 * The load mode passed to the constructor: 1 marks the first load.
		 */
		int mode=0;
		
		public DecodeImageTask(String path,int mode){
			imagePath = path;
			this.mode = mode;
        }
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(ImageRemake.this);
        	progressDialog.setTitle("Decoding image. ");
        	progressDialog.setMessage("please wait.");
        	progressDialog.setCancelable(true);
        	progressDialog.show();
		}
		
		@Override
		protected Object doInBackground(Object... params) {			
			 
			Bitmap bitmap=null;		
			try{
			// Order matters: computeTargetSize must set scaledWidth and scaledHeight before
			// decodeScaledBitmap reads them.
			rotation =  readExifRotation(imagePath);
			computeTargetSize(imagePath, maxSize);			
			// currentBitmap is written on the worker thread and read back on the main thread in
			// onPostExecute.
			currentBitmap = decodeScaledBitmap(this.imagePath,rotation);
			bitmap = currentBitmap;
			} catch(NullPointerException ex){				
			}
			catch(Exception ex){
				
			}
			catch(OutOfMemoryError ex)
			{
				
			}
			// Any exception or OutOfMemoryError leaves bitmap null, which onPostExecute treats as
			// a missing image.
			return bitmap;
		}

		@Override
		protected void onPostExecute(Object res) {
			super.onPostExecute(res);
			
			if(res!=null)
			{
			  imageView.setImageBitmap(currentBitmap);
			  imageProcessor.setSource(currentBitmap);
			 // Only the first load shows the gallery area and builds the tool buttons.
			 if(mode == 1)
			 {
			 	galleryLayout.setVisibility(View.VISIBLE);					
				addToolButtons();
			 }
		   }
			else
			{
				Toast.makeText(getApplicationContext(), "Image path not found." , Toast.LENGTH_SHORT).show();
			    ImageRemake.this.finish();
			}	
			progressDialog.dismiss();
		}
		
	}
	
	/**
	 * Plays the same role as DecodeImageTask for URIs without a file path. It has no EXIF step: it
	 * decodes fully through the content resolver, then calls scaleDown with maxSize.
	 */
	class DecodeUriTask extends AsyncTask
	{
		ProgressDialog progressDialog;		
		Uri uri = null;
		Bitmap decodedBitmap = null;
		int mode = 0;
		
		public DecodeUriTask(Uri uri,final int mode){
			this.uri = uri;
			this.mode = mode;
       }
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();			
			progressDialog = new ProgressDialog(ImageRemake.this);
	    	progressDialog.setTitle("Downloading file");
	    	progressDialog.setMessage("please wait.");
	    	progressDialog.setCancelable(true);
       	progressDialog.show();
	}
		
		@Override
		protected Object doInBackground(Object... params) {		
	
			// The result comes back at full or reduced sample size, depending on the memory
			// fallbacks in decodeUri.
			decodedBitmap = decodeUri(uri);
			if(decodedBitmap!=null)
				{
					// currentBitmap is written on the worker thread, and onPostExecute reads it on
					// the main thread.
					currentBitmap = scaleDown(decodedBitmap, maxSize);	
					return currentBitmap;
				} else 
					return currentBitmap;
		}

		@Override
		protected void onPostExecute(Object res) {
			super.onPostExecute(res);
			
			progressDialog.dismiss();
		   
		   // When decoding fails, currentBitmap is checked as it stands. It is null on the first
		   // load, and also after Reset, which clears it before reloading, so the editor closes
		   // with a toast.
		   if(currentBitmap != null)
		   {	   		   
		      imageView.setImageBitmap(currentBitmap);		    
		      imageProcessor.setSource(currentBitmap); 		
			 
		      if(mode == 1)
		      {			
			   galleryLayout.setVisibility(View.VISIBLE);					
			   addToolButtons();				
		      }			
		   
		  }
		  else
		 {
			  Toast.makeText(getApplicationContext(), "Problem while downloading image.Please try again." , Toast.LENGTH_SHORT).show();
		    ImageRemake.this.finish();
		 }
		// Drops the task's reference to the full-size decode.
		decodedBitmap = null;
		 
	  }		
	}
	
	// *************************Decode bitmap from uri**************************
	
	
	private Bitmap decodeUri(Uri imageUri)
	 {

	     // Tries a full-size decode first. Only an OutOfMemoryError moves it to inSampleSize 2 and
	     // then 4, and each try opens a fresh stream.
	     Bitmap largeBitmap=null;	     
		
		 try (InputStream in = getContentResolver().openInputStream(imageUri)) {			 
			          
		            BitmapFactory.Options o = new BitmapFactory.Options();
		            o.inSampleSize = 1;
				    o.inPreferredConfig = Bitmap.Config.ARGB_8888; 
				             
                    largeBitmap = BitmapFactory.decodeStream(in, null, o);
                    // If the decoder returns null, copy throws NullPointerException, the Exception
                    // handler absorbs it, and null is returned.
                    largeBitmap = largeBitmap.copy(Bitmap.Config.ARGB_8888, true);
		    }
		     
	    catch (FileNotFoundException e) {			
	    	  e.printStackTrace();		     	     
		}
		catch(Exception ex)
		{			
			
		}
		catch(OutOfMemoryError ex)
		{
			try (InputStream in = getContentResolver().openInputStream(imageUri)) {
				
				
				BitmapFactory.Options o = new BitmapFactory.Options();
	            o.inSampleSize = 2;
			    o.inPreferredConfig = Bitmap.Config.ARGB_8888;
			    largeBitmap = BitmapFactory.decodeStream(in, null, o);
			     
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			catch(Exception e)
			{				
				
			}
			catch(OutOfMemoryError e)
			{
			 try (InputStream in = getContentResolver().openInputStream(imageUri)) {
				BitmapFactory.Options o = new BitmapFactory.Options();
	            o.inSampleSize = 2*2;
			    o.inPreferredConfig = Bitmap.Config.ARGB_8888; 
			    largeBitmap = BitmapFactory.decodeStream(in, null, o);
				 
			 } catch(Exception e2)
			 {				
			 }
			 catch( OutOfMemoryError e1)
			 {
				
			 }
			}			
		}

	  return largeBitmap;	    
	}

	// ***********Scale the bitmap***********
	
	private Bitmap scaleDown(Bitmap realImage, float maxImageSize) {

		if (realImage.getWidth() <= maxImageSize
				|| realImage.getHeight() <= maxImageSize) {
			return realImage;
		}

		// The smaller ratio fits both sides: 3000x2000 with a limit of 1000 gives min(0.333, 0.5)
		// = 0.333, so 1000x667 after rounding.
		float ratio = Math.min(maxImageSize
				/ realImage.getWidth(), maxImageSize
				/ realImage.getHeight());

		int width = Math.round(ratio * realImage.getWidth());
		int height = Math.round(ratio * realImage.getHeight());

		return Bitmap.createScaledBitmap(realImage, width,
				height, true);
	}
	
	 
	 /*****************************
	  *    FOR LIFECYCLE CALLBACKS 
	  * 
	  ********************************/
		
		@Override
		protected void onPause() {
			super.onPause();
		}

		@Override
		protected void onResume() {
			super.onResume();
		}

		@Override
		protected void onStop() {
			super.onStop();
		}
		
		
		@Override
	    protected void onSaveInstanceState(Bundle outState) {	            
	        super.onSaveInstanceState(outState);
	        // Only the input URI is kept across recreation. Nothing in currentBitmap is stored.
	        outState.putParcelable("image_uri", imageUri);	      
	    } 
	 
	 
		@Override
        protected void onRestoreInstanceState(Bundle savedInstanceState) {
            super.onRestoreInstanceState(savedInstanceState);
            // This runs after onStart, so onCreate has already used the intent's URI. The restored
            // value is the one Reset will reload.
            imageUri = (Uri)savedInstanceState.getParcelable("image_uri");  
        }
			
	
}
