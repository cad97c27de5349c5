package cn.brilelix.statecouncil.update;

import android.content.pm.PackageManager;

import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.activity.base.BasePgyUpdateActivity;
import cn.brilelix.statecouncil.util.Loger;

import com.brilelix.sun.appconfigure.Constants;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Compares the portal's version file with the installed version and hands the result to the activity. */
public class VersionUpdate {
    private final BasePgyUpdateActivity mActivity;

    public VersionUpdate(BasePgyUpdateActivity activity) {
        mActivity = activity;
    }

    /** Blocks while the version file is read, so it runs off the UI thread; the result is handed on on the UI thread. */
    public void checkNew() {
        String apkUrl = null;
        try {
            JSONObject version = new JSONObject(NetHelper.get(Constants.checkUpdate, App.mRetrofit, new HashMap<>()));
            int installed = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
            if (version.getInt("versionCode") > installed) {
                apkUrl = version.getString("apkUrl");
            }
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            Loger.e("version check error-->>" + e.getMessage());
        }
        final String newApkUrl = apkUrl;
        mActivity.runOnUiThread(() -> mActivity.onUpdateChecked(newApkUrl));
    }
}
