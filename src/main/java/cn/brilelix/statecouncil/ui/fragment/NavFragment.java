/*
 * Side navigation panel that shows the signed-in user's name and a theme-colored portrait. It
 * opens the account, favourites, messages, share, settings and about screens. User state comes
 * from a Realm-backed UserServer. That state is read again on each onResume, so a login or logout
 * elsewhere shows on return, and the server is closed in onDestroy. Five of the six click handlers
 * open their screen only when hasClick returns false. The user area instead opens user info or
 * login, depending on whether a user is stored.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.User;
import cn.brilelix.statecouncil.data.server.UserServer;
import cn.brilelix.statecouncil.ui.activity.AboutActivity_;
import cn.brilelix.statecouncil.ui.activity.FavouriteActivity_;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;
import cn.brilelix.statecouncil.ui.activity.SettingActivity_;
import cn.brilelix.statecouncil.ui.activity.user.LoginActivity_;
import cn.brilelix.statecouncil.ui.activity.user.UserInfoActivity_;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;
import cn.brilelix.statecouncil.util.ShareSDKUtil;

import com.brilelix.sun.appconfigure.Constants;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sunhua.administrator.switchtheme.ThemeHelper;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_nav)
public class NavFragment extends BaseFragment {
    public static final String TAG = NavFragment.class.getName();

    @ViewById
    SimpleDraweeView userIcon;
    @ViewById
    LinearLayout userlay;
    @ViewById
    LinearLayout myLy;
    @ViewById
    TextView account;

    /**
     * Created with the fragment and shared by every handler. Its Realm is closed in onDestroy.
     */
    UserServer userServer = new UserServer();

    @Override
    public void onResume() {
        super.onResume();
        setUserIcon();
        // Existence is checked first, so queryUserFromRealm is only called here when a user is
        // stored.
        if (userServer.existUserInRealm()) {
            User member = userServer.queryUserFromRealm();
            account.setText(member.getName());
        } else {
            account.setText("未登录");
        }
    }

    private void setUserIcon() {
        GenericDraweeHierarchy hierarchy = userIcon.getHierarchy();
        // Theme positions 1, 2 and 3 pick the red, green or blue portrait for the background,
        // placeholder and failure image. Any other value leaves the icon as it was, for example
        // from an earlier resume.
        int position = ThemeHelper.getTheme(getContext());
        switch (position) {
            case 1:
                userIcon.setBackgroundResource(R.drawable.portrait_red);
                hierarchy.setPlaceholderImage(R.drawable.portrait_red);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.portrait_red));
                break;
            case 2:
                userIcon.setBackgroundResource(R.drawable.portrait_green);
                hierarchy.setPlaceholderImage(R.drawable.portrait_green);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.portrait_green));
                break;
            case 3:
                userIcon.setBackgroundResource(R.drawable.portrait_blue);
                hierarchy.setPlaceholderImage(R.drawable.portrait_blue);
                hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.portrait_blue));
                break;
            default:
                break;
        }
    }

    @Click(R.id.userlay)
    void userlay(View view) {
        // Unlike the other handlers, this one is not gated by hasClick.
        if (userServer.existUserInRealm()) {
            openActivity(UserInfoActivity_.class, getActivity());
        } else {
            openActivity(LoginActivity_.class, getActivity());
        }
    }

    @Click(R.id.mySc)
    void mySc(View view) {
        if (!hasClick(getActivity())) {
            openActivity(FavouriteActivity_.class,getActivity());
        }

    }

    @Click(R.id.myLy)
    void myLy(View view) {
        if (!hasClick(getActivity())) {
            // Queries directly instead of calling existUserInRealm, so a null result stands for no
            // stored user. Otherwise the user's id is passed to MyMsgActivity_ under "userId".
            User member = userServer.queryUserFromRealm();
            if (member == null) {
                openActivity(LoginActivity_.class, getActivity());
            } else {
                openActivity(MyMsgActivity_.class, getActivity(), "userId", member.getId());
            }
        }
    }

    @Click(R.id.myTj)
    void myTj(View view) {
        if (!hasClick(getActivity())) {
            String text = getString(R.string.app_name) + getString(R.string.app_share);
            String title = getString(R.string.app_name);
            if (Constants.shareDownload.startsWith("http://a.app.qq.com")) {
                // The share link is the app store page for this app, made by appending its package
                // name to the share download address.
                String imagePath = Constants.shareDownload + getActivity().getApplicationContext().getPackageName();
                ShareSDKUtil.getInstance().showShare(getActivity(), text, title, imagePath);
            } else {
                // For any other share address, the address is used unchanged as the shared link.
                String imageUrl = Constants.shareDownload;
                ShareSDKUtil.getInstance().showShare(getActivity(), text, title, imageUrl);
            }
        }
    }

    @Click(R.id.mySz)
    void mySz(View view) {
        if (!hasClick(getActivity())) {
            openActivity(SettingActivity_.class, getActivity());
        }
    }

    @Click(R.id.myAbout)
    void myAbout(View view) {
        if (!hasClick(getActivity())) {
            openActivity(AboutActivity_.class, getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Realm held by the UserServer that was created with this fragment, before
        // the base class tears down.
        userServer.closeRealm();
        super.onDestroy();
    }
}
