package com.google.firebase.database;

/**
 * Stand-in for Firebase's Realtime Database: the default instance, whose tree is the local JSON
 * file named by the system property "firebase.database" (default stubs/data/database.json).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase DEFAULT = new FirebaseDatabase();

    /** The default instance. */
    public static FirebaseDatabase a() {
        return DEFAULT;
    }

    /** A reference to the node at path ("/"-separated). */
    public DatabaseReference b(String path) {
        // Unlike Firebase, the path is never checked for invalid characters.
        return new DatabaseReference(path);
    }
}
