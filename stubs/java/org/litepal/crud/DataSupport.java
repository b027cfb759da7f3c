/*
 * Replacement for LitePal 1.x's DataSupport (not served by any registry here), written from the
 * app's callers: each model class gets a table named after it, made on first use from its
 * String and number fields; saveAll inserts, deleteAll empties, where(...).find(...) reads back.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tables come from each model's own fields on first use, not from a litepal.xml mapping, and every
 * column is TEXT; values are turned back into each field's type when read. Because CREATE TABLE IF
 * NOT EXISTS leaves an existing table as it is, fields added to a model later get no column.
 */
public class DataSupport {
    private static SQLiteDatabase sDatabase;

    protected DataSupport() {
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = new String[Math.max(0, conditions.length - 1)];
        System.arraycopy(conditions, Math.min(1, conditions.length), args, 0, args.length);
        return table(modelClass).delete(name(modelClass), where, args);
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null) return;
        for (T model : collection) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : fields(model.getClass())) {
                    Object value = field.get(model);
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // The inserted row's id is not written back to the model, and the model is not marked
            // as saved. LitePal sets both after an insert.
            table(model.getClass()).insert(name(model.getClass()), null, values);
        }
    }

    static synchronized <T> List<T> find(Class<T> modelClass, String[] conditions) {
        String[] args = new String[Math.max(0, conditions.length - 1)];
        System.arraycopy(conditions, Math.min(1, conditions.length), args, 0, args.length);
        List<T> list = new ArrayList<>();
        Cursor cursor = table(modelClass).query(name(modelClass), null,
                conditions.length > 0 ? conditions[0] : null, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(field.getName()));
                    if (value != null) field.set(model, convert(field.getType(), value));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object convert(Class<?> type, String value) {
        if (type == String.class) return value;
        if (type == int.class || type == Integer.class) return Integer.valueOf(value);
        if (type == long.class || type == Long.class) return Long.valueOf(value);
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(value);
        if (type == double.class || type == Double.class) return Double.valueOf(value);
        return Float.valueOf(value);
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers())
                    || !(type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class)) {
                continue;
            }
            field.setAccessible(true);
            list.add(field);
        }
        return list;
    }

    private static String name(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        if (sDatabase == null) {
            sDatabase = LitePalApplication.getContext().openOrCreateDatabase("litepal.db", 0, null);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name(modelClass)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) sql.append(", ").append(field.getName()).append(" TEXT");
        sDatabase.execSQL(sql.append(")").toString());
        return sDatabase;
    }
}
