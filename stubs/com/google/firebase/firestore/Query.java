/*
 * Stand-in for com.google.firebase.firestore.Query, which is not served: filters, orders and pages
 * the documents directly under a collection path of the in-memory store. Without orderBy the
 * documents come in id order; orderBy leaves out documents without the field, as the real store
 * does, and startAfter starts after the given document's place in that order.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final Predicate<DocumentSnapshot> filter;
    private final Comparator<DocumentSnapshot> order;
    private final DocumentSnapshot after;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, document -> true, (a, b) -> 0, null, Long.MAX_VALUE);
    }

    private Query(FirebaseFirestore firestore, String path, Predicate<DocumentSnapshot> filter,
            Comparator<DocumentSnapshot> order, DocumentSnapshot after, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.after = after;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = FirebaseFirestore.copy(value);
        return new Query(firestore, path, filter.and(document -> Objects.equals(document.get(field), wanted)), order, after, limit);
    }

    /** Each orderBy ranks after the ones before it; the id order settles the rest. */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> FirebaseFirestore.compare(a.get(field), b.get(field));
        return new Query(firestore, path, filter.and(document -> document.get(field) != null),
                order.thenComparing(direction == Direction.DESCENDING ? byField.reversed() : byField), after, limit);
    }

    /**
     * A limit of zero or less is kept here without a check, unlike Firestore, which throws
     * IllegalArgumentException for a limit that is not positive; zero then gives an empty result.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, filter, order, after, limit);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, path, filter, order, snapshot, limit);
    }

    public Task<QuerySnapshot> get() {
        // The Task is already complete when it is returned, unlike Firestore's get, which
        // completes later, so listeners added to it run without waiting for a read.
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(this::snapshot, snapshot -> snapshot.getDocuments().stream()
                .map(document -> Arrays.asList(document.getId(), document.data)).collect(Collectors.toList()), listener);
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                String documentPath = entry.getKey();
                if (documentPath.startsWith(path + "/") && documentPath.indexOf('/', path.length() + 1) < 0) {
                    documents.add(new QueryDocumentSnapshot(documentPath, entry.getValue()));
                }
            }
        }
        Comparator<DocumentSnapshot> sort = order.thenComparing(DocumentSnapshot::getId);
        documents.removeIf(document -> !filter.test(document) || (after != null && sort.compare(document, after) <= 0));
        documents.sort(sort);
        return new QuerySnapshot(documents.subList(0, (int) Math.min(limit, documents.size())));
    }
}
