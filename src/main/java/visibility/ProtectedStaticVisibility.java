/*
 * Defines one shared instance built with the name "protected_static" and true, both passed to the
 * X_2 constructor. It overrides b() to return a fixed string and c() to return a static value read
 * from W_2.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.W_2;
import kotlin.reflect.jvm.internal.impl.descriptors.X_2;

public final class ProtectedStaticVisibility extends X_2 {

    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final X_2 c() {
        return W_2.g_2.c;
    }
}
