package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TextNames {
    /**
     * Each table's order sets the index its keys are matched to.
     */
    public static final JsonReader.a_2 ANIMATOR_NAMES = JsonReader.a_2.a("a");
    public static final JsonReader.a_2 FONT_NAMES = JsonReader.a_2.a("fc", "sc", "sw", "t");
}
