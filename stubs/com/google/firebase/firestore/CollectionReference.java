/* Stand-in for a Firestore collection, kept in memory (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    /** The stand-in's own: the error that reads fail with, as when the server refuses them (null: none). */
    public Exception failure;

    /** The stand-in's own: the server's data, a document's fields under its id (replacing any with that id). */
    public void put(String id, Map<String, Object> fields) {
        documents.put(id, fields);
    }

    /** Reads the collection: a task that completes with the documents now in it, each as an added change, or fails. */
    public b.b.a.a.h.h<QuerySnapshot> a() {
        List<DocumentChange> changes = new ArrayList<>();
        for (Map<String, Object> fields : documents.values()) {
            changes.add(new DocumentChange(new QueryDocumentSnapshot(new HashMap<>(fields))));
        }
        return new b.b.a.a.h.h<>(new QuerySnapshot(changes), failure);
    }
}
