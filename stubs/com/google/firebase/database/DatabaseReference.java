/*
 * Stand-in for com.google.firebase.database.DatabaseReference (the Firebase Realtime Database is a
 * Google server and is not served): the location of a node in the data of FirebaseDatabase.
 */
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null);
    }
}
