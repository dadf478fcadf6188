/*
 * Gson type token that keeps HashMap<String, String> available at runtime despite erasure.
 */
package id.alderia.gits.pritadex.ui.buslist.filter;

import java.util.HashMap;

public final class StringMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
}
