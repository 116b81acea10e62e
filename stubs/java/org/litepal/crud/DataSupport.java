// Stand-in for LitePal (org.litepal), not served by any registry here: the base class of a stored model.
// Each model class gets a table named after the class, made (and widened) by reflection over its
// fields: int/long/short/float/double/boolean (boxed too), String and char become columns; a List of
// other models is a one-to-many association kept as a "<owner>_id" column in the other model's table;
// any other List is kept as JSON text. Values always travel as SQL parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This stub offers only save, delete, findAll and where. LitePal's DataSupport also has isSaved,
 * update, updateAll, deleteAll, count, find, findFirst and its other query and aggregate methods.
 */
public class DataSupport {

    /** Row id of this object; 0 while it is not stored. */
    private transient long baseObjId;

    // ---- instance operations ----

    /**
     * Inserts this object, or updates its row when it is already stored, then stores the links of
     * its non-empty model lists (children not yet stored are saved first).
     */
    public boolean save() {
        // One lock with the queries, so a save and a first query never wait on each other's lock.
        synchronized (DataSupport.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            db.beginTransaction();
            try {
                saveIn(db);
                db.setTransactionSuccessful();
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }

    /** Deletes this object's row and the rows of models that belong to it; returns rows deleted. */
    public int delete() {
        synchronized (DataSupport.class) {
            if (baseObjId <= 0) {
                return 0;
            }
            SQLiteDatabase db = LitePal.getDatabase();
            db.beginTransaction();
            try {
                Mapping mapping = Mapping.of(getClass(), db);
                String[] id = {String.valueOf(baseObjId)};
                int rows = 0;
                for (Field f : mapping.children) {
                    Class<?> childClass = Mapping.elementClass(f);
                    Mapping child = Mapping.of(childClass, db);
                    rows += db.delete(child.table, mapping.foreignKey + " = ?", id);
                }
                rows += db.delete(mapping.table, "id = ?", id);
                db.setTransactionSuccessful();
                setBaseObjId(0, mapping);
                return rows;
            } finally {
                db.endTransaction();
            }
        }
    }

    void saveIn(SQLiteDatabase db) {
        Mapping mapping = Mapping.of(getClass(), db);
        ContentValues values = mapping.toValues(this);
        if (baseObjId > 0 && db.update(mapping.table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            // updated in place
        } else {
            long id = db.insertOrThrow(mapping.table, null, values);
            setBaseObjId(id, mapping);
        }
        for (Field f : mapping.children) {
            List<?> list = (List<?>) Mapping.get(f, this);
            if (list == null || list.isEmpty()) {
                continue;
            }
            Mapping child = Mapping.of(Mapping.elementClass(f), db);
            List<String> keep = new ArrayList<>();
            for (Object o : list) {
                if (o == null) {
                    continue;
                }
                DataSupport c = (DataSupport) o;
                if (c.baseObjId <= 0) {
                    c.saveIn(db);
                }
                ContentValues link = new ContentValues();
                link.put(mapping.foreignKey, baseObjId);
                db.update(child.table, link, "id = ?", new String[]{String.valueOf(c.baseObjId)});
                keep.add(String.valueOf(c.baseObjId));
            }
            // Rows that pointed here but are no longer in the list lose the link.
            StringBuilder where = new StringBuilder(mapping.foreignKey + " = ?");
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(baseObjId));
            if (!keep.isEmpty()) {
                where.append(" AND id NOT IN (");
                for (int i = 0; i < keep.size(); i++) {
                    where.append(i == 0 ? "?" : ",?");
                }
                where.append(')');
                args.addAll(keep);
            }
            ContentValues unlink = new ContentValues();
            unlink.putNull(mapping.foreignKey);
            db.update(child.table, unlink, where.toString(), args.toArray(new String[0]));
        }
    }

    private void setBaseObjId(long id, Mapping mapping) {
        baseObjId = id;
        if (mapping.idField != null) {
            Mapping.setNumber(mapping.idField, this, id);
        }
    }

    // ---- queries ----

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, false, null);
    }

    /** where("name = ? and age > ?", "Tom", "3"): the first string is the condition, the rest its values. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String selection, String[] args,
                                          boolean eager, String limit) {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapping mapping = Mapping.of(modelClass, db);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(mapping.table, null, selection, args, null, null, "id ASC", limit);
        try {
            while (cursor.moveToNext()) {
                T model = mapping.fromCursor(modelClass, cursor);
                if (eager) {
                    loadChildren((DataSupport) model, mapping, db);
                }
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void loadChildren(DataSupport owner, Mapping mapping, SQLiteDatabase db) {
        for (Field f : mapping.children) {
            Class<?> childClass = Mapping.elementClass(f);
            List<?> children = query(childClass, mapping.foreignKey + " = ?",
                    new String[]{String.valueOf(owner.baseObjId)}, false, null);
            Mapping.setList(f, owner, children);
        }
    }

    // ---- mapping of a class to its table ----

    static final class Mapping {
        private static final Gson GSON = new Gson();
        private static final Set<String> readyTables = new HashSet<>();
        private static SQLiteDatabase readyDb;

        final String table;
        final String foreignKey;
        final List<Field> columns = new ArrayList<>();
        final List<Field> jsonLists = new ArrayList<>();
        final List<Field> children = new ArrayList<>();
        Field idField;

        private Mapping(Class<?> type) {
            table = type.getSimpleName().toLowerCase(Locale.ROOT);
            foreignKey = table + "_id";
            for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    // Field annotations are not read, so LitePal's @Column options such as ignore,
                    // unique, nullable and defaultValue have no effect here. A field typed as
                    // another model, or as java.util.Date, matches no branch and is not stored at
                    // all. LitePal maps both: the Date as a column, and the model field as a
                    // one-to-one or many-to-one association.
                    if (f.getName().equalsIgnoreCase("id") && isIntegral(t)) {
                        idField = f;
                    } else if (sqlType(t) != null) {
                        columns.add(f);
                    } else if (List.class.isAssignableFrom(t) || t == Collection.class) {
                        Class<?> element = elementClass(f);
                        if (element != null && DataSupport.class.isAssignableFrom(element)) {
                            children.add(f);
                        } else {
                            // Lists whose elements are not models are kept here as one JSON text
                            // column. LitePal instead keeps such a generic collection of basic
                            // types in a separate table per field.
                            jsonLists.add(f);
                        }
                    }
                }
            }
        }

        /**
         * Here a table is made for whichever class is first saved or queried. LitePal makes tables
         * only for the classes listed in the mapping of litepal.xml.
         */
        static Mapping of(Class<?> type, SQLiteDatabase db) {
            Mapping m = new Mapping(type);
            synchronized (readyTables) {
                if (readyDb != db) {
                    readyTables.clear();
                    readyDb = db;
                }
                if (readyTables.add(m.table)) {
                    m.createOrWiden(db);
                    for (Field f : m.children) {
                        new Mapping(elementClass(f)).createOrWiden(db);
                        addColumnIfMissing(db, new Mapping(elementClass(f)).table, m.foreignKey, "INTEGER");
                    }
                }
            }
            return m;
        }

        /**
         * Columns are only ever added here, and the database version stays fixed. LitePal reads
         * the version from litepal.xml and, on an upgrade, also drops the columns whose fields
         * were removed from the model.
         */
        private void createOrWiden(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            for (Field f : columns) {
                addColumnIfMissing(db, table, f.getName(), sqlType(f.getType()));
            }
            for (Field f : jsonLists) {
                addColumnIfMissing(db, table, f.getName(), "TEXT");
            }
        }

        private static void addColumnIfMissing(SQLiteDatabase db, String table, String column, String type) {
            Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                int nameIndex = c.getColumnIndex("name");
                while (c.moveToNext()) {
                    if (column.equalsIgnoreCase(c.getString(nameIndex))) {
                        return;
                    }
                }
            } finally {
                c.close();
            }
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
        }

        ContentValues toValues(Object model) {
            ContentValues v = new ContentValues();
            for (Field f : columns) {
                Object value = get(f, model);
                String name = f.getName();
                if (value == null) {
                    v.putNull(name);
                } else if (value instanceof Boolean) {
                    v.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    v.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    v.put(name, ((Number) value).longValue());
                } else {
                    v.put(name, String.valueOf(value));
                }
            }
            for (Field f : jsonLists) {
                Object value = get(f, model);
                if (value == null) {
                    v.putNull(f.getName());
                } else {
                    v.put(f.getName(), GSON.toJson(value, f.getGenericType()));
                }
            }
            return v;
        }

        <T> T fromCursor(Class<T> type, Cursor cursor) {
            T model;
            try {
                Constructor<T> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                model = ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            ((DataSupport) model).setBaseObjId(id, this);
            for (Field f : columns) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                Object value;
                if (t == int.class || t == Integer.class) value = cursor.getInt(i);
                else if (t == long.class || t == Long.class) value = cursor.getLong(i);
                else if (t == short.class || t == Short.class) value = cursor.getShort(i);
                else if (t == float.class || t == Float.class) value = cursor.getFloat(i);
                else if (t == double.class || t == Double.class) value = cursor.getDouble(i);
                else if (t == boolean.class || t == Boolean.class) value = cursor.getInt(i) != 0;
                else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(i);
                    value = s.isEmpty() ? '\0' : s.charAt(0);
                } else value = cursor.getString(i);
                set(f, model, value);
            }
            for (Field f : jsonLists) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Object list = GSON.fromJson(cursor.getString(i), f.getGenericType());
                setList(f, model, (List<?>) list);
            }
            return model;
        }

        static Class<?> elementClass(Field f) {
            Type g = f.getGenericType();
            if (g instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) g).getActualTypeArguments();
                if (args.length == 1 && args[0] instanceof Class) {
                    return (Class<?>) args[0];
                }
            }
            return null;
        }

        private static boolean isIntegral(Class<?> t) {
            return t == int.class || t == Integer.class || t == long.class || t == Long.class;
        }

        private static String sqlType(Class<?> t) {
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
                return "INTEGER";
            }
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
                return "REAL";
            }
            if (t == String.class || t == char.class || t == Character.class) {
                return "TEXT";
            }
            return null;
        }

        static Object get(Field f, Object model) {
            try {
                return f.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Field f, Object model, Object value) {
            try {
                f.set(model, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void setNumber(Field f, Object model, long value) {
            Class<?> t = f.getType();
            set(f, model, (t == int.class || t == Integer.class) ? (Object) (int) value : (Object) value);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        static void setList(Field f, Object model, List<?> items) {
            Class<?> t = f.getType();
            Object target;
            if (t.isAssignableFrom(ArrayList.class)) {
                target = items instanceof ArrayList ? items : new ArrayList<>(items);
            } else {
                try {
                    Collection c = (Collection) t.getDeclaredConstructor().newInstance();
                    c.addAll(items);
                    target = c;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot fill " + f, e);
                }
            }
            set(f, model, target);
        }
    }
}
