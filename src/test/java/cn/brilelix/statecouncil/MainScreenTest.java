/*
 * Checks the main screen's structure. The welcome screen hands over to MainActivity with a fade
 * and finishes. Each bottom tab's fragment is created once in the content container and is the
 * only visible fragment while its tab is selected. The service and GoJiaoqu tabs are found by
 * their tags but hold WebviewFragments, whose _url arguments are checked.
 */
package cn.brilelix.statecouncil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.WelcomeActivity;
import cn.brilelix.statecouncil.ui.activity.WelcomeActivity_;
import cn.brilelix.statecouncil.ui.fragment.NavFragment;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MainScreenTest extends AppTestCase {

    @Test
    public void welcomeFadesIntoMainAndFinishes() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity_.class);
        ShadowActivity shadow = shadowOf(welcome);
        // The next screen is MainActivity_, entered with alpha_in while the welcome screen leaves
        // with alpha_out.
        assertEquals(MainActivity_.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.alpha_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.alpha_out, shadow.getPendingTransitionExitAnimationResourceId());
        // The welcome activity finishes, so Back does not return to it.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void eachTabIsCreatedOnceAndShownAlone() {
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        FragmentManager manager = main.getSupportFragmentManager();
        // The nav fragment and the main fragment are separate fragments of the activity. The tabs
        // live in the main fragment's child manager.
        assertTrue(manager.findFragmentById(R.id.navFragment) instanceof NavFragment);
        FragmentManager tabs = manager.findFragmentById(R.id.mainFragment).getChildFragmentManager();
        Fragment home = showTab(main, tabs, R.id.homeTab, HomeFragment.TAG);
        assertTrue(home instanceof HomeFragment);
        // Tab fragments are placed in the content container.
        assertEquals(R.id.content, home.getId());
        assertTrue(showTab(main, tabs, R.id.connectTab, InteractionFragment.TAG) instanceof InteractionFragment);
        Fragment service = showTab(main, tabs, R.id.serviceTab, ServiceFragment.TAG);
        // The fragment under ServiceFragment's tag is a WebviewFragment whose _url argument
        // carries the page address.
        assertEquals("https://www.portal-c.example/bsdt/deptWindow/dept.do?deptCode=34000010270000000000",
                ((WebviewFragment) service).getArguments().getString("_url"));
        assertTrue(showTab(main, tabs, R.id.informationTab, InformationFragment.TAG) instanceof InformationFragment);
        Fragment goJiaoqu = showTab(main, tabs, R.id.goJiaoQuTab, GoJiaoquFragment.TAG);
        // Only the start of the GoJiaoqu page's address is checked.
        assertTrue(goJiaoqu.getArguments().getString("_url").startsWith("http://www.portal-b.example/"));
        // Returning to home must show the existing instance instead of adding another fragment.
        assertSame(home, showTab(main, tabs, R.id.homeTab, HomeFragment.TAG));
        // One fragment for each of the five tabs, with no duplicates from the second home tap.
        assertEquals(5, tabs.getFragments().size());
    }

    /** Taps the tab and checks that its fragment is the only one shown. */
    private static Fragment showTab(MainActivity_ main, FragmentManager tabs, int tabId, String tag) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = tabs.findFragmentByTag(tag);
        // Every fragment in the manager is visible exactly when it is the one found by the tag.
        for (Fragment tab : tabs.getFragments()) {
            assertEquals(tab == shown, !tab.isHidden());
        }
        return shown;
    }
}
