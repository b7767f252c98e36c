/*
 * Parcelable description of a sticker pack. Identity, publisher and link fields are fixed at
 * construction, while the tray image, image data version, sticker groups and animation flag are
 * set afterwards. setStickers replaces the group list and recomputes totalSize from each group's
 * size. writeToParcel and the private Parcel constructor must keep the same field order, because
 * Parcel values are read back by position, not by name.
 */
package app.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String imageFileName;
    /**
     * Left non-final so it can be filled in after construction through setImageDataVersion.
     */
    public String imageDataVersion;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String appStoreLink;

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Cached sum written by setStickers and restored from a Parcel. It is not recomputed if the
     * stickers list is changed in place or this field is assigned directly.
     */
    public long totalSize;
    public String trayImageFile;

    /**
     * Null for a pack built by the public constructor until setStickers is called.
     */
    public List<StickerFileGroup> stickers;
    public boolean animated;
    public final boolean licensed;

    /**
     * Argument order differs from field order: imageFile comes after licenseAgreementWebsite and
     * maps to imageFileName, and appStoreLink comes just before licensed. Callers must match this
     * order, since most parameters are Strings and a swap would still compile.
     */
    public StickerPack(String identifier, String name, String publisher, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String imageFile, String appStoreLink, boolean licensed) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageFileName = imageFile;
        this.appStoreLink = appStoreLink;
        this.licensed = licensed;
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, then imageDataVersion, the
     * sticker groups, totalSize, trayImageFile, the animated byte, appStoreLink and the licensed
     * byte. totalSize is taken from the Parcel, not recomputed from the groups.
     */
    private StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.publisherEmail = in.readString();
        this.publisherWebsite = in.readString();
        this.privacyPolicyWebsite = in.readString();
        this.licenseAgreementWebsite = in.readString();
        this.imageFileName = in.readString();
        this.imageDataVersion = in.readString();
        this.stickers = in.createTypedArrayList(StickerFileGroup.CREATOR);
        this.totalSize = in.readLong();
        this.trayImageFile = in.readString();
        // Booleans travel as one byte, written as 1 or 0; on reading, any nonzero byte becomes
        // true.
        this.animated = in.readByte() != 0;
        this.appStoreLink = in.readString();
        this.licensed = in.readByte() != 0;
    }

    public void setTrayImageFile(String trayImageFile) {
        this.trayImageFile = trayImageFile;
    }

    /**
     * For example, groups with sizes 100 and 250 give totalSize 350, and an empty list gives 0. A
     * null list throws NullPointerException in the loop, after stickers has already been set to
     * null.
     */
    public void setStickers(List<StickerFileGroup> values) {
        this.stickers = values;
        totalSize = 0;
        for (StickerFileGroup f : values) {
            totalSize += f.size;
        }
    }

    public void setImageDataVersion(String imageDataVersion) {
        this.imageDataVersion = imageDataVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.publisherEmail);
        dest.writeString(this.publisherWebsite);
        dest.writeString(this.privacyPolicyWebsite);
        dest.writeString(this.licenseAgreementWebsite);
        dest.writeString(this.imageFileName);
        dest.writeString(this.imageDataVersion);
        // Each group is written through its own writeToParcel, and the constructor reads it back
        // with StickerFileGroup.CREATOR.
        dest.writeTypedList(stickers);
        dest.writeLong(totalSize);
        dest.writeString(this.trayImageFile);
        dest.writeByte((byte) (this.animated ? 1 : 0));
        dest.writeString(this.appStoreLink);
        dest.writeByte((byte) (this.licensed ? 1 : 0));
    }

    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
