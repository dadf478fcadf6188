/*
 * Subclass of c_2 with a static descriptor named "Fido.FIDO2_API", built from a zzo instance and a
 * key; the constructor passes all four arguments to the superclass.
 */
package fido2;

import android.app.Activity;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.fido.zzo;

public final class Fido2Client extends c_2<a_2.d_2.c_2> {

    public static final a_2 API;

    static {
        // Created once when the class loads, so every client uses this same key.
        a_2.g_2 clientKey = new a_2.g_2<>();
        API = new a_2<>("Fido.FIDO2_API", new zzo(), clientKey);
    }

    public Fido2Client(Activity activity, a_2 api, a_2.d_2 options, r_2 exceptionMapper) {
        super(activity, api, options, exceptionMapper);
    }
}
