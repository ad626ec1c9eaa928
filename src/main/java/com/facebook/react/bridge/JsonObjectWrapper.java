/*
 * Reads typed values from a wrapped JSONObject and converts nested JSON into plain Java
 * collections. The getters treat absent and JSON-null entries as missing and return null where
 * they check, while getArray and getMap wrap the nested JSONArray or JSONObject in new wrappers
 * that share it rather than copy it. The static converters call each other recursively, turning
 * every nested JSONObject into a HashMap and every JSONArray into an ArrayList.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectWrapper extends HashMap implements Map {
    /**
     * Set by the Map and JSONObject constructors; after the no-argument constructor it stays null
     * until assigned, and any getter would then throw NullPointerException.
     */
    public JSONObject json;

    public JsonObjectWrapper() {
    }

    /**
     * Example: [1, [2], {"a": 3}] becomes the list [1, [2], {a=3}], with each nested level
     * converted by the matching converter.
     */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    public static HashMap jsonObjectToMap(JSONObject object) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = jsonArrayToList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = jsonObjectToMap((JSONObject) value);
                }
                hashMap.put(key, value);
            }
            return hashMap;
        } catch (Throwable thrown) {
            // Routes the checked JSONException from get through sneakyThrow, so this method needs
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final JsonArrayWrapper getArray(String key) {
        if (this.json.optJSONArray(key) == null || this.json.optJSONArray(key) == JSONObject.NULL) {
            return null;
        }
        return new JsonArrayWrapper(this.json.optJSONArray(key));
    }

    public final Integer getInt(String key) {
        try {
            if (this.json.opt(key) instanceof Double) {
                // A Double such as 3.9 is cast to int, truncating toward zero to 3; anything else
                // goes through getInt, whose JSONException for a missing or non-numeric value is
                // rethrown unchecked.
                return Integer.valueOf((int) this.json.optDouble(key));
            }
            return Integer.valueOf(this.json.getInt(key));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JsonObjectWrapper getMap(String key) {
        if (this.json.optJSONObject(key) == null || this.json.optJSONObject(key) == JSONObject.NULL) {
            return null;
        }
        return new JsonObjectWrapper(this.json.optJSONObject(key));
    }

    public final String getString(String key) {
        if (hasKey(key)) {
            return this.json.optString(key);
        }
        return null;
    }

    public final boolean hasKey(String key) {
        if (this.json.opt(key) == null || this.json.isNull(key)) {
            return false;
        }
        return true;
    }

    public JsonObjectWrapper(Map map) {
        this.json = new JSONObject(map);
    }

    public JsonObjectWrapper(JSONObject object) {
        this.json = object;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
