/*
 * Checks once, at class load, whether java.sql.Date can be loaded, records the answer in
 * SQL_TYPES_SUPPORTED, and exposes the three SQL adapter factories, or null for each when the
 * check fails. Callers need to test for null before registering a factory.
 */
package sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

import dates.DateType;

public final class SqlTypeAdapters {

  public static final TypeAdapterFactory DATE_FACTORY;
  public static final TypeAdapterFactory TIME_FACTORY;
  public static final TypeAdapterFactory TIMESTAMP_FACTORY;

  static {

    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException classNotFound) {
      sqlTypesSupported = false;
    }
    // Assigning a blank final that is declared further down is legal, since forward references are
    // allowed as assignment targets.
    SQL_TYPES_SUPPORTED = sqlTypesSupported;

    if (sqlTypesSupported) {
      new DateType<Date>(Date.class) {};
      new DateType<Timestamp>(Timestamp.class) {};
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
    } else {
      TIMESTAMP_FACTORY = null;
      DATE_FACTORY = null;
      TIME_FACTORY = null;
    }
  }

  public static final boolean SQL_TYPES_SUPPORTED;
}
