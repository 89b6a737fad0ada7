/*
 * Groups a ConstraintLayout with its value and title TextViews, which are assigned once in the
 * constructor and never changed.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChargeInfoHolder {

  public final ConstraintLayout container;

  public final TextView valueText;

  public final TextView titleText;

  public ChargeInfoHolder(ConstraintLayout container, TextView valueText, TextView titleText) {
    this.container = container;
    this.valueText = valueText;
    this.titleText = titleText;
  }
}
