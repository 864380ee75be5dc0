/*
 * Shows each ImageItem's drawable in a cell of the layout the caller passes in. Each image view is
 * forced to a square of imageSize pixels. The layout must contain a view with id image.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.facebook.ads.R;

import java.util.ArrayList;

public class ImageItemAdapter extends ArrayAdapter<ImageItem> {
	private int layoutResId;
	private Context context;
	private ArrayList<ImageItem> items = new ArrayList<ImageItem>();
	private int imageSize;

	public ImageItemAdapter(Context context, int layoutResourceId,
			ArrayList<ImageItem> data, int size) {
		super(context, layoutResourceId, data);
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.items = data;
		this.imageSize = size;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ItemViewHolder holder = null;

		if (row == null) {
			// The cast means the context passed in must be an Activity, or the first inflation
			// throws ClassCastException.
			row = ((Activity) context).getLayoutInflater().inflate(
					layoutResId, parent, false);
			holder = new ItemViewHolder();
			holder.imageView = (ImageView) row.findViewById(R.id.image);
			row.setTag(holder);
		} else {
			holder = (ItemViewHolder) row.getTag();
		}

		ImageItem item = items.get(position);
		holder.imageView.setImageResource(item.getImageResource());
		// The layout params are changed in place, so requestLayout below is needed for the square
		// size to take effect; it is applied on every bind, so recycled rows keep it.
		holder.imageView.getLayoutParams().height = imageSize;
		holder.imageView.getLayoutParams().width = imageSize;
		holder.imageView.requestLayout();
		return row;
	}

	static class ItemViewHolder {
		ImageView imageView;
	}
}
