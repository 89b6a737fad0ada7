/*
 * Click handler for one help-center category tile. It keeps the fragment and the category id it
 * was built with. On a click it scans the fragment view-model's question list in order and takes
 * the first question with that category. It looks up a localized title for categories 1 to 4, then
 * navigates with a ShowQuestionsByCategoryAction that carries the question and the title.
 */
package app.helpcenter;

import android.content.Context;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Supplies both the view-model that holds the questions and the navigation controller used on
     * a click.
     */
    public final HelpCenterFragment fragment;
    /**
     * The category id compared with HelpCenterQuestion.getCategory(); it is fixed when the
     * listener is built.
     */
    public final int category;

    public CategoryClickListener(HelpCenterFragment fragment, int category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String string;
        HelpCenterFragment fragment = this.fragment;
        int categoryId = this.category;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // opens the first question of the clicked category
        for (HelpCenterQuestion helpCenterQuestion : (List<HelpCenterQuestion>) fragment.getViewModel().questions.getValue()) {
            // List order decides the result: if questions 5 and 9 both have category 2, the action
            // carries question 5.
            if (helpCenterQuestion.getCategory() == categoryId) {
                int category = helpCenterQuestion.getCategory();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Category 1 to 4 each map to their own string resource, so category 3 yields the
                // text of helpcenter_category_3.
                if (category == 1) {
                    String string2 = requireContext.getString(R.string.helpcenter_category_1);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.helpcenter_category_1)");
                    string = string2;
                } else if (category != 2) {
                    if (category != 3) {
                        if (category != 4) {
                            // Any category outside 1 to 4, for example 0 or 7, still navigates,
                            // but with an empty title.
                            string = "";
                        } else {
                            String string3 = requireContext.getString(R.string.helpcenter_category_4);
                            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.helpcenter_category_4)");
                            string = string3;
                        }
                    } else {
                        String string4 = requireContext.getString(R.string.helpcenter_category_3);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.helpcenter_category_3)");
                        string = string4;
                    }
                } else {
                    String string5 = requireContext.getString(R.string.helpcenter_category_2);
                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.helpcenter_category_2)");
                    string = string5;
                }
                ShowQuestionsByCategoryAction action = new ShowQuestionsByCategoryAction(helpCenterQuestion, string);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
                // Returning here means one click triggers exactly one navigation, even when
                // several questions share the category.
                return;
            }
        }
        // Reached when no question in the list has this category, which includes an empty list;
        // the exception is not caught here.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
