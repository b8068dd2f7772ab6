/*
 * put turns each map value into a JSON object of its non-static fields by reflection and writes
 * the whole map as one string. get parses that string, builds a fresh instance for each key, and
 * copies back every field whose name is stored. Only fields declared in the class itself are
 * covered, not inherited ones.
 */
package com.lordetor.rmcontrol.tools;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps a HashMap in a SharedPreferences file under one key, as a JSON object whose values are the
 * beans' fields. The bean class needs a no-argument constructor.
 */
public class SpDataUtil {

    public static <T> void putHashMapData(Context context, String fileName, String key, HashMap<String, T> map) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, T> entry : map.entrySet()) {
                JSONObject bean = new JSONObject();
                // The value's runtime class is used, so a subclass instance saves its own declared
                // fields.
                for (Field field : entry.getValue().getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        // setAccessible lets private fields be read.
                        field.setAccessible(true);
                        bean.put(field.getName(), field.get(entry.getValue()));
                    }
                }
                json.put(entry.getKey(), bean);
            }
        } catch (JSONException | IllegalAccessException e) {
            // Reflection or JSON errors become an unchecked exception, and nothing is written.
            throw new IllegalStateException(e);
        }
        // The whole map replaces what was stored under the key. An empty map stores {}, which
        // reads back as an empty map rather than null.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, json.toString()).commit();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static <T> HashMap<String, T> getHashMapData(Context context, String fileName, String key, Class<T> clazz) {
        String data = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        if (data == null) {
            return null;
        }
        HashMap<String, T> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                JSONObject bean = json.getJSONObject(name);
                // Needs a no-argument constructor; fields missing from the stored JSON keep the
                // values the constructor gave them.
                T value = clazz.getDeclaredConstructor().newInstance();
                for (Field field : clazz.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && bean.has(field.getName())) {
                        field.setAccessible(true);
                        // The value is set exactly as JSONObject returns it, so the field's type
                        // must accept that object, for example an Integer for an int field.
                        field.set(value, bean.get(field.getName()));
                    }
                }
                map.put(name, value);
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    /**
     * Returns true once the key is gone, whether or not anything was stored.
     */
    public static boolean deleteHashMapData(Context context, String fileName, String key) {
        // Removes the key and commits; the result is commit's success flag.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
