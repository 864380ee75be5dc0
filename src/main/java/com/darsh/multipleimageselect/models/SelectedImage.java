package com.darsh.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image chosen for a slot. It travels in intents under "images", so it is Parcelable.
 */
public class SelectedImage implements Parcelable {

    // Image file path
    public String path;
    // Slot number, 1-based
    public int position;

    /**
     * Position is 1-based; 0 and negative values are not rejected here.
     */
    public SelectedImage(String path, int position) {
        this.path = path;
        this.position = position;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, path then position. Changing one
     * order without the other swaps or corrupts the values.
     */
    protected SelectedImage(Parcel in) {
        path = in.readString();
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(position);
    }

    public static final Creator<SelectedImage> CREATOR = new Creator<SelectedImage>() {
        @Override
        public SelectedImage createFromParcel(Parcel in) {
            return new SelectedImage(in);
        }

        @Override
        public SelectedImage[] newArray(int size) {
            return new SelectedImage[size];
        }
    };
}
