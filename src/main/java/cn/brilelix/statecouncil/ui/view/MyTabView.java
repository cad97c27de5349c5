package cn.brilelix.statecouncil.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

/** The bottom tab bar: its tabs are the RadioButtons that the layout puts in it, one checked at a time. */
public class MyTabView extends RadioGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkedId);
    }

    public MyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((group, checkedId) -> listener.onCheckedChanged(checkedId));
    }

    /** Checks the tab as a tap does: RadioGroup.check would report the change twice. */
    public void setOnChecked(int id) {
        ((CompoundButton) findViewById(id)).setChecked(true);
    }
}
