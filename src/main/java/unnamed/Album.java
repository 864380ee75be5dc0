package unnamed;

/**
 * One media folder: its bucket display name and the path of the image used as its cover.
 */
public class Album {
	public String name;
	public String path;

	/**
	 * Both fields are public and read directly when a cell is bound.
	 */
	public Album(String name, String path) {
		this.name = name;
		this.path = path;
	}
}
