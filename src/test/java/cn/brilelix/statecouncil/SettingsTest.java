/*
 * Checks the settings screen. Choosing the green theme changes colorPrimary and the portrait of
 * activities created afterwards. The update check either asks for storage and starts one download
 * of a newer APK, or logs that there is no update when the installed version is as new. logged
 * matches lines by the app's log tag.
 */
package cn.brilelix.statecouncil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.util.TypedValue;

import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.SettingActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

public class SettingsTest extends AppTestCase {

    @Test
    public void chosenThemeColoursTheNextScreensAndThePortrait() {
        // The theme is chosen before main is created, so main starts with the green theme.
        Robolectric.setupActivity(SettingActivity_.class).findViewById(R.id.green).performClick();
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // 0xFF2E7D32 is the opaque green the theme's colorPrimary must resolve to.
        assertEquals(0xFF2E7D32, primary.data);
        assertEquals(R.drawable.portrait_green, shadowOf(main.findViewById(R.id.userIcon).getBackground()).getCreatedFromResId());
    }

    @Test
    public void newerVersionStartsOneDownloadOnceStorageIsGranted() throws Exception {
        SettingActivity_ settings = Robolectric.setupActivity(SettingActivity_.class);
        ShadowActivity shadow = shadowOf(settings);
        settings.findViewById(R.id.checkUpdate).performClick();
        // The version file is read off the UI thread, so the test waits for the permission request
        // that a newer version leads to.
        await(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Cleared so that the next assertion sees only what the grant starts.
        shadow.clearNextStartedActivities();
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The first grant starts a view of the newer APK's URL.
        assertEquals("http://www.site-portal.example/apk/statecouncil-1.1.apk", shadow.getNextStartedActivity().getDataString());
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // A second grant for the same request starts nothing, so the download begins once.
        assertNull(shadow.getNextStartedActivity());
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial logs the cancel message.
        assertTrue(logged("取消更新"));
    }

    @Test
    public void installedVersionAsNewGivesNoUpdate() throws Exception {
        SettingActivity_ settings = Robolectric.setupActivity(SettingActivity_.class);
        // With the installed versionCode raised to 2, the portal's version is not newer.
        // VersionUpdate then passes a null URL and no permission is requested.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
        settings.findViewById(R.id.checkUpdate).performClick();
        await(() -> logged("没有更新"));
        assertNull(shadowOf(settings).getLastRequestedPermission());
    }

    private static boolean logged(String message) {
        // Searches the captured log of the app's tag for an exactly equal message.
        return ShadowLog.getLogsForTag("statecouncil").stream().anyMatch(log -> log.msg.equals(message));
    }
}
