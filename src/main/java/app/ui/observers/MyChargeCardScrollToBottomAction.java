package app.ui.observers;

import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;

public final class MyChargeCardScrollToBottomAction extends ze.k_2 implements ye.a_2 {
    public final MyChargeCardFragment fragment;

    public MyChargeCardScrollToBottomAction(MyChargeCardFragment myChargeCardFragment) {
        super(0);
        this.fragment = myChargeCardFragment;
    }

    @Override
    public final Object l() {
        ((NonFocusingScrollView) this.fragment._$_findCachedViewById(R.id.sv_change_card)).fullScroll(130);
        return me.l_2.a;
    }
}
