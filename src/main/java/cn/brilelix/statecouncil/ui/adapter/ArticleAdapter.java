/*
 * Puts an Article's name and date into the two-line rows that BaseAdapter builds. A tap hands the
 * Article to the adapter's listener.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.brilelix.statecouncil.data.model.Article;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

public class ArticleAdapter extends BaseAdapter<Article> {

    public ArticleAdapter(Context context, List<Article> list) {
        super(context, list);
    }

    @Override
    protected void bind(TextView title, TextView date, Article item) {
        title.setText(item.getName());
        date.setText(item.getDate());
    }
}
