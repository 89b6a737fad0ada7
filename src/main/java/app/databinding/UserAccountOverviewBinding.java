/*
 * Declares five view references for a user-account overview, three option containers and two
 * texts, which a concrete subclass passes once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserAccountOverviewBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout nameOption;
    public final ConstraintLayout passwordOption;
    public final ConstraintLayout deleteWrapper;
    public final TextView tvUserAccountOverviewDelete;
    public final TextView passwordValueText;

    /**
     * Views are stored in parameter order; the class declares no variables, so only these final
     * fields carry state.
     */
    public UserAccountOverviewBinding(Object obj, View view, ConstraintLayout nameOption, ConstraintLayout passwordOption, ConstraintLayout deleteWrapper, TextView tvUserAccountOverviewDelete, TextView passwordValueText) {
        super(obj, view, 0);
        this.nameOption = nameOption;
        this.passwordOption = passwordOption;
        this.deleteWrapper = deleteWrapper;
        this.tvUserAccountOverviewDelete = tvUserAccountOverviewDelete;
        this.passwordValueText = passwordValueText;
    }
}
