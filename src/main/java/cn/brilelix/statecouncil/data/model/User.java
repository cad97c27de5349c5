package cn.brilelix.statecouncil.data.model;

import io.realm.RealmObject;

/** The logged-in user, stored in Realm. */
public class User extends RealmObject {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
