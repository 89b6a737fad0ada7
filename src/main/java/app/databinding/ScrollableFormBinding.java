/*
 * Holds public references to every view of a scrollable form: a title, a run of LinearLayout rows
 * with their TextView labels, user avatar, placeholder and initials views, and the outer
 * ScrollView. It declares no bindable variables and no abstract setters. A subclass therefore only
 * has to pass the views in, and all behaviour belongs to the code that reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFormBinding extends ShrunkNamesBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Fields are declared in a different order from the constructor parameters. The constructor
   * alone decides which argument lands in which field.
   */
  @NonNull
  public final LinearLayout llUnlockAndRegister;
  @NonNull
  public final ImageView ivMenuUserAvatar;
  @NonNull
  public final ImageView ivMenuUserEmpty;
  @NonNull
  public final TextView labelEighth;
  @NonNull
  public final TextView tvMenuWelcome;
  @NonNull
  public final TextView labelFifth;
  @NonNull
  public final TextView labelFirst;
  @NonNull
  public final TextView tvMenuDivider2;
  @NonNull
  public final TextView tvMenuUserInitials;
  @NonNull
  public final TextView labelSecond;
  @NonNull
  public final TextView labelSeventh;
  @NonNull
  public final TextView labelSixth;
  @NonNull
  public final TextView labelTenth;
  @NonNull
  public final TextView tvMenuDivider1;
  @NonNull
  public final LinearLayout rowEighth;
  @NonNull
  public final LinearLayout clMenuUserWrapper;
  @NonNull
  public final LinearLayout rowFifth;
  @NonNull
  public final LinearLayout rowFirst;
  @NonNull
  public final LinearLayout clMenuFooterLogoutWrapper;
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
   * Parameter order differs from field order, and many arguments share a type. The fourth
   * LinearLayout goes to clMenuFooterLogoutWrapper, where a fourth row would sit, and the third
   * and fourth labels are tvMenuDivider1 and tvMenuDivider2. The ninth label position holds
   * tvMenuUserInitials, and tvMenuWelcome comes last. Swapping two same-typed arguments still
   * compiles, so subclasses must pass views in exactly this order.
   */
  public ScrollableFormBinding(final Object _bindingComponent, final View _root,
      final TextView titleText, final LinearLayout rowFirst, final LinearLayout rowSecond,
      final LinearLayout rowThird, final LinearLayout clMenuFooterLogoutWrapper, final LinearLayout rowFifth,
      final LinearLayout rowSixth, final LinearLayout rowSeventh, final LinearLayout rowEighth,
      final LinearLayout rowNinth, final LinearLayout rowTenth, final LinearLayout clMenuUserWrapper,
      final ImageView ivMenuUserAvatar, final ImageView ivMenuUserEmpty,
      final LinearLayout llUnlockAndRegister, final ScrollView scrollContainer,
      final TextView labelFirst, final TextView labelSecond, final TextView tvMenuDivider1,
      final TextView tvMenuDivider2, final TextView labelFifth, final TextView labelSixth,
      final TextView labelSeventh, final TextView labelEighth, final TextView tvMenuUserInitials,
      final TextView labelTenth, final TextView tvMenuWelcome) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.clMenuFooterLogoutWrapper = clMenuFooterLogoutWrapper;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.clMenuUserWrapper = clMenuUserWrapper;
    this.ivMenuUserAvatar = ivMenuUserAvatar;
    this.ivMenuUserEmpty = ivMenuUserEmpty;
    this.llUnlockAndRegister = llUnlockAndRegister;
    this.scrollContainer = scrollContainer;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.tvMenuDivider1 = tvMenuDivider1;
    this.tvMenuDivider2 = tvMenuDivider2;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.tvMenuUserInitials = tvMenuUserInitials;
    this.labelTenth = labelTenth;
    this.tvMenuWelcome = tvMenuWelcome;
  }
}
