/*
 * Plain data for one annual report: title, numeric id and publish date, readable only through
 * getters, with no setters or constructor.
 */
package cn.brilelix.statecouncil.data.model;

/** An annual report of the information disclosure. */
public class InfoAnnualReport {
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
