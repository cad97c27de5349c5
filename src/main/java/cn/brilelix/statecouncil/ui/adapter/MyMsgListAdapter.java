/*
 * Puts a Message's title and createDate into the two-line rows that BaseAdapter builds. A tap
 * hands the Message to the adapter's listener.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

public class MyMsgListAdapter extends BaseAdapter<Message> {

    public MyMsgListAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    @Override
    protected void bind(TextView title, TextView date, Message item) {
        title.setText(item.getTitle());
        date.setText(item.getCreateDate());
    }
}
