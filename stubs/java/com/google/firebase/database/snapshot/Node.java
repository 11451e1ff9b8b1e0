package com.google.firebase.database.snapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase's Node: a value of the local database tree, as parsed by org.json. */
public class Node {

    public final Object json;

    public Node(Object json) {
        this.json = json;
    }

    /** The value as Firebase gives it: a Map, a List, a String, a Boolean, a Long or a Double. */
    public Object getValue() {
        return value(json);
    }

    private static Object value(Object json) {
        // Unlike Firebase, objects with integer keys stay Maps and never become Lists.
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(value(((JSONArray) json).opt(i)));
            }
            return list;
        }
        return json instanceof Integer ? Long.valueOf((Integer) json) : json;
    }
}
