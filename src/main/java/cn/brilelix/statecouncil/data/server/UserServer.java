/*
 * Wraps one Realm instance, opened when the object is built, to check for, read, replace and
 * delete the stored user. Callers must call closeRealm when they are done, as LoginActivity and
 * UserInfoActivity do.
 */
package cn.brilelix.statecouncil.data.server;

import cn.brilelix.statecouncil.data.model.User;

import io.realm.Realm;

/** The logged-in user, kept in Realm: at most one. */
public class UserServer {
    private final Realm realm = Realm.getDefaultInstance();

    public boolean existUserInRealm() {
        return queryUserFromRealm() != null;
    }

    public User queryUserFromRealm() {
        return realm.where(User.class).findFirst();
    }

    public void saveUser(final User user) {
        // Deleting every User before copying keeps at most one stored.
        realm.executeTransaction(r -> {
            r.delete(User.class);
            r.copyToRealm(user);
        });
    }

    public void deleteUser() {
        realm.executeTransaction(r -> r.delete(User.class));
    }

    public void closeRealm() {
        realm.close();
    }
}
