/*
 * Stand-in for com.google.firebase.database.ValueEventListener (the Firebase Realtime Database is a
 * Google server and is not served): told the data of a node, or that it could not be read.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
