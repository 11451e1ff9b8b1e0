package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's DatabaseReference: a node of the tree read from the local JSON file
 * named by the system property "firebase.database" (default stubs/data/database.json).
 */
public class DatabaseReference {

    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Adds a value listener: it gets the node's current data (a node that is not there has none),
     * posted to the main looper unless it has been removed by then; a missing, unreadable or bad
     * file gives onCancelled instead.
     */
    public ValueEventListener b(ValueEventListener listener) {
        listeners.add(listener);
        Runnable answer;
        try {
            // Answers once, reading the file at call time; unlike Firebase, the listener never
            // hears later changes to the data.
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("firebase.database", "stubs/data/database.json"))), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(new IndexedNode(new Node(node)));
            answer = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            answer = () -> listener.onCancelled(new DatabaseError(e.toString()));
        }
        Runnable reply = answer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                reply.run();
            }
        });
        return listener;
    }

    /** Removes a value listener: it hears nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
