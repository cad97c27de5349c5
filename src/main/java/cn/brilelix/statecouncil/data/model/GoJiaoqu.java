/*
 * Plain data for one district item: name, url, image and date, readable through getters only, with
 * nothing here that sets them.
 */
package cn.brilelix.statecouncil.data.model;

/** A district list item. */
public class GoJiaoqu {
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
