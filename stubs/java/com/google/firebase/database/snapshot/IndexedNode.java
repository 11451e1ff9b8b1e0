package com.google.firebase.database.snapshot;

/** Stand-in for Firebase's IndexedNode: a Node (a) whose children are read in key order. */
public class IndexedNode {

    public final Node a;

    public IndexedNode(Node node) {
        a = node;
    }
}
