/*
 * Supplier that returns one of thirty static values, chosen by the type fixed at construction.
 * Each value is boxed as a Long, or as an Integer where the case applies an int cast. Types 0 to
 * 28 each have a case, and every other value, negative ones included, gets the default.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqa;

public final class ConstantSupplier implements Supplier {

    public final int type;

    public ConstantSupplier(int type) {
        this.type = type;
    }

    @Override // app.measurement.tasks.Supplier
    public final Object zza() {
        // Every call reads its source again, because no result is cached.
        switch (this.type) {
            case 0:
                return Long.valueOf(zzng.zzt());
            case 1:
                return Long.valueOf(zzng.zzg());
            case 2:
                // Cases with an int cast return an Integer, not a Long, so a caller that casts the
                // result to Long fails for types 2, 7, 9, 10, 12, 19 and 24.
                return Integer.valueOf((int) zzng.zzm());
            case 3:
                return Long.valueOf(zzph.zzf());
            case 4:
                return Long.valueOf(zzph.zzd());
            case 5:
                return Long.valueOf(zzph.zzb());
            case 6:
                return Long.valueOf(zzng.zzd());
            case 7:
                return Integer.valueOf((int) zzng.zzl());
            case 8:
                return Long.valueOf(zzph.zza());
            case 9:
                return Integer.valueOf((int) zzng.zzn());
            case 10:
                return Integer.valueOf((int) zzng.zzc());
            case 11:
                return Long.valueOf(zzng.zzaa());
            case 12:
                return Integer.valueOf((int) zzng.zzq());
            case 13:
                return Long.valueOf(zzng.zzba());
            case 14:
                return Long.valueOf(zzng.zzax());
            case 15:
                return Long.valueOf(zzng.zzf());
            case 16:
                return Long.valueOf(zzng.zzbc());
            case 17:
                return Long.valueOf(zzpn.zzd());
            case 18:
                return Long.valueOf(zzng.zzy());
            case 19:
                return Integer.valueOf((int) zzng.zzo());
            case 20:
                return Long.valueOf(zzng.zzbd());
            case 21:
                return Long.valueOf(zzpn.zzc());
            case 22:
                return Long.valueOf(zzpc.zza());
            case 23:
                return Long.valueOf(zzqa.zza());
            case 24:
                return Integer.valueOf((int) zzng.zzaf());
            case 25:
                return Long.valueOf(zzny.zzc());
            case 26:
                return Long.valueOf(zzpu.zze());
            case 27:
                return Long.valueOf(zzpu.zzc());
            case 28:
                return Long.valueOf(zzng.zzaw());
            // The default covers type 29 and also any value outside 0 to 28.
            default:
                return Long.valueOf(zzpu.zzb());
        }
    }
}
