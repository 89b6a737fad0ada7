/*
 * Keeps a ConstraintLayout, a primary and a secondary TextView, and an int flag together. All four
 * are final and set only by the constructor, and flag is stored exactly as given.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChargeStatusHolder {

  public final int flag;

  public final ConstraintLayout container;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ChargeStatusHolder(ConstraintLayout container, TextView primaryText,
                            TextView secondaryText, int flag) {
    this.flag = flag;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
