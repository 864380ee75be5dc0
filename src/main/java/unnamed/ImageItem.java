package unnamed;

/**
 * One entry of an ImageItemAdapter: the drawable resource id its cell shows.
 */
public class ImageItem {
	private int imageResource;

	/**
	 * The id is kept as given; nothing here checks that it names a drawable.
	 */
	public ImageItem(int imageResource) {
		this.imageResource = imageResource;
	}

	public int getImageResource() {
		return imageResource;
	}
}
