/*
 * Zero-argument function that scrolls the charge card fragment's sv_change_card view to the
 * bottom, looking the view up by id on every call. requireView throws when the fragment has no
 * view, and the cast requires that id to be a NonFocusingScrollView.
 */
package app.ui.observers;

import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MyChargeCardScrollToBottomAction extends Lambda implements Function0 {
    public final MyChargeCardFragment fragment;

    public MyChargeCardScrollToBottomAction(MyChargeCardFragment myChargeCardFragment) {
        super(0);
        this.fragment = myChargeCardFragment;
    }

    @Override
    public final Object invoke() {
        ((NonFocusingScrollView) this.fragment.requireView().findViewById(R.id.sv_change_card)).fullScroll(130);
        return Unit.INSTANCE;
    }
}
