/*
 * Shows a paged list of a user's message-board entries in a recycler list. loadData runs in the
 * background and requests the page given by mPageManager's size and index. On an empty reply it
 * calls loadError. Otherwise parseMessages turns the JSON into Message objects on the UI thread,
 * and refreshView follows. The adapter is built over the same messages list that the parser fills.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.text.TextUtils;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.adapter.MyMsgListAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;
import cn.brilelix.statecouncil.util.Loger;
import cn.brilelix.statecouncil.util.MSaveList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.json.JSONException;
import org.json.JSONObject;

@EFragment(R.layout.xrecycleview)
public class MyMsgListFragment extends BaseRecycleFragment {
    public static final String TAG = MyMsgListFragment.class.getName();
    @FragmentArg
    int userId;
    @FragmentArg
    int index;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<Message> messages = new MSaveList<>();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new MyMsgListAdapter(getActivity(), messages);
    }

    @Override
    @Background
    protected void loadData() {
        // userId and index come from fragment arguments, and index is sent as the isReply filter.
        String url = "http://www.portal-a.example/mobile/getMessageBoardPage?userId=" + userId
                + "&siteId=4120333&isReply=" + index;
        String servData = NetHelper.getNoFieldPages(url, App.mRetrofit, mPageManager.getPageSize(), mPageManager.getPageIndex());
        if (TextUtils.isEmpty(servData)) {
            loadError();
        } else {
            parseMessages(servData);
            refreshView();
        }
    }

    @UiThread
    void parseMessages(String servData) {
        List<Message> messages = new ArrayList<>();
        try {
            JSONObject jobj = new JSONObject(servData);
            // A missing status reads as 0 and is handled as a failure: {"desc":"x"} shows the
            // toast "x" and adds nothing. Any other status counts as success, and the inner data
            // object supplies the page count and the message array.
            String code = "" + jobj.optInt("status");
            if (!"0".equals(code)) {
                jobj = jobj.optJSONObject("data");
                mPageManager.setPageCount(jobj.optInt("pageCount"));
                String data = jobj.optString("data");
                Gson mGson = new Gson();
                Type type = new TypeToken<List<Message>>() {
                }.getType();
                List<Message> ts = mGson.fromJson(data, type);
                messages.addAll(ts);
            } else {
                showToastInUI(getActivity(), jobj.optString("desc"));
            }
        } catch (JSONException e) {
            Loger.e("json parse error-->>" + e.getMessage());
        }
        // The first page (a refresh) replaces the list and later pages are appended; a JSON parse
        // error adds nothing.
        if (mPageManager.getPageIndex() == 0) {
            this.messages.clear();
        }
        this.messages.addAll(messages);
    }

}
