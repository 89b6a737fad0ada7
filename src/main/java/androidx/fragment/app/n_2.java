package androidx.fragment.app;

/** DialogFragment under its shrunk name. */
public class n_2 extends DialogFragment {
    public n_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
