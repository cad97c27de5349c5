/*
 * Puts an Information item's title and publishDate into the two-line rows that BaseAdapter builds.
 * A tap hands the item to the listener.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.brilelix.statecouncil.data.model.Information;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

public class InformationAdapter extends BaseAdapter<Information> {

    public InformationAdapter(Context context, List<Information> list) {
        super(context, list);
    }

    @Override
    protected void bind(TextView title, TextView date, Information item) {
        title.setText(item.getTitle());
        date.setText(item.getPublishDate());
    }
}
