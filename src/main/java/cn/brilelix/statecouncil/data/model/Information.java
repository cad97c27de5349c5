/*
 * Plain data for one disclosure item: title, redirect link and publish date. InformationAdapter
 * shows the title above the publish date.
 */
package cn.brilelix.statecouncil.data.model;

/** An item of the information disclosure list. */
public class Information {
    private String title;
    private String redirectLink;
    private String publishDate;

    public String getTitle() {
        return title;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
