/*
 * Lists articles on the home tab. The adapter is an ArticleAdapter over the inherited mList, and
 * each load asks the fixed-articles endpoint for the current page.
 */
package cn.brilelix.statecouncil.ui.fragment.home;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Article;
import cn.brilelix.statecouncil.ui.adapter.ArticleAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;

import com.brilelix.sun.appconfigure.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.xrecycleview)
public class HomeFragment extends BaseRecycleFragment<Article> {
    public static final String TAG = HomeFragment.class.getName();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new ArticleAdapter(getActivity(), mList);
    }

    @Override
    protected void loadData() {
        // The anonymous TypeToken subclass keeps List<Article> at runtime, which Gson needs
        // because erasure drops it from a plain class literal.
        loadPage(Constants.getFixedAriticles, new TypeToken<List<Article>>() {
        }.getType());
    }
}
