/*
 * Binds the fuel station product item, whose root is itself the titleText view. One slot with no
 * id map is therefore enough. There are no variables or flows, so d() only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class TextOnlyBindingImpl extends TextOnlyBinding  {

    public long dirtyFlags = -1L;
    
    

    public TextOnlyBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView)ViewDataBinding.k(bindingComponent, root, 1, null)[0]);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // g() returns true until the first d() clears this bit.
            dirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  
    
    @Override
    public final boolean l(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
        default :
            return false;
        }
    }
    
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
