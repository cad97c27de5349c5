/*
 * The main screen: the toolbar's navigation button opens the drawer from the start edge.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** MainFragment's tabs, with NavFragment in a drawer that the toolbar's button opens. */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseThemeActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    DrawerLayout drawer;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        // Set after setToolBar, this replaces the base listener that would finish the screen, so
        // the button opens the drawer instead.
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
    }
}
