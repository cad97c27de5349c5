/*
 * Follows the welcome screen to whatever activity it starts and builds that activity from the same
 * intent. It then waits for the home list to fill from the portal before printing each article's
 * date and name.
 */
package cn.brilelix.statecouncil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.brilelix.statecouncil.data.model.Article;
import cn.brilelix.statecouncil.ui.activity.WelcomeActivity_;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The README's start: launches the app under Robolectric and prints the screen it reaches and its list. */
public class AppStart extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity welcome = Robolectric.setupActivity(WelcomeActivity_.class);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // The class is resolved by name from the started intent, so the test follows whichever
        // screen the welcome activity picks.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(screen, next).setup().get();
        RecyclerView list = main.findViewById(R.id.xrecycleview);
        // Waits up to ten seconds while running the main looper, because the page is fetched on a
        // background thread.
        await(() -> list.getAdapter().getItemCount() > 0);
        System.out.println("Screen: " + screen.getSimpleName() + ", home tab:");
        // Takes the first xrecycleview found as the home tab's list and casts its adapter to a
        // list of Article.
        for (Object article : ((BaseAdapter<Article>) list.getAdapter()).getList()) {
            System.out.println("  " + ((Article) article).getDate() + "  " + ((Article) article).getName());
        }
    }
}
