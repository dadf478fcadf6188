/*
 * Rebuilds a zzbl from a parcel by reading field headers up to the object's end position. Phone
 * factors and TOTP factors go into two lists that stay null when their field is absent. Fields
 * with any other id are skipped, so unknown data does not stop the read.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzbl;

import java.util.ArrayList;

public final class MultiFactorInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 holds the phone factors, field 2 the TOTP factors; anything else is skipped
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.j(parcel, readInt, PhoneMultiFactorInfo.CREATOR);
                    continue;
                case 2:
                    arrayList2 = SafeParcelReader.j(parcel, readInt, TotpMultiFactorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.y(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // If a field id repeats, the later list replaces the earlier one.
        return new zzbl(arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array holds only nulls until the caller fills it.
        return new zzbl[i];
    }
}
