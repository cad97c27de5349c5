/*
 * Base screen that registers the Pgyer crash and feedback SDK and runs an app update check.
 * updateCallBack calls VersionUpdate.checkNew on a new thread, and onUpdateChecked receives the
 * result. With a URL, the storage permission is checked and the APK download starts. Without one,
 * handleUpdate is told there is no update. curState holds the latest outcome and isUpdating blocks
 * a second download; subclasses override handleUpdate to react to UPDATE_NO and UPDATE_CANCEL.
 */
package cn.brilelix.statecouncil.ui.activity.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import cn.brilelix.statecouncil.update.VersionUpdate;
import cn.brilelix.statecouncil.util.Loger;

import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.feedback.PgyFeedback;
import com.pgyersdk.feedback.PgyFeedbackShakeManager;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

public abstract class BasePgyUpdateActivity extends BaseThemeActivity {

    /**
     * Matched in onRequestPermissionsResult to tell this request apart from those passed on to
     * super.
     */
    private static final int REQUEST_CODE_READ_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Values of curState. UPDATE is set while a download is being prepared and is never passed to
     * handleUpdate by this class.
     */
    public static final int UPDATE_CANCEL = -1;
    public static final int UPDATE_NO = 0;
    public static final int UPDATE = 1;
    private int curState;
    private String apkUrl;
    /**
     * Set when startLoad begins a download and never cleared here, so one activity instance
     * downloads at most once.
     */
    private boolean isUpdating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PgyCrashManager.register(this);
        // 注册用户反馈
        PgyFeedback.getInstance().setMoreParam("tao", "PgyFeedbackShakeManager");
        PgyFeedbackShakeManager.setShakingThreshold(1000);
    }

    /**
     * 检测更新
     */
    @Deprecated
    protected void update(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                VersionUpdate versionUpdate = new VersionUpdate(BasePgyUpdateActivity.this);
                versionUpdate.checkNew();
            }
        }).start();
    }

    /**
     * 检测更新
     */
    protected void updateCallBack(){
        // The check runs off the main thread so its work does not block the UI. onUpdateChecked is
        // the method documented to receive its result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                VersionUpdate versionUpdate = new VersionUpdate(BasePgyUpdateActivity.this);
                versionUpdate.checkNew();
            }
        }).start();
    }

    /** VersionUpdate's result: the new version's APK URL, or null when there is none. */
    public void onUpdateChecked(String newApkUrl) {
        // The URL is stored in a field because startLoad may run later from
        // onRequestPermissionsResult and reads it from there.
        if (newApkUrl != null) {
            apkUrl = newApkUrl;
            curState = UPDATE;
            checkMPermission();
        } else {
            curState = UPDATE_NO;
            handleUpdate(curState);
        }
    }

    /**
     * Reads the field curState, not the argument; each caller in this class sets the field to the
     * same value first. UPDATE logs nothing.
     */
    protected void handleUpdate(int state){
        if(curState == UPDATE_NO) {
            Loger.d("没有更新");
        }
        else if(curState == UPDATE_CANCEL) {
            Loger.d("取消更新");
        }
    }

    /**
     * 判断权限
     */
    private void checkMPermission() {
        // Below API 23 permissions are granted at install, so the download starts at once. On 23
        // and above only read access is checked, but read and write are both requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_READ_WRITE_EXTERNAL_STORAGE);
            } else {
                startLoad();
            }
        } else {
            startLoad();
        }
    }

    /**
     * 开始下载
     */
    private void startLoad(){
        // A null apkUrl does nothing. Once isUpdating is set, later calls (one per granted
        // permission, for example) start nothing.
        if(!isUpdating && apkUrl != null){
            isUpdating = true;
            // 启动下载
            UpdateManagerListener.startDownloadTask(this, apkUrl);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_READ_WRITE_EXTERNAL_STORAGE:
                // Each permission result is handled separately. With read granted and write
                // denied, startLoad runs and then handleUpdate receives UPDATE_CANCEL, so a
                // subclass can see a cancel while a download is starting.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        startLoad();
                    } else {
                        curState = UPDATE_CANCEL;
                        handleUpdate(curState);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // The update manager is unregistered before super tears the activity down.
        PgyUpdateManager.unregister();
        super.onDestroy();
    }

}
