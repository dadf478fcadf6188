/*
 * Rebuilds a zzaj from a parcel by walking its fields up to the end position. The bundle from
 * field 1 is kept and every other field goes to the skip call. newArray supplies typed arrays of
 * the same class.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaj;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field 1 holds the bundle, every other field is skipped
            if (((char) header) != 1) {
                SafeParcelReader.y(header, parcel);
            } else {
                bundle = SafeParcelReader.b(header, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // With no field 1 the zzaj gets a null bundle; with several field 1 entries the last one
        // read wins.
        return new zzaj(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaj[i];
    }
}
