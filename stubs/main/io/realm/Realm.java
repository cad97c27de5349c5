/*
 * Keeps each class's objects in a static map keyed by class name, and each transaction ends by
 * serializing the whole map to the file set by init, so init must run first.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the Realm database, whose library needs native Android libraries and a build
 * plugin: it keeps the stored objects of each class in memory and writes them all to one file in
 * the app's files folder after each transaction.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static File sFile;
    private static HashMap<String, ArrayList<RealmObject>> sData = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized void init(Context context) {
        sFile = new File(context.getFilesDir(), "default.realm");
        sData = new HashMap<>();
        if (sFile.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(sFile))) {
                sData = (HashMap<String, ArrayList<RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + sFile, e);
            }
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    static synchronized ArrayList<RealmObject> objects(Class<?> clazz) {
        ArrayList<RealmObject> list = sData.get(clazz.getName());
        if (list == null) {
            list = new ArrayList<>();
            sData.put(clazz.getName(), list);
        }
        return list;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            transaction.execute(this);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(sFile))) {
                out.writeObject(sData);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + sFile, e);
            }
        }
    }

    /**
     * Unlike Realm, which throws outside a write transaction and returns a managed copy, this stub
     * adds and returns the given object itself at any time.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        objects(object.getClass()).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        objects(clazz).clear();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (Realm.class) {
            return new RealmQuery<>((ArrayList<E>) new ArrayList<>(objects(clazz)));
        }
    }

    public void close() {
    }
}
