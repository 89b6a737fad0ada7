package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a scrollable form's views: a title, eleven row/label pairs, two icons and a
 * footer. It observes nothing and has no bindable variables.
 */
public abstract class ScrollableFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final LinearLayout footerContainer;
  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final TextView labelEighth;
  @NonNull
  public final TextView labelEleventh;
  @NonNull
  public final TextView labelFifth;
  @NonNull
  public final TextView labelFirst;
  @NonNull
  public final TextView labelFourth;
  @NonNull
  public final TextView labelNinth;
  @NonNull
  public final TextView labelSecond;
  @NonNull
  public final TextView labelSeventh;
  @NonNull
  public final TextView labelSixth;
  @NonNull
  public final TextView labelTenth;
  @NonNull
  public final TextView labelThird;
  @NonNull
  public final LinearLayout rowEighth;
  @NonNull
  public final LinearLayout rowEleventh;
  @NonNull
  public final LinearLayout rowFifth;
  @NonNull
  public final LinearLayout rowFirst;
  @NonNull
  public final LinearLayout rowFourth;
  @NonNull
  public final LinearLayout rowNinth;
  @NonNull
  public final LinearLayout rowSecond;
  @NonNull
  public final LinearLayout rowSeventh;
  @NonNull
  public final LinearLayout rowSixth;
  @NonNull
  public final LinearLayout rowTenth;
  @NonNull
  public final LinearLayout rowThird;
  @NonNull
  public final ScrollView scrollContainer;
  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the field declaration order. It goes title, rows first to
   * eleventh, icons, footer, scroll view, then labels. Most arguments share a type with their
   * neighbours, so a swapped argument still compiles but assigns the wrong view.
   */
  public ScrollableFormBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final LinearLayout rowFirst, final LinearLayout rowSecond,
      final LinearLayout rowThird, final LinearLayout rowFourth, final LinearLayout rowFifth,
      final LinearLayout rowSixth, final LinearLayout rowSeventh, final LinearLayout rowEighth,
      final LinearLayout rowNinth, final LinearLayout rowTenth, final LinearLayout rowEleventh,
      final ImageView iconLeft, final ImageView iconRight,
      final LinearLayout footerContainer, final ScrollView scrollContainer,
      final TextView labelFirst, final TextView labelSecond, final TextView labelThird,
      final TextView labelFourth, final TextView labelFifth, final TextView labelSixth,
      final TextView labelSeventh, final TextView labelEighth, final TextView labelNinth,
      final TextView labelTenth, final TextView labelEleventh) {
    // 0 observable field slots, so no change callback can ever be registered for this form.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.rowEleventh = rowEleventh;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.footerContainer = footerContainer;
    this.scrollContainer = scrollContainer;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
    this.labelEleventh = labelEleventh;
  }
}
