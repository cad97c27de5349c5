/*
 * Puts a Favourite's title and date into the two-line rows that BaseAdapter builds. A tap hands
 * the Favourite to the adapter's listener.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.brilelix.statecouncil.data.model.Favourite;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

public class FavouriteAdapter extends BaseAdapter<Favourite> {

    public FavouriteAdapter(Context context, List<Favourite> list) {
        super(context, list);
    }

    @Override
    protected void bind(TextView title, TextView date, Favourite item) {
        title.setText(item.getTitle());
        date.setText(item.getDate());
    }
}
