/*
 * Shows the stored user's name. On logout it sends a logoff request in the background, deletes the
 * local user and closes. One UserServer, with its Realm, lives as long as the screen and is closed
 * in onDestroy.
 */
package cn.brilelix.statecouncil.ui.activity.user;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.server.UserServer;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;

import com.brilelix.sun.appconfigure.Constants;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** The logged-in user, and logging out. */
@EActivity(R.layout.activity_user_info)
public class UserInfoActivity extends BaseThemeActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    TextView name;

    private final UserServer userServer = new UserServer();

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        name.setText(userServer.queryUserFromRealm().getName());
    }

    @Click
    void logout() {
        // The id must be read before deleteUser removes the stored user. The request runs on a
        // background thread and its reply is ignored, so local logout never waits on the network.
        logoff(userServer.queryUserFromRealm().getId());
        userServer.deleteUser();
        finish();
    }

    @Background
    void logoff(int userId) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("userId", userId);
        NetHelper.post(Constants.logoff, App.mRetrofit, fields);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, once the views no longer read the user.
        userServer.closeRealm();
        super.onDestroy();
    }
}
