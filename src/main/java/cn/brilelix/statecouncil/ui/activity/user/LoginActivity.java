/*
 * Reads the account and password, posts them to the login endpoint on a background thread, then
 * parses the JSON reply back on the UI thread. A non-zero status stores the returned user through
 * UserServer, replacing any earlier one, and closes the screen. Status 0 shows the reply's desc
 * text, and an unparsable reply shows the server-data error.
 */
package cn.brilelix.statecouncil.ui.activity.user;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.model.User;
import cn.brilelix.statecouncil.data.server.UserServer;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;

import com.brilelix.sun.appconfigure.Constants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

/** Checks the account and password with the portal and stores the user it returns. */
@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseThemeActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    EditText account;
    @ViewById
    EditText password;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
    }

    @Click
    void login() {
        // Only the account is trimmed; the password is sent exactly as typed, spaces included.
        String name = account.getText().toString().trim();
        String pwd = password.getText().toString();
        if (name.isEmpty() || pwd.isEmpty()) {
            showToast("请输入账号和密码");
        } else {
            checkLogin(name, pwd);
        }
    }

    @Background
    void checkLogin(String name, String pwd) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("account", name);
        fields.put("password", pwd);
        loginResult(NetHelper.post(Constants.login, App.mRetrofit, fields));
    }

    @UiThread
    void loginResult(String servData) {
        try {
            // An empty reply, which NetHelper returns on any failure or refusal, throws
            // JSONException here and ends in the catch block.
            JSONObject jobj = new JSONObject(servData);
            // optInt gives 0 for a missing or non-numeric status, so such a reply counts as a
            // failed login.
            if (jobj.optInt("status") != 0) {
                UserServer userServer = new UserServer();
                // The data value is read as a JSON string and mapped to a User. saveUser deletes
                // any stored user first.
                userServer.saveUser(new Gson().fromJson(jobj.optString("data"), User.class));
                // The Realm is closed right after saving, since this screen is about to finish.
                userServer.closeRealm();
                finish();
            } else {
                showToast(jobj.optString("desc"));
            }
        } catch (JSONException e) {
            showToast(getString(R.string.serverdata_error));
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
