/*
 * Plain data for one home-list article: name, url, image and date, readable through getters only,
 * with nothing here that sets them.
 */
package cn.brilelix.statecouncil.data.model;

/** A home list article. */
public class Article {
    private String name;
    private String url;
    private String img;
    private String date;

    public String getName() {
        return name;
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
