/*
 * Stand-in for com.google.firebase.database.DatabaseError (the Firebase Realtime Database is a
 * Google server and is not served): why a node's data could not be read.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
