/*
 * Checks the paged lists against the portal that AppTestCase starts. It covers the home tab's
 * first page, a load-more, a refresh back to one page, the error when the portal is down, and the
 * item counts of the interaction and information tabs. The helpers drive XRecyclerView through
 * gestures: touch events for a pull-down and a scroll to the end for a load-more. Each helper
 * advances the main looper so that posted work runs.
 */
package cn.brilelix.statecouncil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.brilelix.statecouncil.ui.activity.MainActivity_;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import portal.PortalServer;

public class ListTest extends AppTestCase {

    @Test
    public void homeListLoadsPageByPageAndRefreshes() throws Exception {
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        RecyclerView list = main.findViewById(R.id.xrecycleview);
        // The first page holds ten items, and the loading indicator must be hidden once they
        // arrive.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, main.findViewById(R.id.buffer).getVisibility());
        scrollToEnd(list);
        // Load-more appends the next page, which brings the count to 11.
        await(() -> list.getAdapter().getItemCount() == 11);
        pull(list);
        // A refresh resets to page 0, so the first page's 10 rows replace the 11.
        await(() -> list.getAdapter().getItemCount() == 10);

        // A failed refresh must end the refresh, or no more pages load.
        PortalServer.stop();
        // With the portal stopped, the refresh fails and loadError shows the server error.
        pull(list);
        TextView noData = main.findViewById(R.id.noData);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.serverdata_error), noData.getText().toString());
        PortalServer.start();
        // The failed refresh did not touch the list, so 10 rows remain. Load-more from page 0
        // appends page 1, and the count is 11 again.
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void unreachablePortalShowsServerError() throws Exception {
        // Stopping the portal before the activity exists makes the very first load fail.
        PortalServer.stop();
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        TextView noData = main.findViewById(R.id.noData);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.serverdata_error), noData.getText().toString());
        PortalServer.start();
    }

    @Test
    public void interactionAndInformationTabsListTheirItems() throws Exception {
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        // Each tap creates that tab's fragment, and the idle below runs the fragment transactions.
        main.findViewById(R.id.connectTab).performClick();
        main.findViewById(R.id.informationTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View content = main.findViewById(R.id.content);
        // The content's children follow the order the tabs were created: home at 0, interaction at
        // 1, information at 2. The last two must list 2 and 3 items.
        await(() -> count(content, 1) == 2 && count(content, 2) == 3);
    }

    /** The item count of the list in the content's child at the given tab position. */
    private static int count(View content, int tab) {
        // Relies on hidden tab fragments keeping their views in content, so the child index
        // follows creation order.
        View fragment = ((android.view.ViewGroup) content).getChildAt(tab);
        return ((RecyclerView) fragment.findViewById(R.id.xrecycleview)).getAdapter().getItemCount();
    }

    /** Pulls the list down from its top, as a user's refresh does. */
    private static void pull(RecyclerView list) {
        // Starting from the top and letting the scroll settle for a second makes the drag count as
        // a pull-down.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // Drags from y 10 to y 400 at x 50, a 390-pixel move downward, and then lifts.
            list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), touch[0], 50, touch[1], 0));
        }
    }

    /** Scrolls to the last item and settles there, as a user's fling does. */
    static void scrollToEnd(RecyclerView list) {
        // Moving to the last position and then reporting an idle scroll state is what makes
        // XRecyclerView check for load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
