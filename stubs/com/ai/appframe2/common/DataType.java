/*
 * Stand-in for the host framework, which is absent from this project: conversions of a column's value.
 */
package com.ai.appframe2.common;

import java.sql.Timestamp;

public final class DataType {
    private DataType() {
    }

    public static String getAsString(Object value) {
        return value == null ? null : value.toString();
    }

    public static Timestamp getAsDateTime(Object value) {
        if (value == null || value instanceof Timestamp) {
            return (Timestamp) value;
        }
        if (value instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        return Timestamp.valueOf(value.toString().trim());
    }

    public static long getAsLong(Object value) {
        if (value == null) {
            return 0;
        }
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    public static int getAsInt(Object value) {
        return (int) getAsLong(value);
    }
}
