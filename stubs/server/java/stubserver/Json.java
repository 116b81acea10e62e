// Server stand-in (stubs/server): small helpers to build and read Gson trees.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

/** Builds JSON objects from key/value pairs and reads fields leniently. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from alternating keys and values; values go through {@link #v(Object)}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], v(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(v(item));
        }
        return a;
    }

    static JsonElement v(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) value) {
                a.add(v(item));
            }
            return a;
        }
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                o.add(String.valueOf(e.getKey()), v(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(value);
    }

    static String str(JsonObject o, String key) {
        return str(o, key, null);
    }

    static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        try {
            String s = str(o, key, null);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String key, double def) {
        try {
            String s = str(o, key, null);
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String key, boolean def) {
        String s = str(o, key, null);
        if (s == null) {
            return def;
        }
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    static JsonArray arr(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) {
            return new JsonArray();
        }
        return o.getAsJsonArray(key);
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) {
            return null;
        }
        return o.getAsJsonObject(key);
    }

    /** A copy of o without the keys given (seed-only keys that the app does not read). */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    /** The first value of an object-valued field that is set, e.g. a boolean under "isRight" or "right". */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k, null);
            if (s != null) {
                return s;
            }
        }
        return null;
    }
}
