/* Stand-in for a change in a Firestore query result (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class DocumentChange {
    private final QueryDocumentSnapshot document;

    DocumentChange(QueryDocumentSnapshot document) {
        this.document = document;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
