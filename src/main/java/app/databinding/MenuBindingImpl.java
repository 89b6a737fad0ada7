/*
 * Concrete binding for the menu layout that shows or hides parts of the menu based on one observed
 * login status. Slots 0 to 8, which VIEW_IDS never uses, hold the nine views passed to the
 * superclass, while VIEW_IDS maps further ids to slots 9 to 47. A change of the LiveData watched
 * as local field 0 sets dirty bit 0x1, and construction and invalidateAll set 0x8. executeBindings
 * reads and clears these bits under a lock, then applies visibilities and texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bravania.bp.R;

public final class MenuBindingImpl extends MenuLayoutBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Numbering starts at 9 because slots 0 to 8 belong to the nine views the constructor
        // hands to the superclass; the highest slot is 47.
        VIEW_IDS.put(R.id.cl_menu, 9);
        VIEW_IDS.put(R.id.cv_menu_wrapper, 10);
        VIEW_IDS.put(R.id.clMenuHeaderWrapper, 11);
        VIEW_IDS.put(R.id.iv_menu_user_empty, 12);
        VIEW_IDS.put(R.id.iv_menu_user_avatar, 13);
        VIEW_IDS.put(R.id.tv_menu_user_initials, 14);
        VIEW_IDS.put(R.id.cl_menu_card_wrapper, 15);
        VIEW_IDS.put(R.id.tv_menu_card_number_text, 16);
        VIEW_IDS.put(R.id.tv_menu_card_number_value, 17);
        VIEW_IDS.put(R.id.clMenuEmaidWrapper, 18);
        VIEW_IDS.put(R.id.tv_menu_emaid_text, 19);
        VIEW_IDS.put(R.id.btnMenuShowEmaid, 20);
        VIEW_IDS.put(R.id.tv_menu_unlock_potential, 21);
        VIEW_IDS.put(R.id.tv_menu_register, 22);
        VIEW_IDS.put(R.id.iv_menu_car, 23);
        VIEW_IDS.put(R.id.cl_menu_login, 24);
        VIEW_IDS.put(R.id.iv_menu_login, 25);
        VIEW_IDS.put(R.id.cl_menu_charging_history, 26);
        VIEW_IDS.put(R.id.iv_menu_charging_history, 27);
        VIEW_IDS.put(R.id.tv_menu_charging_history, 28);
        VIEW_IDS.put(R.id.cl_menu_my_vehicle, 29);
        VIEW_IDS.put(R.id.iv_menu_my_vehicle, 30);
        VIEW_IDS.put(R.id.tv_menu_my_vehicle, 31);
        VIEW_IDS.put(R.id.cl_menu_my_cards, 32);
        VIEW_IDS.put(R.id.iv_menu_my_cards, 33);
        VIEW_IDS.put(R.id.tv_menu_my_cards, 34);
        VIEW_IDS.put(R.id.tvMenuDivider2, 35);
        VIEW_IDS.put(R.id.cl_menu_help_center, 36);
        VIEW_IDS.put(R.id.iv_menu_faq, 37);
        VIEW_IDS.put(R.id.tv_menu_faq, 38);
        VIEW_IDS.put(R.id.cl_menu_settings, 39);
        VIEW_IDS.put(R.id.iv_menu_settings, 40);
        VIEW_IDS.put(R.id.tv_menu_settings, 41);
        VIEW_IDS.put(R.id.tv_menu_card_activation_disclaimer, 42);
        VIEW_IDS.put(R.id.cl_menu_footer, 43);
        VIEW_IDS.put(R.id.tv_menu_data_privacy, 44);
        VIEW_IDS.put(R.id.tv_menu_imprint, 45);
        VIEW_IDS.put(R.id.iv_menu_logout_icon, 46);
        VIEW_IDS.put(R.id.tvMenuLogout, 47);
    }

    public MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 slots cover indices 0 through 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, VIEW_IDS));
    }
    private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: headerLayout gets 8, contentLayout 4, footerLayout 2,
        // scrollContainer 0, titleView 5, subtitleView 3, labelView 6, valueView 7 and statusView
        // 1.
        super(bindingComponent, root
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
            , ((android.widget.ScrollView) bindings[0])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[1]));
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x8 is the same bit invalidateAll sets, and it makes the first pass run both the login
        // block and the valueView block.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the login status LiveData, is handled; any other id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginStatus((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginStatus(LiveData viewModelLoginStatus, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and zeroes the field in one locked step, so a change that arrives
        // during the pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0xb keeps bits 0x1, 0x2 and 0x8. For example, the first pass sees 0x8 & 0xb, which
        // is non-zero, and a login change gives 0x1 & 0xb = 0x1.
        long loginDirtyFlags = dirtyFlags & 0xbL;
        int visibility;
        String loginText;
        if (loginDirtyFlags != 0L) {
            updateLiveDataRegistration(0, null);
            if (loginDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
            }
            // 8 is View.GONE, and the label text is read from the main_menu_login string resource.
            visibility = 8;
            loginText = labelView.getResources().getString(R.string.main_menu_login);
        } else {
            // These values are never applied, because the view block below tests the same 0xb
            // mask.
            loginText = null;
            visibility = 0;
        }
        // Mask 0xc keeps bits 0x4 and 0x8. So the first pass (0x8) also writes valueView, while a
        // pass caused only by 0x1 leaves it alone.
        long valueDirtyFlags = 0xcL & dirtyFlags;

        if ((dirtyFlags & 0xbL) != 0) {
                // Header, footer and title take the computed visibility, while contentLayout and
                // statusView are always set to 0, View.VISIBLE.
                this.headerLayout.setVisibility(visibility);
                this.contentLayout.setVisibility(0);
                this.footerLayout.setVisibility(visibility);
                this.titleView.setVisibility(visibility);
                q1.c_2.a(this.subtitleView, null);
                q1.c_2.a(this.labelView, loginText);
                this.statusView.setVisibility(0);
        }
        if (valueDirtyFlags != 0L) {
                q1.c_2.a(this.valueView, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, so the next pass rewrites every view this binding
            // touches.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
