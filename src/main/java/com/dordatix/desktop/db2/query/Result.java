/*
 * Reads an open ResultSet once. build first matches each column label to a declared model field,
 * then for every row makes a model with its no-argument constructor and sets each non-null value,
 * converted to the field's type. Models are added as rows arrive, so an error partway through
 * keeps the ones already built.
 */
package com.dordatix.desktop.db2.query;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Builds one model per row; each column label fills the field of the same name in camel case,
 * ITEM_NAME into itemName, and labels without a field are skipped.
 */
public class Result<T> {

    Class<T> modelClass;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        try {
            ResultSetMetaData meta = rs.getMetaData();
            // Sized one above the column count so that slot i matches JDBC's 1-based column i.
            // Slot 0 is unused, and null marks a label with no field.
            Field[] fields = new Field[meta.getColumnCount() + 1];
            for (int i = 1; i < fields.length; i++) {
                fields[i] = findField(toCamelCase(meta.getColumnLabel(i)));
            }
            while (rs.next()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (int i = 1; i < fields.length; i++) {
                    Object value = rs.getObject(i);
                    if (fields[i] != null && value != null) {
                        fields[i].set(model, convert(value, fields[i].getType()));
                    }
                }
                list.add(model);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            System.out.println("Error: " + ex.toString());
        }
        return this;
    }

    public ArrayList<T> getList() {
        return list;
    }

    private Field findField(String name) {
        try {
            Field field = modelClass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException ex) {
            return null;
        }
    }

    /**
     * Lower-cases the label, drops each underscore and capitalises the letter after it:
     * DORDATIX_ID gives dordatixId, and a double underscore acts like a single one.
     */
    static String toCamelCase(String label) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        for (char c : label.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    /**
     * String and BigDecimal fields go through toString. Any other field type takes the value as a
     * Number: long and int fields narrow it, and every other type gets a double. So a BIGINT 12
     * set into an int field becomes 12.
     */
    private Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return value.toString();
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(value.toString());
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        return number.doubleValue();
    }
}
