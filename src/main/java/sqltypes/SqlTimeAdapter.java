/*
 * Converts java.sql.Time values to and from JSON strings on a 12-hour clock with an AM/PM marker.
 * FACTORY returns a new adapter only when the requested raw type is exactly java.sql.Time, and
 * null otherwise. JSON null maps to Java null both ways, and each parse or format holds this
 * adapter's lock because SimpleDateFormat is not thread safe.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter<Time> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.rawType == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh is the 01 to 12 hour and a the AM/PM marker, so 14:30 formats as 02:30:00 PM; default
   * locale and time zone apply.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        Date date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Reports the rejected text and its JSON path, keeping the parse error as cause.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeString;
    synchronized (this) {
      timeString = format.format(value);
    }
    out.value(timeString);
  }
}
