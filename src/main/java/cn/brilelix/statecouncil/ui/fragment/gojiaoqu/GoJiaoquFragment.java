package cn.brilelix.statecouncil.ui.fragment.gojiaoqu;

import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

/** The native tab that MainFragment offers for a portal-a URL; its URL is elsewhere, so a WebviewFragment stands in its place. */
@EFragment
public class GoJiaoquFragment extends BaseFragment {
    public static final String TAG = GoJiaoquFragment.class.getName();
}
