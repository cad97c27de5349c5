/*
 * Follows an article from the home list into the web pager and through favourites. The tapped item
 * opens at its own position, and the font action enlarges text on the neighbouring pages too. A
 * page outside the portal hides the favourite action, and a favourited article can be reopened
 * from the favourites list and removed again. page and webView reach into the pager adapter for a
 * position's fragment and its WebView.
 */
package cn.brilelix.statecouncil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.webkit.WebView;

import cn.brilelix.statecouncil.ui.activity.FavouriteActivity_;
import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.WebViewActivity_;
import cn.brilelix.statecouncil.ui.activity.WebviewPageActivity_;
import cn.brilelix.statecouncil.ui.adapter.WebviewPageAdapter;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

public class WebPageTest extends AppTestCase {

    @Test
    public void tappedArticleOpensInPagerWhereFontAndFavouritesWork() throws Exception {
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        RecyclerView list = main.findViewById(R.id.xrecycleview);
        await(() -> list.getAdapter().getItemCount() == 10);
        // Tapping the row at position 1 must open the pager at index 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<WebviewPageActivity_> controller = Robolectric.buildActivity(WebviewPageActivity_.class, open).setup();
        WebviewPageActivity_ pager = controller.get();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(1, viewPager.getCurrentItem());
        // Position 1 loads the tapped article's URL.
        assertEquals("http://www.portal.example/zhengce/2.html", shadowOf(webView(viewPager, 1)).getLastLoadedUrl());

        shadowOf(pager).clickMenuItem(R.id.font);
        // The font action sets a text zoom of 125 on pages 0 and 2 as well, which are the
        // neighbours the ViewPager keeps alive by default.
        assertEquals(125, webView(viewPager, 0).getSettings().getTextZoom());
        assertEquals(125, webView(viewPager, 2).getSettings().getTextZoom());

        Menu menu = new RoboMenu(pager);
        pager.getMenuInflater().inflate(R.menu.webview, menu);
        // The menu is inflated by hand and prepared by page 2's fragment to see what that page
        // would offer.
        page(viewPager, 2).onPrepareOptionsMenu(menu);
        assertFalse("a page outside the portal offers no favourite", menu.findItem(R.id.favourite).isVisible());

        shadowOf(pager).clickMenuItem(R.id.favourite);
        // After favouriting, recreating the activity must restore all 10 pages.
        assertEquals("a recreated pager keeps its pages", 10, ((ViewPager) controller.recreate().get().findViewById(R.id.viewPager)).getAdapter().getCount());
        FavouriteActivity_ favourites = Robolectric.setupActivity(FavouriteActivity_.class);
        RecyclerView saved = favourites.findViewById(R.id.xrecycleview);
        // The favourites screen lists the one saved article.
        await(() -> saved.getAdapter().getItemCount() == 1);
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(favourites).getNextStartedActivity();
        assertEquals(WebViewActivity_.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.portal.example/img/2.jpg", web.getStringExtra("_img"));
        // A favourite opens in WebViewActivity, with its image and date passed as extras.
        assertEquals("2026-12-16", web.getStringExtra("_date"));
        WebViewActivity_ page = Robolectric.buildActivity(WebViewActivity_.class, web).setup().get();
        // Its single page loads the same article URL.
        assertEquals("http://www.portal.example/zhengce/2.html", shadowOf(webView(page.findViewById(R.id.viewPager), 0)).getLastLoadedUrl());

        shadowOf(page).clickMenuItem(R.id.favourite);
        // Tapping favourite again removes the article, so a new favourites screen shows its
        // no-data view; 0 is View.VISIBLE.
        assertEquals(0, Robolectric.setupActivity(FavouriteActivity_.class).findViewById(R.id.noData).getVisibility());
    }

    private static WebviewFragment page(ViewPager viewPager, int position) {
        return (WebviewFragment) ((WebviewPageAdapter) viewPager.getAdapter()).getItem(position);
    }

    private static WebView webView(ViewPager viewPager, int position) {
        // Requires the fragment at that position to have its view created.
        return page(viewPager, position).getView().findViewById(R.id.webView);
    }
}
