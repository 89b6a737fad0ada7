/*
 * Binds a fixed menu layout that has no variables. The constructor hands 27 of the inflated views
 * to ScrollableFormBinding, and the only state kept is the dirtyFlags word. d() just clears the
 * flags without touching any view, setVariable rejects every id, and l() ignores all changes. Bit
 * 0x1, set by construction and invalidateAll, therefore only controls what g() reports until the
 * next d() call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class MenuBinding extends ScrollableFormBinding {

    /**
     * Maps 46 layout ids to slots 1 through 46; slot 0 has no entry but is read as the ScrollView,
     * and the constructor sizes the array at 47 to cover slots 0 through 46.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.main_view, 1);
        VIEW_IDS.put(R.id.clMenuHeaderWrapper, 2);
        VIEW_IDS.put(R.id.tvMenuWelcome, 3);
        VIEW_IDS.put(R.id.llUnlockAndRegister, 4);
        VIEW_IDS.put(R.id.cl_menu_register_wrapper, 5);
        VIEW_IDS.put(R.id.tv_menu_unlock_potential, 6);
        VIEW_IDS.put(R.id.tv_menu_register, 7);
        VIEW_IDS.put(R.id.iv_menu_car, 8);
        VIEW_IDS.put(R.id.clMenuUserWrapper, 9);
        VIEW_IDS.put(R.id.iv_menu_user_empty, 10);
        VIEW_IDS.put(R.id.iv_menu_user_avatar, 11);
        VIEW_IDS.put(R.id.tv_menu_user_initials, 12);
        VIEW_IDS.put(R.id.cl_menu_card_wrapper, 13);
        VIEW_IDS.put(R.id.tv_menu_card_number_text, 14);
        VIEW_IDS.put(R.id.tv_menu_card_number_value, 15);
        VIEW_IDS.put(R.id.clMenuEmaidWrapper, 16);
        VIEW_IDS.put(R.id.tv_menu_emaid_text, 17);
        VIEW_IDS.put(R.id.tvMenuEmaidValue, 18);
        VIEW_IDS.put(R.id.btnMenuShowEmaid, 19);
        VIEW_IDS.put(R.id.tvMenuDivider1, 20);
        VIEW_IDS.put(R.id.cl_menu_login, 21);
        VIEW_IDS.put(R.id.iv_menu_login, 22);
        VIEW_IDS.put(R.id.tvMenuLogin, 23);
        VIEW_IDS.put(R.id.cl_menu_charging_history, 24);
        VIEW_IDS.put(R.id.iv_menu_charging_history, 25);
        VIEW_IDS.put(R.id.tv_menu_charging_history, 26);
        VIEW_IDS.put(R.id.cl_menu_my_vehicle, 27);
        VIEW_IDS.put(R.id.iv_menu_my_vehicle, 28);
        VIEW_IDS.put(R.id.tv_menu_my_vehicle, 29);
        VIEW_IDS.put(R.id.cl_menu_my_cards, 30);
        VIEW_IDS.put(R.id.iv_menu_my_cards, 31);
        VIEW_IDS.put(R.id.tv_menu_my_cards, 32);
        VIEW_IDS.put(R.id.tvMenuDivider2, 33);
        VIEW_IDS.put(R.id.cl_menu_help_center, 34);
        VIEW_IDS.put(R.id.iv_menu_faq, 35);
        VIEW_IDS.put(R.id.tv_menu_faq, 36);
        VIEW_IDS.put(R.id.cl_menu_settings, 37);
        VIEW_IDS.put(R.id.iv_menu_settings, 38);
        VIEW_IDS.put(R.id.tv_menu_settings, 39);
        VIEW_IDS.put(R.id.tv_menu_card_activation_disclaimer, 40);
        VIEW_IDS.put(R.id.tv_menu_data_privacy, 41);
        VIEW_IDS.put(R.id.tv_menu_imprint, 42);
        VIEW_IDS.put(R.id.tvMenuVersion, 43);
        VIEW_IDS.put(R.id.clMenuFooterLogoutWrapper, 44);
        VIEW_IDS.put(R.id.iv_menu_logout_icon, 45);
        VIEW_IDS.put(R.id.tvMenuLogout, 46);
    }

    public MenuBinding(final androidx.databinding.e_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 47, VIEW_IDS));
    }

    private MenuBinding(final androidx.databinding.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view actually in that slot or construction fails with
        // ClassCastException; e.g. slot 19, mapped from btnMenuShowEmaid, is read as a TextView,
        // and slot 13, mapped from cl_menu_card_wrapper, as a LinearLayout. Arguments follow the
        // super constructor's parameter order, not slot order, and slots not listed, such as 1, 2
        // and 6, are not kept.
        super(bindingComponent, root, (TextView) bindings[19]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[0]
                , (TextView) bindings[15]
                , (TextView) bindings[41]
                , (TextView) bindings[20]
                , (TextView) bindings[33]
                , (TextView) bindings[18]
                , (TextView) bindings[42]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[43]
                , (TextView) bindings[3]
                );
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 0x1 makes g() return true until the first d() call clears it.
            this.dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        // With no variable or observed field, a pass has nothing to write, so clearing the flags
        // under the lock is all it does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // bindings still to be applied; all bits are set until the first bind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because d() writes no views, this only makes g() report pending work until the next
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id and value is rejected with false.
        return false;
    }
}
