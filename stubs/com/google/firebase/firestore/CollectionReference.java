/* Stand-in for a Firestore collection, kept in memory (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
    public Task<QuerySnapshot> get() {
        List<DocumentChange> changes = new ArrayList<>();
        for (Map<String, Object> fields : documents.values()) {
            changes.add(new DocumentChange(new QueryDocumentSnapshot(new HashMap<>(fields))));
        }
        return failure == null ? Tasks.forResult(new QuerySnapshot(changes)) : Tasks.<QuerySnapshot>forException(failure);
    }
}
