/*
 * Filters a copied list in place, reading each field by reflection and comparing it as text;
 * unlike Realm's, its results never update live.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for Realm's queries (see Realm): filters the stored objects of one class by field. */
public class RealmQuery<E> {
    private final ArrayList<E> results;

    RealmQuery(ArrayList<E> objects) {
        results = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        for (Iterator<E> it = results.iterator(); it.hasNext(); ) {
            E object = it.next();
            try {
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                if (!String.valueOf(value).equals(String.valueOf(field.get(object)))) {
                    it.remove();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No field " + fieldName, e);
            }
        }
        return this;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> all = new RealmResults<>();
        all.addAll(results);
        return all;
    }
}
