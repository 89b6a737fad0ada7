/*
 * Wraps a card selection list layout whose only exposed view is the RecyclerView at index 3. It
 * has no variables and observes nothing: setVariable and l() reject every input, and d() only
 * clears dirtyFlags, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;

public final class SelectCardListBindingImpl extends RecyclerListBinding  {

    /**
     * Indices 1 and 2 are listed but never handed on. Only index 3 reaches the superclass.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.tv_select_card_list_title, 1);
        VIEW_ID_INDEX.put(R.id.cl_select_card_user_cards_wrapper, 2);
        VIEW_ID_INDEX.put(R.id.rv_select_card_list, 3);
    }

    public long dirtyFlags = -1L;
    
    

    public SelectCardListBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Passes 4 to k, one past the highest index 3. Index 0 is cast to ConstraintLayout in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, VIEW_ID_INDEX));
    }

    private SelectCardListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag(null);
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
        // Every id falls to the default and returns false.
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
        // No variable ids are defined, so every id is rejected.
        return false;
    }
}
