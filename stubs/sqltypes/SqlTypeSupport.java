// Stand-in for Gson's SqlTypesSupport under another name: hands on to com.google.gson.internal.sql.SqlTypesSupport.
package sqltypes;

import com.google.gson.internal.sql.SqlTypesSupport;

import jsonbind.DateType;

public final class SqlTypeSupport {
    public static final boolean SUPPORTED = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    public static final DateType TIMESTAMP_TYPE =
            SUPPORTED ? new DateType(java.sql.Timestamp.class, SqlTypesSupport.TIMESTAMP_DATE_TYPE) : null;
    public static final DateType DATE_TYPE =
            SUPPORTED ? new DateType(java.sql.Date.class, SqlTypesSupport.DATE_DATE_TYPE) : null;

    private SqlTypeSupport() {}
}
