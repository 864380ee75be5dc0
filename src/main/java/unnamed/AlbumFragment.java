/*
 * Fills a grid of album covers from the device's image index. onCreateView builds the grid and its
 * adapter and starts LoadAlbumsTask. Both share the one albums list. The task scans the index off
 * the UI thread, then refills that list in place and notifies the adapter. Column count follows
 * the orientation at creation and on each configuration change. The host activity must be an
 * AlbumSelectActivity, since it is cast to one to set the title.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.evnonex.photocollagenew.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lists the media folders in a grid, one per bucket display name with its newest existing image
 * as cover. A tap opens that folder's images in a GalleryFragment on the back stack.
 */
public class AlbumFragment extends Fragment {
	private GridView gridView;
	private AlbumAdapter adapter;
	/**
	 * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
	 */
	private ArrayList<Album> albums = new ArrayList<Album>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.album_fragment, container, false);
		gridView = (GridView) view.findViewById(R.id.album_grid);
		adapter = new AlbumAdapter(getActivity(), albums);
		gridView.setAdapter(adapter);
		// Must come after setAdapter, since updateColumnWidth sizes the adapter's covers.
		updateColumnWidth(getResources().getConfiguration().orientation);
		((AlbumSelectActivity) getActivity()).setToolbarTitle(" Select folder");
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Album album = adapter.getItem(position);
				// GalleryFragment keeps the images whose folder is the one of this path.
				Bundle arguments = new Bundle();
				arguments.putString("foldername", album.name);
				arguments.putParcelable("uri", Uri.parse(album.path));
				GalleryFragment galleryFragment = new GalleryFragment();
				galleryFragment.setArguments(arguments);
				getFragmentManager().beginTransaction()
						.replace(R.id.album_container, galleryFragment)
						.addToBackStack(null)
						.commit();
			}
		});
		new LoadAlbumsTask().execute();
		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateColumnWidth(newConfig.orientation);
	}

	// Two columns in portrait, four otherwise.
	private void updateColumnWidth(int orientation) {
		int columns = orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;
		gridView.setNumColumns(columns);
		// Each cover is square at the screen width over the column count, e.g. 1080 px in portrait
		// gives 540 px covers.
		adapter.setColumnWidth(getResources().getDisplayMetrics().widthPixels / columns);
	}

	class LoadAlbumsTask extends AsyncTask<Void, Void, ArrayList<Album>> {

		@Override
		protected ArrayList<Album> doInBackground(Void... params) {
			ArrayList<Album> result = new ArrayList<Album>();
			HashSet<String> names = new HashSet<String>();
			// Any exception, including a null cursor, stops the scan; the albums found so far are
			// still returned, and the cursor is closed in finally.
			Cursor c = null;
			try {
				String[] projection = new String[] { MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
						MediaStore.Images.Media.DATA };
				c = getActivity().getApplicationContext().getContentResolver()
						.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
								null, null, "date_added DESC");
				// Newest first: the first existing image seen for a name is its cover.
				while (c.moveToNext()) {
					String name = c.getString(c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
					String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
					// The name set keeps one album per bucket name, and the file check skips index
					// rows whose file is gone.
					if (!names.contains(name) && new File(path).exists()) {
						result.add(new Album(name, path));
						names.add(name);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null && !c.isClosed())
					c.close();
			}
			return result;
		}

		@Override
		protected void onPostExecute(ArrayList<Album> result) {
			// Runs on the UI thread, so the shared list changes only where the adapter reads it.
			albums.clear();
			albums.addAll(result);
			adapter.notifyDataSetChanged();
		}
	}
}
