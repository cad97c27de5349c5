/*
 * Lists interaction messages with MyMsgListAdapter. Unlike the sibling tabs, its request URL and
 * query are written out here, and loadPage passes the page size and index separately.
 */
package cn.brilelix.statecouncil.ui.fragment.interaction;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.ui.adapter.MyMsgListAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.xrecycleview)
public class InteractionFragment extends BaseRecycleFragment<Message> {
    public static final String TAG = InteractionFragment.class.getName();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new MyMsgListAdapter(getActivity(), mList);
    }

    @Override
    protected void loadData() {
        // The TypeToken subclass keeps the List<Message> element type at runtime, so Gson builds
        // Message objects rather than generic maps.
        loadPage("http://www.portal-a.example/mobile/getInteractionConfigListCZ?siteId=4120333&orderType=2&isReply=0", new TypeToken<List<Message>>() {
        }.getType());
    }
}
