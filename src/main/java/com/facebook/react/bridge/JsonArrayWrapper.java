/*
 * Keeps a JSONArray behind an ArrayList type: the List constructor puts each element into a new
 * array in order, the JSONArray constructor keeps the given array itself, and toList copies the
 * elements out with opt.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JsonArrayWrapper extends ArrayList {
    public final JSONArray array;

    public JsonArrayWrapper(List list) {
        this.array = new JSONArray();
        for (Object element : list) this.array.put(element);
    }

    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.array.length(); i++) {
            arrayList.add(this.array.opt(i));
        }
        return arrayList;
    }

    public JsonArrayWrapper(JSONArray array) {
        this.array = array;
    }
}
