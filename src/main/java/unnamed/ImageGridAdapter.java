/*
 * Fills grid cells from a fixed array of drawable resource ids, one cell per entry, by inflating
 * gird_item and setting imgTile's image. A GridViewHolder kept in the view's tag saves the view
 * lookup when a cell is recycled.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evnonex.photocollagenew.R;

public class ImageGridAdapter extends BaseAdapter {

	private int[] imageIds;
	private Context context;

	public ImageGridAdapter(int[] imageIds, Context context) {
		this.imageIds = imageIds;
		this.context = context;
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Both getItem and getItemId return the position, not the resource id, so a caller maps a
		// click back to imageIds itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
		if(convertView == null)
		{
			holder = new GridViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gird_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.imgTile);
			convertView.setTag(holder);
		}else{
			holder = (GridViewHolder) convertView.getTag();
		}
		
		
		// Set on every bind, because a recycled cell still shows the image of its earlier
		// position.
		holder.imageView.setImageResource(imageIds[position]);
		return convertView;
	}
	
	public class GridViewHolder{
		
		ImageView imageView;
		
	}

}
