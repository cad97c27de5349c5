/*
 * Plain data for one news search result: title, url, image and date, readable through getters
 * only, with no setters.
 */
package cn.brilelix.statecouncil.data.model;

/** A news search result. */
public class SearchNews {
    private String title;
    private String url;
    private String img;
    private String date;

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
