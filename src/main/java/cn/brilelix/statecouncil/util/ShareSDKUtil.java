/*
 * Shares plain text through the system chooser from a single static instance, which keeps no state
 * of its own.
 */
package cn.brilelix.statecouncil.util;

import android.app.Activity;
import android.content.Intent;

public class ShareSDKUtil {
    private static final ShareSDKUtil INSTANCE = new ShareSDKUtil();

    public static ShareSDKUtil getInstance() {
        return INSTANCE;
    }

    /** Hands the text, followed by the link, to the system share chooser. */
    public void showShare(Activity activity, String text, String title, String url) {
        // The text and the url are joined with no separator. For example, "Read " and a link give
        // "Read " followed directly by the link.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text + url);
        // The title is used both as the subject extra and as the chooser's heading.
        activity.startActivity(Intent.createChooser(send, title));
    }
}
