package cn.brilelix.statecouncil.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;

/** The foot view that ends a list with no more data. */
public class MyLoadingMoreFooter extends TextView {

    public MyLoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 32, 0, 32);
        setText(R.string.no_more_data);
    }
}
