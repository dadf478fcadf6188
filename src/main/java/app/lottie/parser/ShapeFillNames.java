package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeFillNames {
    /**
     * Key order sets the index each key is matched to when read.
     */
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("nm", "c", "o", "fillEnabled", "r", "hd");
}
