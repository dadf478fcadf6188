/*
 * Converts java.sql.Date values to and from JSON strings made of an abbreviated month, a day and a
 * four-digit year. FACTORY hands Gson a new adapter only when the requested raw type is exactly
 * java.sql.Date, so subclasses are not matched. JSON null maps to Java null in both directions.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.rawType == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * No locale or zone is given, so month names and day boundaries follow the device defaults;
   * SimpleDateFormat is not thread safe, hence the locks on this adapter.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      // The message carries both the rejected text and the JSON path to locate bad input.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    out.value(dateString);
  }
}
