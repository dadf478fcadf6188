/*
 * Reads and writes java.sql.Timestamp through the adapter Gson supplies for java.util.Date, looked
 * up once when FACTORY creates this adapter. Reading turns the returned Date into a Timestamp from
 * its milliseconds, so no sub-millisecond part survives; a null Date gives null. Writing hands the
 * Timestamp over directly, as it is a java.util.Date subclass.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.rawType == Timestamp.class) {
        // Taken from the same Gson, so that instance's Date settings decide the Timestamp JSON
        // form.
        final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<>(Date.class));
        @SuppressWarnings("unchecked")
        TypeAdapter<T> adapter = (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
        return adapter;
      }
      return null;
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
