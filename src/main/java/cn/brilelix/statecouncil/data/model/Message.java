/*
 * Plain data for one board message: title, uri and creation date. MyMsgListAdapter shows the title
 * above createDate.
 */
package cn.brilelix.statecouncil.data.model;

/** A message of the interaction board. */
public class Message {
    private String title;
    private String uri;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getCreateDate() {
        return createDate;
    }
}
