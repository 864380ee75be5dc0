package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evnonex.photocollagenew.R;

import java.util.ArrayList;

/**
 * Grid cells of album covers with the album name below. The list is read live, so a caller that
 * refills it only has to call notifyDataSetChanged.
 */
public class AlbumAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<Album> albums;
	// Side of the square cover in pixels; 0 keeps the layout's size.
	private int columnWidth;

	public AlbumAdapter(Context context, ArrayList<Album> albums) {
		this.context = context;
		this.albums = albums;
	}

	/**
	 * Redraws the cells so that they take the new size.
	 */
	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
		notifyDataSetChanged();
	}

	// After release the adapter shows nothing.
	public void release() {
		// The list is dropped, so getCount becomes 0 and the grid asks for no more views.
		context = null;
		albums = null;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// 0 after release, so getItem and getView are not called on the nulled fields.
		return albums == null ? 0 : albums.size();
	}

	@Override
	public Album getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id; ids are not stable when the list is refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.album_grid_item, parent, false);
		}
		ImageView cover = (ImageView) convertView.findViewById(R.id.album_cover);
		TextView name = (TextView) convertView.findViewById(R.id.album_name);
		if (columnWidth > 0) {
			// Changes the existing LayoutParams in place, so a recycled cell also gets the current
			// width.
			cover.getLayoutParams().width = columnWidth;
			cover.getLayoutParams().height = columnWidth;
		}
		Album album = getItem(position);
		name.setText(album.name);
		// Glide shows the placeholder while the image loads and the no_image drawable if the path
		// fails to load.
		Glide.with(context)
				.load(album.path)
				.centerCrop()
				.placeholder(R.drawable.place_holder_gallery)
				.error(R.drawable.no_image)
				.into(cover);
		return convertView;
	}
}
