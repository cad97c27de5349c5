package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Plain stand-in for the Pgyer update service, which can't be had here: it hands the APK's URL to the system to download. */
public abstract class UpdateManagerListener {

    public static void startDownloadTask(Activity activity, String apkUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
    }
}
