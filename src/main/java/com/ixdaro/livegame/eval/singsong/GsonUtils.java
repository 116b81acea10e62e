/*
 * Wraps one shared Gson instance. fromJson takes a TypeToken so that generic targets keep their
 * type arguments.
 */
package com.ixdaro.livegame.eval.singsong;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
