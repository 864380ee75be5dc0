/*
 * Shows the non-GIF images that sit directly in one folder as a Glide-loaded thumbnail grid, then
 * passes a tapped image's file path to the host activity. onCreateView reads the arguments and
 * starts LoadImagesTask. The task scans every external image path off the UI thread, newest first,
 * and keeps those whose parent directory matches the folder. Back on the UI thread it stores a
 * ThumbnailAdapter in the static field adapter and attaches it to the grid. The click listener
 * reads items back from that same field.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.evnonex.photocollagenew.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the non-GIF images from one media folder in a grid and hands a tapped image to the hosting
 * AlbumSelectActivity.
 */
public class GalleryFragment extends Fragment {
	private Uri folderUri;
	private String folderName;
	private GridView gridView;
	private AlbumSelectActivity activity;

	public static ThumbnailAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Bundle arguments = getArguments();
		// getArguments() must return a bundle holding "foldername" and "uri", or the calls here
		// throw NullPointerException.
		folderName = arguments.getString("foldername");
		// Only folderUri's text up to its last '/' is used, so it should name a file inside the
		// folder: "/sdcard/DCIM/Camera/a.jpg" selects "/sdcard/DCIM/Camera".
		folderUri = arguments.getParcelable("uri");
		// The cast requires the host to be an AlbumSelectActivity; any other host throws
		// ClassCastException here.
		activity = (AlbumSelectActivity) getActivity();
		View view = inflater.inflate(R.layout.gallery_fragment, container,
				false);
		gridView = (GridView) view.findViewById(R.id.gallery_grid);
		LoadImagesTask loadImagesTask = new LoadImagesTask();
		// The grid stays empty until onPostExecute attaches the adapter, so no item can be tapped
		// before adapter is set.
		loadImagesTask.execute();
		
		activity.setToolbarTitle(folderName);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Uri filePath = adapter
						.getItem(position);
				// Each Uri is built from a raw DATA path, so its text opens directly as a file
				// here.
				if(isDecodableImage(filePath.toString())){
				// The image goes into the slot selected in the picker.
				activity.loadCurrentImage(filePath.toString());
				}
				else{
					Toast.makeText(getActivity(), "Image format not supported.Please select other image", Toast.LENGTH_SHORT).show();
				}
			}
		});
		return view;
	}

	/**
	 * Only the all-lowercase or all-uppercase extension matches, so "x.Gif" counts as not a GIF.
	 */
	public boolean isGifFile(String path) {

		boolean isGif = false;
		if (path.endsWith(".GIF") || path.endsWith(".gif")) {
			isGif = true;
		}

		return isGif;
	}
	
	// Reads only the image bounds; a missing or undecodable file yields no size.
	private boolean isDecodableImage(String imagePath) {
	    boolean decodableImage = true;
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    // An IOException, such as a missing file, leaves the bounds unset; the stream is closed
	    // either way.
	    try (FileInputStream in = new FileInputStream(imagePath)) {
	        BitmapFactory.decodeStream(in, null, options);
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

	    // outWidth stays 0 if decoding never ran and becomes -1 when the decoder cannot read the
	    // data, so both values mean the image is rejected.
	    if (options.outWidth == 0 || options.outWidth == -1) {
	        decodableImage = false;
	    } else if (options.outHeight == 0 || options.outHeight == -1) {
	        decodableImage = false;
	    }
	    return decodableImage;
	}

	
	/**
	 * Each cell's Uri text is a file path that Glide loads as a centre-cropped thumbnail.
	 */
	public class ThumbnailAdapter extends ArrayAdapter<Uri> {
		Context context;

		public ThumbnailAdapter(Context context, List<Uri> imageUrls) {
			super(context, 0, imageUrls);
			this.context = context;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ThumbnailHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.gallery_fragment_thumbnail, null);
				holder = new ThumbnailHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ThumbnailHolder) convertView.getTag();
			}

			final Uri currentUri = getItem(position);
			// A recycled cell that already shows this Uri skips a new Glide request, so rebinding
			// the same position does not reload the image.
			if (holder.currentUri == null
					|| !holder.currentUri.equals(currentUri)) {
				Glide
						.with(context)
						.load(currentUri.toString())
						.thumbnail(0.1f)
						.centerCrop()
						.crossFade()
						.placeholder(R.drawable.place_holder_gallery)
						.error(R.drawable.no_image)
						.into(holder.thumbnail);
						
				holder.currentUri = currentUri;
			}

			return convertView;

		}

	}

	class ThumbnailHolder {
		FrameLayout rootLayout;
		ImageView thumbnail;
		Uri currentUri;

		public ThumbnailHolder(View itemView) {
			rootLayout = (FrameLayout) itemView.findViewById(R.id.root);
			thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail_image);
		}
	}

	/**
	 * Runs queryImages on a worker thread and hands the list to displayImages on the UI thread.
	 */
	class LoadImagesTask extends AsyncTask<Void, Void, List<Uri>> {

		@Override
		protected List<Uri> doInBackground(Void... params) {
			return queryImages();
		}

		@Override
		protected void onPostExecute(List<Uri> result) {
			displayImages(result);
		}

		protected List<Uri> queryImages() {
			List<Uri> imageUris = new ArrayList<Uri>();
			Cursor c = null;
			try {
				String[] projection = new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.ImageColumns.ORIENTATION };

				// The query covers all external images, newest first by date_added; folder
				// filtering happens row by row below.
				c = getActivity().getApplicationContext().getContentResolver()
						.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
								null, null, "date_added DESC");

				// If the query returns null, this throws; the catch below swallows it and an empty
				// list is returned.
				while (c.moveToNext()) {
					String data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
					// A row without a path is skipped, so the rest of the folder still shows.
					if (data == null)
						continue;
					Uri image = Uri.parse(data);
					String folder = folderUri.toString().substring(0,
							folderUri.toString().lastIndexOf("/"));
					// "/sdcard/DCIM/Camera/b.png" gives "/sdcard/DCIM/Camera" and matches.
					// "/sdcard/DCIM/Camera/old/c.jpg" gives ".../Camera/old" and does not, so
					// subfolders are left out.
					String filePath = (String) image.toString().subSequence(0,
							image.toString().lastIndexOf("/"));
					// Keep only non-GIF images from the selected folder
					if (filePath.contentEquals(folder) && !isGifFile(image.toString())) {
						imageUris.add(image);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The cursor is closed on both the normal and the exception path.
				if (c != null && !c.isClosed())
					c.close();
			}

			return imageUris;

		}

		protected void displayImages(List<Uri> imageUris) {
			super.onPostExecute(imageUris);
			// An empty or null list attaches nothing, so the grid stays blank and adapter keeps
			// whatever it held before.
			if (imageUris != null && imageUris.size() > 0) {
				adapter = new ThumbnailAdapter(getActivity(), imageUris);
				gridView.setAdapter(adapter);
			}
		}

	}

}
