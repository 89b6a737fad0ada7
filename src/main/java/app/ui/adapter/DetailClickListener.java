/*
 * Routes a row click to the owning adapter's callback, with type choosing the pairing. A type of 0
 * treats target as a ChargeDetailAdapter and payload as a ChargeDetailRecord. Any other value
 * treats them as an InitialQuestionAdapter and a HelpCenterQuestion.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.helpcenter.ui.InitialQuestionAdapter;
import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.HelpCenterQuestion;
import runtime.Intrinsics;


public final class DetailClickListener implements View.OnClickListener {

    public final Object payload;
    public final ListAdapter target;
    public final int type;


    /**
     * Nothing checks that target and payload fit type. A mismatch surfaces only on click, as a
     * ClassCastException from the casts in onClick.
     */
    public DetailClickListener(ListAdapter target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ChargeDetailAdapter adapter = (ChargeDetailAdapter) target;
                ChargeDetailRecord chargeDetailRecord = (ChargeDetailRecord) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(chargeDetailRecord, "$chargeDetailRecord");
                // The record fixed at construction is the one passed, so each row needs its own
                // listener.
                adapter.clickHolder.callback.invoke(chargeDetailRecord);
                break;
            }
            default: {
                InitialQuestionAdapter adapter = (InitialQuestionAdapter) target;
                HelpCenterQuestion question = (HelpCenterQuestion) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(question, "initialQuestion");
                adapter.callbacks.onItemClick.invoke(question);
                break;
            }
        }
    }
}
