/*
 * Plain data for one institution entry: title, numeric id and publish date, readable only through
 * getters, with no setters or constructor.
 */
package cn.brilelix.statecouncil.data.model;

/** An institution of the information disclosure. */
public class InfoSystem {
    private String title;
    private long id;
    private String publishDate;

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
