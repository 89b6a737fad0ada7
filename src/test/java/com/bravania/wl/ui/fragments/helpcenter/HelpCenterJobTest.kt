/*
 * Opens the help center from the menu before each test, then checks browsing and searching. The
 * texts helper walks a view tree depth-first and collects the text of every TextView. This lets
 * the search test find the single Spanned text in a result row and check that its one span covers
 * the typed word. The last part follows the see-results link by calling its ClickableSpan directly
 * and checks that the results screen lists nothing for a query with no match.
 */
package com.bravania.wl.ui.fragments.helpcenter

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class HelpCenterJobTest {

    /**
     * Set in openHelpCenterFromTheMenu before each test.
     */
    private lateinit var main: MainActivity

    private fun settle() = AppStart.settle()

    private fun screen() = main.navigationController.currentDestination!!.id

    private fun texts(view: View): List<CharSequence> = when {
        // Subclasses such as EditText and Button count as TextView here, so their text is
        // collected.
        view is TextView -> listOf(view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Before
    fun openHelpCenterFromTheMenu() {
        main = AppStart.startPastOnboarding()
        main.findViewById<View>(R.id.cl_menu_help_center).performClick()
        settle()
        assertEquals(R.id.help_center, screen())
    }

    @Test
    fun browsesACategoryToAnAnswer() {
        main.findViewById<View>(R.id.ll_help_center_category_1).performClick()
        settle()
        assertEquals(R.id.help_center_questions_by_category, screen())
        val questions = main.findViewById<RecyclerView>(R.id.rv_help_center_questions_by_category)
        // Category 1 lists two questions.
        assertEquals(2, questions.adapter!!.itemCount)

        questions.getChildAt(0).performClick()
        settle()
        assertEquals(R.id.help_center_answer_details, screen())
        assertTrue(main.findViewById<TextView>(R.id.tv_help_center_answer).text.isNotBlank())
        // The answer screen shows a non-blank answer and exactly one helpful link.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_help_center_helpful_links_list).adapter!!.itemCount)
    }

    @Test
    fun searchFindsAndHighlightsOrShowsTheEmptyState() {
        val field = main.findViewById<EditText>(R.id.et_help_center_search_field)
        field.setText("card")
        settle()
        val results = main.findViewById<RecyclerView>(R.id.rv_help_center_search_results)
        assertTrue(results.adapter!!.itemCount > 0)
        // The match is marked where it stands in the text.
        val marked = texts(results.getChildAt(0)).filterIsInstance<Spanned>().single()
        val span = marked.getSpans(0, marked.length, Any::class.java).single()
        // The span's start and end must mark off exactly the word card.
        assertEquals("card", marked.subSequence(marked.getSpanStart(span), marked.getSpanEnd(span)).toString())

        // zzqx matches nothing, so the no-results view is shown.
        field.setText("zzqx")
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_help_center_no_results).visibility)

        // "See results" opens the results screen, which renders what is typed into its own field.
        field.setText("card")
        settle()
        val link = main.findViewById<TextView>(R.id.tv_help_center_see_results)
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        settle()
        // The field looked up again here is the results screen's own, per the note above. Typing
        // zzqx into it leaves that screen's list empty.
        main.findViewById<EditText>(R.id.et_help_center_search_field).setText("zzqx")
        settle()
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_help_center_search_results).adapter!!.itemCount)
    }
}
