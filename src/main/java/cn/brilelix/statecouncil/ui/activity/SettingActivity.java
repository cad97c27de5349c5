/*
 * Lets the user pick a theme and recreates the screen so the choice takes effect. The update check
 * goes through the base class.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BasePgyUpdateActivity;

import com.sunhua.administrator.switchtheme.ThemeHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** The theme (the group's buttons are themes 1, 2 and 3 in order) and the update check. */
@EActivity(R.layout.activity_setting)
public class SettingActivity extends BasePgyUpdateActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    RadioGroup themes;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        // Theme numbers start at 1, so theme 2 checks the child at index 1. This runs before the
        // listener is set, so the initial check neither stores a theme nor recreates.
        themes.check(themes.getChildAt(ThemeHelper.getTheme(this) - 1).getId());
        themes.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the button back to a theme: the child at index 1 stores theme 2. recreate
            // reruns onCreate, where BaseThemeActivity applies it.
            ThemeHelper.setTheme(this, group.indexOfChild(group.findViewById(checkedId)) + 1);
            recreate();
        });
    }

    @Click
    void checkUpdate() {
        updateCallBack();
    }
}
