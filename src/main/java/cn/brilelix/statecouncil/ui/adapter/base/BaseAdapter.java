/*
 * Inflates the platform's two-line list item for each row, and each subclass fills the title and
 * date through bind. The caller's list is held without copying, so the count and rows follow
 * changes to it once the adapter is notified. Each row's click reads mListen at tap time, so a
 * listener set after binding still gets taps.
 */
package cn.brilelix.statecouncil.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** A list of items, each shown as its title over its date; a tap hands the item to the listener. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface AdapterItemClickListen {
        /**
         * The tapped item arrives as Object, so a listener must cast it to the adapter's item
         * type.
         */
        void onAdapterItemClickListen(Object o);
    }

    protected final Context mContext;
    private final List<T> mList;
    private AdapterItemClickListen mListen;

    public BaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    public void setAdapterItemClickListen(AdapterItemClickListen listen) {
        mListen = listen;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 contains text1 and text2, which ViewHolder keeps as title and date.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is captured at bind time, so a tap reports the item the row showed when it was
        // last bound.
        final T item = mList.get(position);
        bind(holder.title, holder.date, item);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (mListen != null) {
                mListen.onAdapterItemClickListen(item);
            }
        });
    }

    protected abstract void bind(TextView title, TextView date, T item);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            date = itemView.findViewById(android.R.id.text2);
        }
    }
}
