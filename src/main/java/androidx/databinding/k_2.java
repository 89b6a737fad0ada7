package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

/** The bindings' flow registration under its shrunk name: a = ViewDataBindingKtx.updateStateFlowRegistration. */
public final class k_2 {
    public static boolean a(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
