/*
 * Reads a scale pair, bare or wrapped in an array, into a ScaleXy that turns percentages into
 * factors.
 */
package app.lottie.parser;

import app.lottie.value.ScaleXy;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaleXyParser implements ValueParser<ScaleXy> {
    public static final ScaleXyParser INSTANCE = new ScaleXyParser();

    @Override // app.lottie.parser.ValueParser
    public ScaleXy parse(JsonReader reader, float scale) throws IOException {
        boolean isDone = reader.U() == JsonReader.Token.BEGIN_ARRAY;
        if (isDone) {
            reader.a();
        }
        float scaleX = (float) reader.P();
        float scaleY = (float) reader.P();
        while (reader.J()) {
            reader.e0();
        }
        if (isDone) {
            reader.g();
        }
        // Each component is value / 100 × scale; [50, 200] with scale 1 gives 0.5 and 2.0.
        return new ScaleXy((scaleX / 100.0f) * scale, (scaleY / 100.0f) * scale);
    }
}
