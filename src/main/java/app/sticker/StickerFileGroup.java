/*
 * Parcelable value holding a name, a list of sticker image file names and a size. writeToParcel
 * writes name, list and size in that order, and the Parcel constructor reads them back in the same
 * order, so the two must be changed together.
 */
package app.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerFileGroup implements Parcelable {

  public final String name;

  /** A list of sticker image files that correspond to this */
  public final List<String> imageFiles;

  /**
   * Not set by the public constructor, so it stays 0 until assigned. StickerPack.setStickers adds
   * up this field across all groups.
   */
  public long size;

  public StickerFileGroup(String name, List<String> imageFiles) {
    this.name = name;
    this.imageFiles = imageFiles;
  }

  private StickerFileGroup(Parcel in) {
    name = in.readString();
    imageFiles = in.createStringArrayList();
    size = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeStringList(imageFiles);
    dest.writeLong(size);
  }

  public static final Creator<StickerFileGroup> CREATOR = new Creator<StickerFileGroup>() {
    @Override
    public StickerFileGroup createFromParcel(Parcel in) {
      return new StickerFileGroup(in);
    }

    @Override
    public StickerFileGroup[] newArray(int size) {
      return new StickerFileGroup[size];
    }
  };
}
