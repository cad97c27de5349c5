/*
 * Launch screen that does not wait: as soon as its views are bound it opens MainActivity_ with a
 * fade and finishes. When the base update flow reports a result through handleUpdate, it does the
 * same after the base logging.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BasePgyUpdateActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Fullscreen;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

@EActivity(R.layout.activity_welcome)
@Fullscreen
public class WelcomeActivity extends BasePgyUpdateActivity{


    @AnimationRes(R.anim.alpha_in)
    Animation alphaIn;

    @ViewById
    View view;

    @AfterViews
    void setupAnimation(){
        switchToMainActivity();
    }

    /**
     * Called by the base class when no update is found or a storage permission is refused. The
     * base logging runs before the switch.
     */
    @Override
    protected void handleUpdate(int curState) {
        super.handleUpdate(curState);
        switchToMainActivity();
    }

    /**
     * finish removes this screen from the back stack, so Back from the main screen does not return
     * here. The transition call follows the launch so that it applies to that launch.
     */
    private void switchToMainActivity(){
        openActivity(MainActivity_.class);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        finish();
    }
}
