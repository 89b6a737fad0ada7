package androidx.databinding;

/** The app's {@link DataBindingComponent} under its shrunk name, as the bindings' constructors take it. */
public interface e_2 {
}
