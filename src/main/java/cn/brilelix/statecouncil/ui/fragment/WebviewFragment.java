/*
 * Shows one page in a WebView with JavaScript on, under a title that is hidden when no title
 * argument is given. The font action cycles a text-zoom index kept in shared preferences, applies
 * it here and notifies an optional listener. The favourite action adds or removes a Favourite row
 * in Realm, matched by url.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Favourite;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import io.realm.Realm;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * A web page under its title, with a font-size action and, unless "_date" is "CancelFavourit", a
 * favourite action.
 */
@EFragment(R.layout.fragment_webview)
@OptionsMenu(R.menu.webview)
public class WebviewFragment extends BaseFragment {

    public interface FontChangeListener {
        void onFontChangeListener();
    }

    /** The text sizes, in percent, that the font action steps through. */
    private static final int[] FONT_SIZES = {100, 125, 150, 75};
    /**
     * Names both the preferences file and the key inside it that holds the index into FONT_SIZES.
     */
    private static final String FONT = "font";

    @FragmentArg("_title")
    String mTitle;
    @FragmentArg("_url")
    String mUrl;
    @FragmentArg("_img")
    String mImg;
    @FragmentArg("_date")
    String mDate;

    @ViewById
    TextView title;
    @ViewById
    WebView webView;

    private FontChangeListener mFontChangeListener;

    public void setFontChangeListener(FontChangeListener listener) {
        mFontChangeListener = listener;
    }

    @AfterViews
    void setViews() {
        title.setText(mTitle);
        title.setVisibility(mTitle == null ? View.GONE : View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The zoom is set before loadUrl, so the page first renders at the stored size.
        setFont();
        webView.loadUrl(mUrl);
    }

    private SharedPreferences preferences() {
        return getActivity().getSharedPreferences(FONT, Context.MODE_PRIVATE);
    }

    /** Applies the stored text size to this page, once its view exists. */
    public void setFont() {
        if (webView != null) {
            // The stored value is an index, not a size. It defaults to 0, which is 100 percent.
            webView.getSettings().setTextZoom(FONT_SIZES[preferences().getInt(FONT, 0)]);
        }
    }

    @OptionsItem(R.id.font)
    void font() {
        // Advances the index with wraparound: from 3 (75 percent) it becomes (3 + 1) % 4 = 0 (100
        // percent). apply writes in the background but updates the in-memory value at once, so
        // setFont reads the new index.
        preferences().edit().putInt(FONT, (preferences().getInt(FONT, 0) + 1) % FONT_SIZES.length).apply();
        setFont();
        // The listener is optional; without one, only this page changes.
        if (mFontChangeListener != null) {
            mFontChangeListener.onFontChangeListener();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The date argument doubles as a flag: the value "CancelFavourit" hides the favourite
        // action.
        menu.findItem(R.id.favourite).setVisible(!"CancelFavourit".equals(mDate));
    }

    /** Saves this page as a Favourite, or removes it when it is saved already. */
    @OptionsItem(R.id.favourite)
    void favourite() {
        Realm realm = Realm.getDefaultInstance();
        // Matching on url alone makes pages with the same url one favourite, whatever their title.
        final Favourite saved = realm.where(Favourite.class).equalTo("url", mUrl).findFirst();
        // Realm changes must run inside a transaction, so the delete happens here too.
        realm.executeTransaction(r -> {
            if (saved != null) {
                saved.deleteFromRealm();
            } else {
                r.copyToRealm(new Favourite(mTitle, mUrl, mImg, mDate));
            }
        });
        realm.close();
        // saved keeps its reference after deleteFromRealm, so it still tells which message to
        // show.
        Toast.makeText(getActivity(), saved != null ? "已取消收藏" : "已收藏", Toast.LENGTH_SHORT).show();
    }
}
