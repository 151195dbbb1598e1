/*
 * One Parcelable.Creator serves eleven metadata and command types, and type picks both the object
 * createFromParcel builds and the array newArray allocates. Types 0 to 9 each have their own
 * branch and any other value falls to VorbisComment, so the two switches must keep the same
 * mapping or the arrays will not match the objects. Most branches hand the parcel to the type's
 * own constructor, while cases 0, 7 and 9 read their fields here.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import zc.n0_2;

public final class MetadataParcelCreator implements Parcelable.Creator {
    public final int type;

    public MetadataParcelCreator(int i2) {
        this.type = i2;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Reads must follow the order the fields were written: first string, second
                // string, then the string array.
                String str = parcel.readString();
                // Calling getClass() throws NullPointerException when the first string or the
                // array is null; the second string may be null.
                str.getClass();
                String str2 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                return new TextInformationFrame(str, str2, n0_2.y(createStringArray));
            case 1:
                return new UrlLinkFrame(parcel);
            case 2:
                return new WrappedParcelable(parcel);
            case 3:
                return new MotionPhotoMetadata(parcel);
            case 4:
                return new SmtaMetadataEntry(parcel);
            case 5:
                return new PrivateCommand(parcel);
            case 6:
                return new SpliceInsertCommand(parcel);
            case 7:
                // Nothing is read from the parcel for this type.
                return new SpliceNullCommand();
            case 8:
                return new SpliceScheduleCommand(parcel);
            case 9:
                // The two longs are read left to right and passed to the constructor in that
                // order.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            // Negative types and types above 9 also land here.
            default:
                return new VorbisComment(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        switch (this.type) {
            case 0:
                return new TextInformationFrame[i2];
            case 1:
                return new UrlLinkFrame[i2];
            case 2:
                return new WrappedParcelable[i2];
            case 3:
                return new MotionPhotoMetadata[i2];
            case 4:
                return new SmtaMetadataEntry[i2];
            case 5:
                return new PrivateCommand[i2];
            case 6:
                return new SpliceInsertCommand[i2];
            case 7:
                return new SpliceNullCommand[i2];
            case 8:
                return new SpliceScheduleCommand[i2];
            case 9:
                return new TimeSignalCommand[i2];
            default:
                return new VorbisComment[i2];
        }
    }
}
