package io.realm;

import java.io.Serializable;

/** Stand-in for Realm's base class of stored objects (see Realm). */
public abstract class RealmObject implements Serializable {

    public void deleteFromRealm() {
        Realm.objects(getClass()).remove(this);
    }
}
