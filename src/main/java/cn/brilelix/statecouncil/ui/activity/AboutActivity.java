/*
 * Shows the app name and its installed version name, under a toolbar that closes the screen.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_about)
public class AboutActivity extends BaseThemeActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    TextView about;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        try {
            // Reads this app's own package info, then shows the name, a newline, the version label
            // and the versionName.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            about.setText(getString(R.string.app_name) + "\n版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be handled; the fallback shows only the app name.
            about.setText(R.string.app_name);
        }
    }
}
