/*
 * Static helpers of three kinds. View helpers swap an edit-text background drawable, or clear or
 * set text on a view whose runtime class is exactly TextView or TextInputLayout. Guard helpers
 * throw IllegalArgumentException, IllegalStateException or NullPointerException when a check
 * fails, and otherwise return the checked value where they return anything. Arithmetic helpers
 * clamp ints, map primitive classes to wrappers, and compute binomial coefficients, which
 * countPartitions adds and subtracts over the parts of an int array.
 */
package app.ui.shadow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;




import java.util.Locale;



import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;





import logging.Logger2;






import runtime.Intrinsics;
import androidx.core.content.ContextCompat;
import compat.CompatHelpers;

public class ViewShadowUtils {

    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};


    public final static void applyNoPaddingBackground(View view, Context context) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setBackground(CompatHelpers.DrawableHelper.getDrawable(context, R.drawable.background_edit_text_no_padding));
    }

    public final static void applyInvalidBackground(View view, Context context) {
        view.setBackground(CompatHelpers.DrawableHelper.getDrawable(context, R.drawable.background_edit_text_invalid_no_padding));
    }




    public final static void clearViewText(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Compares exact runtime classes instead of using instanceof, so subclasses such as
        // EditText match neither branch and are left unchanged.
        KClass viewClass = Reflection.getOrCreateKotlinClass(view.getClass());
        if (Intrinsics.areEqual(viewClass, Reflection.getOrCreateKotlinClass(TextView.class))) {
            ((TextView) view).setText(null);
        } else if (Intrinsics.areEqual(viewClass, Reflection.getOrCreateKotlinClass(TextInputLayout.class))) {
            ((TextInputLayout) view).setError(null);
        }
    }

    public final static void setErrorText(View view, int errorMessageId, Context context) {

        String errorText;
        // If the resource lookup throws, the exception is logged and the method returns before the
        // view is touched, so its old text or error stays.
        try {
            String string = context.getString(errorMessageId);

            Intrinsics.checkNotNullExpressionValue(string, "context.getString(errorMessageId)");
            errorText = string;
        } catch (Exception e) {
            Logger2.INSTANCE.error(e);
            return;
        }
        // Uses the same exact-class dispatch as clearViewText: a TextView gets the message as its
        // text, a TextInputLayout shows it as its error, and any other view is ignored.
        KClass viewClass = Reflection.getOrCreateKotlinClass(view.getClass());
        if (Intrinsics.areEqual(viewClass, Reflection.getOrCreateKotlinClass(TextView.class))) {
            ((TextView) view).setText(errorText);
        } else if (Intrinsics.areEqual(viewClass, Reflection.getOrCreateKotlinClass(TextInputLayout.class))) {
            ((TextInputLayout) view).setError(errorText);
        }
    }

    /**
     * Reports if two objects are equal, safely handling nulls.
     *
     * <ul>
     * <li>{@code equalsNullable(null, null) == true}
     * <li>{@code equalsNullable(null, nonNull) == false}
     * <li>{@code equalsNullable(nonNull, null) == false}
     * </ul>
     */
    public static boolean equalsNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Throws IllegalArgumentException if the condition is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws IllegalArgumentException if the condition is false.
     *
     * @param errorMessage object whose toString() is used as the error message
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Verifies that intVal is within [min, max],  throws IllegalArgumentException if not, and returns
     * intVal.
     *
     * @throws IllegalArgumentException if intVal is out of the [min, max] range.
     */
    public static int checkInRange(int intVal, int min, int max, String varName) {
        // The low bound is checked first, so checkInRange(12, 0, 10, "n") fails with "n is out of
        // range of [0, 10] (too high)".
        if (intVal < min) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.US, "%s is out of range of [%d, %d] (too low)", varName, min, max));
        }
        if (intVal > max) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.US, "%s is out of range of [%d, %d] (too high)", varName, min, max));
        }
        return intVal;
    }

    /**
     * Verifies that an int value is non-negative and returns it.
     */
    public static int checkNonNegative(int val) {
        if (val < 0) {
            throw new IllegalArgumentException();
        }
        return val;
    }

    /**
     * Verifies that an int value is non-negative and returns it.
     */
    public static int checkNonNegativeWithMessage(int val, String message) {
        if (val < 0) {
            throw new IllegalArgumentException(message);
        }
        return val;
    }


    /**
     * Ensures that an object reference is not null.
     */
    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Throws IllegalStateException if the condition is false.
     */
    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Forces an IntVal to be within range.
     */
    public static int clamp(int intVal, int min, int max) {
        // For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. If min exceeds max,
        // any value below min yields min.
        if (intVal < min) {
            return min;
        }
        if (intVal > max) {
            return max;
        }
        return intVal;
    }

    /**
     * lookup class wrapper if it is primitive
     */
    public static Class toWrapperClass(Class in) {
        // Matches by identity against each primitive class. Any other class, wrappers included, is
        // returned unchanged, and null passes through as null.
        if (in == int.class) return Integer.class;
        else if (in == float.class) return Float.class;
        else if (in == byte.class) return Byte.class;
        else if (in == double.class) return Double.class;
        else if (in == long.class) return Long.class;
        else if (in == char.class) return Character.class;
        else if (in == boolean.class) return Boolean.class;
        else if (in == short.class) return Short.class;
        else if (in == void.class) return Void.class;
        return in;
    }

    /**
     * Returns the binomial coefficient C(p, q). It multiplies the min(q, p - q) largest factors of
     * p! in descending order and divides by 1, 2, ... along the way, so each partial result stays
     * an exact integer.
     */
    public static int combinations(int p, int q) {
        int swap;
        int a3 = p - q;
        // Makes a3 the larger of q and p - q and q the smaller; for p = 5, q = 3 this gives a3 = 3
        // and q = 2.
        if (a3 > q) {
            swap = a3;
        } else {
            swap = q;
            q = a3;
            a3 = swap;
        }
        int result = 1;
        int i = 1;
        // For C(5, 2): a = 5 gives 5 / 1 = 5, a = 4 gives 20 / 2 = 10, and a = 3 ends the loop, so
        // the result is 10.
        for (int a = p; a > a3; a--) {
            result *= a;
            if (i <= q) {
                result /= i;
                i++;
            }
        }
        while (i <= q) {
            result /= i;
            i++;
        }
        return result;
    }

    /**
     * Walks every part except the last. For each smaller positive value iOffset it adds a binomial
     * count over the rest of the total, then removes that part's value. Empty or single-part
     * arrays return 0. For {2, 1} with minValue 2, non-strict: iOffset = 1 gives a = 2, b = 2 and
     * proposal C(1, 0) = 1, and a is not above 2, so the result is 1.
     */
    public static int countPartitions(int[] partitions, int minValue, boolean strict) {
        int count = 0;
        int countValue = 0;
        for (int partition : partitions) {
            countValue += partition;
        }
        int iPartitionCount = partitions.length;
        int iPrevDiv = 0;
        int iFixedMask = 0;
        while (iPrevDiv < iPartitionCount - 1) {
            int iFixedBit = 1 << iPrevDiv;
            iFixedMask |= iFixedBit;
            int iOffset = 1;
            for (; iOffset < partitions[iPrevDiv]; iOffset++) {
                int a = countValue - iOffset;
                int b = iPartitionCount - iPrevDiv;
                int c = b - 2;
                // C(a - 1, b - 2) is the stars-and-bars count of ordered sums of b - 1 positive
                // ints that total a.
                int proposal = combinations(a - 1, c);
                if (strict) {
                    // A part's bit is set for its first iOffset and cleared afterwards. So this
                    // applies only from the second value on, and never after an earlier part of 1
                    // or less, whose bit stays set.
                    if (iFixedMask == 0 && a - (b - 1) >= b - 1) {
                        proposal -= combinations(a - b, c);
                    }
                }
                // With one slot left, a is excluded if it is above minValue. Otherwise, for each
                // value i2 above minValue, C(a - i2 - 1, b - 3) counts fillings of the other
                // slots, times the b - 1 slot choices.
                if (b - 1 <= 1) {
                    if (a > minValue) {
                        proposal -= 1;
                    }
                } else {
                    int sum = 0;
                    for (int i2 = a - c; i2 > minValue; i2--) {
                        sum += combinations((a - i2) - 1, b - 3);
                    }
                    proposal -= (iPartitionCount - 1 - iPrevDiv) * sum;
                }
                count += proposal;
                iFixedMask &= ~iFixedBit;
            }
            // iOffset now equals the part's value when that value is at least 1, so the total
            // keeps only what the later parts share.
            countValue -= iOffset;
            iPrevDiv++;
        }
        return count;
    }
}
