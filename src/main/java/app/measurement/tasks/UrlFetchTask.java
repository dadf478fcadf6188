/*
 * Fetches one URL on the calling thread and hands the outcome back through the owner's scheduler
 * instead of returning it. Run opens the connection, reads the status, headers and body, and
 * catches any IOException. Its finally block always disconnects a configured connection and calls
 * deliverResult, which packs the status code, the error or null, the body and the headers into a
 * record and enqueues it on the owner's scheduler.
 */
package app.measurement.tasks;

import callbacks.ResultCallback;

import com.google.android.gms.internal.measurement.zzcy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Fetches a URL and posts the outcome to the owner's scheduler.
 */
public final class UrlFetchTask implements Runnable
{
    public final URL url;
    public final ResultCallback callback;
    public final HttpFetcher owner;

    /**
     * The debug name only goes through the check call and is not stored.
     */
    public UrlFetchTask(final HttpFetcher component, final String debugName, final URL url, final ResultCallback callback)
    {
        this.owner = component;
        com.google.android.gms.common.internal.m_2.e(debugName);
        this.url = url;
        this.callback = callback;
    }

    /**
     * Posts the status, error, body and headers to the owner's scheduler.
     */
    public final void deliverResult(final int statusCode, final IOException error, final byte[] data,
                               final Map headers)
    {
        // The record keeps a reference to this task along with the four result values, so whatever
        // consumes the queue can reach the callback and URL.
        final HttpFetcher container = this.owner;
        final ServiceLogger scheduler = container.zzl();
        final androidx.fragment.app.z_2 result = new androidx.fragment.app.z_2();
        result.c = this;
        result.b = statusCode;
        result.d = error;
        result.e = data;
        result.f = headers;

        scheduler.enqueue(result);
    }

    @Override
    public final void run()
    {
        ServiceLogger scheduler2 = ((MeasurementApp) this.owner.app)
            .serviceLogger;
        MeasurementApp.checkInitialized(scheduler2);
        // Runs before any network work starts, so this step happens even when the fetch later
        // fails.
        scheduler2.clearPending();

        final String counterPath = "client-measurement";
        HttpURLConnection connection = null;
        int status1 = 0;
        byte[] data = null;
        IOException status3 = null;
        Map headers = null;

        try
        {
            final URL url = this.url;
            // The connection is opened through a shared factory that also receives the fixed
            // client-measurement label.
            final URLConnection conn = zzcy.zza().zza(url, counterPath);
            if (conn instanceof HttpURLConnection)
            {
                final HttpURLConnection urlConn = (HttpURLConnection) conn;
                urlConn.setDefaultUseCaches(false);
                // The read timeout is one second longer than the 60-second connect timeout, and
                // redirects are not followed, so a 3xx status is reported as it stands.
                urlConn.setConnectTimeout(60000);
                urlConn.setReadTimeout(61000);
                urlConn.setInstanceFollowRedirects(false);
                urlConn.setDoInput(true);
                // only a fully configured connection is disconnected afterwards
                connection = urlConn;
                status1 = connection.getResponseCode();
                headers = connection.getHeaderFields();
                data = HttpFetcher.readConnectionBytes(connection);
            } else
            {
                // A non-HTTP connection is turned into an IOException, so it reaches the caller as
                // an error with status 0.
                throw new IOException("Failed to obtain HTTP connection");
            }
        } catch (IOException exc)
        {
            // When the failure happens before a response, the status stays 0 and the data and
            // headers stay null in the delivered result.
            status3 = exc;
        } finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }

            // Because this call is in finally, a result is delivered on success and on an
            // IOException, and also before any unchecked exception propagates.
            this.deliverResult(status1, status3, data, headers);
        }
    }
}
