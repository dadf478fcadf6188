/*
 * Reads an HTTP response body fully into memory as a byte array; the component itself reports
 * false from its initialization hook.
 */
package app.measurement.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpFetcher extends InitializableComponent {
    public HttpFetcher(MeasurementApp app) {
        super(app);
    }

    public static byte[] readResponse(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // getInputStream throws for error status codes; that IOException reaches the caller,
            // and with the stream still null nothing is closed.
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop; the 1024-byte buffer is
                // reused, so only the bytes read in each pass are copied.
                if (read <= 0) {
                    return outputStream.toByteArray();
                }
                outputStream.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
