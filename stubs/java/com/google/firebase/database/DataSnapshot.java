package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Firebase's DataSnapshot: a node (a) of the local database tree, and its children. */
public class DataSnapshot {

    public final IndexedNode a;

    public DataSnapshot(IndexedNode node) {
        a = node;
    }

    /** The children, in Firebase's key order: integer keys first by value, then the others as strings. */
    public Iterable<DataSnapshot> a() {
        Object json = a.a.json;
        List<DataSnapshot> children = new ArrayList<>();
        if (json instanceof JSONObject) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = ((JSONObject) json).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            keys.sort(DataSnapshot::compareKeys);
            for (String key : keys) {
                // Each child keeps only its value, not its key or a reference, unlike Firebase,
                // whose child snapshots report their key through getKey.
                children.add(new DataSnapshot(new IndexedNode(new Node(((JSONObject) json).opt(key)))));
            }
        } else if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                children.add(new DataSnapshot(new IndexedNode(new Node(((JSONArray) json).opt(i)))));
            }
        }
        return children;
    }

    private static int compareKeys(String x, String y) {
        Integer ix = intKey(x);
        Integer iy = intKey(y);
        if (ix != null && iy != null && !ix.equals(iy)) {
            return ix.compareTo(iy);
        }
        if (ix != null && iy == null) {
            return -1;
        }
        if (ix == null && iy != null) {
            return 1;
        }
        return x.compareTo(y);
    }

    private static Integer intKey(String key) {
        try {
            return key.matches("-?[0-9]+") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
