/*
 * Lists the Favourite rows stored in Realm, through the adapter and loadData hooks it overrides
 * from BaseRecycleActivity.
 */
package cn.brilelix.statecouncil.ui.activity;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Favourite;
import cn.brilelix.statecouncil.ui.activity.base.BaseRecycleActivity;
import cn.brilelix.statecouncil.ui.adapter.FavouriteAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.util.MSaveList;

import io.realm.Realm;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/** The pages saved as favourites. */
@EActivity(R.layout.activity_favourite)
public class FavouriteActivity extends BaseRecycleActivity {
    private final List<Favourite> favourites = new MSaveList<>();

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
    }

    @Override
    protected BaseAdapter setBaAdapter() {
        // The adapter keeps this same list object, so loadData refills it in place instead of
        // handing over a new list.
        return new FavouriteAdapter(this, favourites);
    }

    @Override
    protected void loadData() {
        Realm realm = Realm.getDefaultInstance();
        // Clearing first makes each load replace the contents instead of appending duplicates of
        // rows already shown.
        favourites.clear();
        favourites.addAll(realm.where(Favourite.class).findAll());
        realm.close();
        refreshView();
    }
}
