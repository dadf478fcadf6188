/*
 * Sends measurement batches over HTTP and checks connectivity. upload validates the target URL,
 * serialises the batch with zzca and hands an UploadTask to the worker returned by zzl().
 * readBytes drains a connection's response body. Both upload and isNetworkAvailable call
 * ensureNotMainThread before doing anything else.
 */
package app.measurement.tasks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzfy;
import com.google.android.gms.measurement.internal.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;

public final class UploadClient extends BaseUploader {
    /**
     * Reads in 1024-byte chunks until end of stream, so a 2500-byte body arrives as 1024, 1024 and
     * 452 bytes. The stream is closed even if reading throws.
     */
    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    public final boolean isDisabled() {
        // Always returns false.
        return false;
    }

    public final void upload(String appId, UploadRequest uploadRequest, zzfy.zzj batch, ResponseCallback callback) {
        ensureConfigured();
        ensureNotMainThread();
        try {
            // URI parsing rejects bad syntax with URISyntaxException. toURL throws
            // IllegalArgumentException for a relative URI and MalformedURLException for an unknown
            // scheme, and all three are caught below.
            URL url = new URI(uploadRequest.url).toURL();
            prepareRequest();
            byte[] data = batch.zzca();
            ServiceLogger worker = zzl();
            // Null headers are replaced by an empty map, so UploadTask always receives a map.
            UploadTask task = new UploadTask(this, appId, url, data, uploadRequest.headers == null ? Collections.EMPTY_MAP : uploadRequest.headers, callback);
            worker.upload(task);
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            // For a bad URL only a warning is logged, with the appId tag and the raw url; nothing
            // is sent and the callback is never called.
            zzj().warning.logWithArgs("Failed to parse URL. Not uploading MeasurementBatch. appId", Logger2.toLogTag(appId), uploadRequest.url);
        }
    }

    public final boolean isNetworkAvailable() {
        ensureNotMainThread();
        // "connectivity" is the system's name for the connectivity service.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementApp) host).context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }
        // A missing service, no active network or an unconnected network all give false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public UploadClient(h manager) {
        super(manager);
    }
}
