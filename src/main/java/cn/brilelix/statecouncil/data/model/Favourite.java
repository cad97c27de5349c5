/*
 * A page saved as a favourite, kept as a Realm object. The constructor sets the title, url, image
 * and date, and the getters read them back.
 */
package cn.brilelix.statecouncil.data.model;

import io.realm.RealmObject;

/** A page saved as a favourite, stored in Realm. */
public class Favourite extends RealmObject {
    private String title;
    /**
     * WebviewFragment looks up a saved page by this field under the name "url", so renaming it
     * breaks that query.
     */
    private String url;
    private String img;
    private String date;

    public Favourite(String title, String url, String img, String date) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getDate() {
        return date;
    }
}
