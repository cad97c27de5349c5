/*
 * Lists information items on their tab. An InformationAdapter shows the inherited mList, and each
 * load requests the current page from the information endpoint.
 */
package cn.brilelix.statecouncil.ui.fragment.information;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Information;
import cn.brilelix.statecouncil.ui.adapter.InformationAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;

import com.brilelix.sun.appconfigure.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.xrecycleview)
public class InformationFragment extends BaseRecycleFragment<Information> {
    public static final String TAG = InformationFragment.class.getName();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new InformationAdapter(getActivity(), mList);
    }

    @Override
    protected void loadData() {
        // The anonymous TypeToken keeps the generic List<Information> type for Gson, because a
        // class literal would lose the element type.
        loadPage(Constants.getInformation, new TypeToken<List<Information>>() {
        }.getType());
    }
}
