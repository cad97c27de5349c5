/*
 * Shows a single page by reusing the pager setup: one WebviewFragment inside a WebviewPageAdapter.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;
import cn.brilelix.statecouncil.ui.adapter.WebviewPageAdapter;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment_;

import java.util.Collections;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** One web page, whose arguments are the extras "_title", "_url", "_img" and "_date". */
@EActivity(R.layout.activity_webviewpage)
public class WebViewActivity extends BaseThemeActivity {

    @ViewById
    ViewPager viewPager;
    @ViewById
    Toolbar toolbar;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        // The generated subclass is the one whose annotated views and arguments get injected.
        WebviewFragment fragment = new WebviewFragment_();
        // Passes the intent extras straight through as arguments, so the fragment reads _title,
        // _url, _img and _date under the same keys, as openActivity with a map puts them.
        fragment.setArguments(getIntent().getExtras());
        viewPager.setAdapter(new WebviewPageAdapter(getSupportFragmentManager(), Collections.singletonList(fragment)));
    }
}
