/*
 * Plain data for one service category: title, url and date, readable only through getters, with no
 * setters.
 */
package cn.brilelix.statecouncil.data.model;

/** A service category. */
public class ServCat {
    private String title;
    private String url;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }
}
