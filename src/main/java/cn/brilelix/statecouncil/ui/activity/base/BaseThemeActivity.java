/*
 * Base of every screen. It sets the stored theme before creation, installs a toolbar whose
 * navigation button finishes the screen, and starts other screens with optional extras. It also
 * sets isDestroy in onDestroy, which subclasses can check. Subclasses call setToolBar once their
 * views exist.
 */
package cn.brilelix.statecouncil.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.brilelix.statecouncil.R;

import com.sunhua.administrator.switchtheme.ThemeHelper;

import java.io.Serializable;
import java.util.Map;

/** Base of every screen: applies the theme chosen in settings and opens other screens. */
public abstract class BaseThemeActivity extends AppCompatActivity {
    /**
     * Indexed by the stored theme number minus one: theme 1 is red, 2 green and 3 blue, matching
     * the button order in SettingActivity.
     */
    private static final int[] THEMES = {R.style.AppTheme_Red, R.style.AppTheme_Green, R.style.AppTheme_Blue};

    protected boolean isDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and before any layout is inflated, or this
        // screen's views keep the old theme.
        setTheme(THEMES[ThemeHelper.getTheme(this) - 1]);
        super.onCreate(savedInstanceState);
    }

    /** Makes the toolbar the action bar, with a navigation button that closes the screen. */
    protected void setToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Map<String, Object> extras) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            // Every value must be Serializable or this cast throws ClassCastException. Strings and
            // boxed numbers qualify, so they arrive as Serializable extras.
            intent.putExtra(extra.getKey(), (Serializable) extra.getValue());
        }
        startActivity(intent);
    }

    public void showView(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so later checks see that the screen is gone.
        isDestroy = true;
        super.onDestroy();
    }
}
