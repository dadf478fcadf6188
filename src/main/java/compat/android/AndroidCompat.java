/*
 * Reads the Android API level by reflection so this code also runs off Android; Java runs the
 * holder's static block once, on first use.
 */
package compat.android;

import compat.base.AbstractCompat;

public final class AndroidCompat extends AbstractCompat {

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer intOrNull;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                intOrNull = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable th) {
                intOrNull = null;
            }
            // A missing class, a value that is not an Integer, or a non-positive value all give
            // null.
            sdkInt = (intOrNull == null || intOrNull.intValue() <= 0) ? null : intOrNull;
        }
    }
}
