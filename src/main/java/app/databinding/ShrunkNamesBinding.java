package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * The bindings' base between {@link androidx.databinding.ViewDataBinding} and the generated bases: the
 * library's members under the shrunk names the bindings override and call (d = executeBindings,
 * g = hasPendingBindings, l = onFieldChange, n = requestRebind, b = notifyPropertyChanged,
 * q = updateLiveDataRegistration; ViewDataBinding.k = mapBindings, ViewDataBinding.o = safeUnbox).
 * A binding that overrides the real member instead of the shrunk one works as before.
 */
public abstract class ShrunkNamesBinding extends androidx.databinding.ViewDataBinding {

    /** ViewDataBinding's static helpers under their shrunk names, as the bindings call them. */
    protected abstract static class ViewDataBinding extends androidx.databinding.ViewDataBinding {
        private ViewDataBinding() {
            super((Object) null, null, 0);
        }

        protected static Object[] k(androidx.databinding.e_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
            return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, null, viewsWithIds);
        }

        protected static float o(Float value) {
            return safeUnbox(value);
        }
    }

    protected ShrunkNamesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ShrunkNamesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] mapBindings(androidx.databinding.e_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, null, viewsWithIds);
    }

    @Override
    protected void executeBindings() {
        d();
    }

    protected void d() {
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    public boolean g() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return l(localFieldId, object, fieldId);
    }

    protected boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void n() {
        requestRebind();
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean q(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
