// Stand-in for the Firebase Realtime Database reference, which no registry here serves: only the
// members the app calls. Listeners hear the value at their path on the main thread, once when
// added and again on each setValue under the same tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase, listeners live in one static list shared by every reference, onCancelled is
 * never called, and setValue returns nothing rather than a Task.
 */
public class DatabaseReference {
    private static final List<Registration> registrations = new ArrayList<>();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path == null ? "" : path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (registrations) {
            registrations.add(new Registration(this, listener));
        }
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /**
     * This removes the listener wherever it was added, unlike Firebase, which removes it only at
     * this location.
     */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.listener == listener);
        }
    }

    /** Stores a value (a String, Boolean, Number, Map or List) at this path and tells the listeners. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], value);
            }
        }
        List<Registration> current;
        synchronized (registrations) {
            current = new ArrayList<>(registrations);
        }
        // After any write, every listener on the same database hears its value again, even when
        // its path did not change, unlike Firebase.
        for (Registration registration : current) {
            if (registration.reference.database == database) {
                registration.reference.deliver(registration.listener);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object read() {
        synchronized (database.root) {
            Object node = database.root;
            if (path.isEmpty()) {
                return database.root.isEmpty() ? null : database.root;
            }
            for (String part : path.split("/")) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<String, Object>) node).get(part);
            }
            return node;
        }
    }

    private void deliver(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(getKey(), read());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static final class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;

        Registration(DatabaseReference reference, ValueEventListener listener) {
            this.reference = reference;
            this.listener = listener;
        }
    }
}
