package com.google.firebase.database;

/** Stand-in for Firebase's ValueEventListener: gets a node's data, or the error that stopped it. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
