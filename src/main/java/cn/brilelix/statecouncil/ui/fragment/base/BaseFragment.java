/*
 * Shared fragment helpers: start a screen from a given activity, optionally with one int extra,
 * debounce taps, and show a toast that AndroidAnnotations posts to the UI thread.
 */
package cn.brilelix.statecouncil.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

@EFragment
public abstract class BaseFragment extends Fragment {
    private static final long CLICK_INTERVAL = 800;
    /**
     * Starting at minus the interval means the first tap never counts as quick, since elapsed time
     * is at least 0 and 0 - (-800) = 800 is not below 800.
     */
    private long lastClickTime = -CLICK_INTERVAL;

    public void openActivity(Class<?> cls, Activity activity) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void openActivity(Class<?> cls, Activity activity, String key, int value) {
        activity.startActivity(new Intent(activity, cls).putExtra(key, value));
    }

    /** True for a tap that follows the previous one within CLICK_INTERVAL, which is then ignored. */
    public boolean hasClick(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        boolean quick = now - lastClickTime < CLICK_INTERVAL;
        // Updated on every tap, quick or not. For example, taps at 1000, 1500 and 2400 ms: 1500 is
        // quick (500), and 2400 is not (900).
        lastClickTime = now;
        return quick;
    }

    @UiThread
    public void showToastInUI(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
