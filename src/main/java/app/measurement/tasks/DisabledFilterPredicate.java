/*
 * Uploader variant built on the shared measurement component that always reports itself as
 * unsupported.
 */
package app.measurement.tasks;

public final class DisabledFilterPredicate extends BaseUploader
{
    public DisabledFilterPredicate(com.google.android.gms.measurement.internal.h component)
    {
        super(component);
    }

    @Override
    public final boolean isSupported()
    {
        // A constant false, so callers that check support before uploading never use this variant.
        return false;
    }
}
