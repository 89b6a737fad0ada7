package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

/** {@link ViewDataBindingKtx} under its shrunk name: a = updateStateFlowRegistration. */
public final class k_2 {

    private k_2() {
    }

    public static boolean a(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
