/*
 * Robolectric tests for the driver's card list and for a stored card choice that no longer matches
 * the account. The first test logs in, opens My Cards from the menu, and checks that valid and
 * expired cards are split and that tapping a card makes it the default. The second test stores a
 * card uid for the user and starts the app again. The launch must then land on the tab screen with
 * that stored uid cleared. The @After hook logs out between tests.
 */
package com.bravania.wl.ui.fragments.mycards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart

@RunWith(RobolectricTestRunner::class)
class CardsJobTest {

    private fun settle() = AppStart.settle()

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun myCardsShowsTheValidCardsAndTheExpiredApart() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")

        main.findViewById<View>(R.id.cl_menu_my_cards).performClick()
        settle()
        assertEquals(R.id.my_cards, main.navigationController.currentDestination!!.id)
        // The driver's valid card is listed; the expired one (2025-10-31) is one tap away.
        val list = main.findViewById<RecyclerView>(R.id.rv_my_cards_list)
        // Only one card counts as valid, and the expired card is reached through the "see expired"
        // link.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_my_cards_see_expired).visibility)
        // The default-card panel stays hidden until a card is chosen.
        assertEquals(View.GONE, main.findViewById<View>(R.id.cvMyCardsDefaultCard).visibility)

        // Tapping the first row makes it the default, which shows both the panel and the row's
        // default mark.
        list.getChildAt(0).performClick()
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cvMyCardsDefaultCard).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivMyCardDefault).visibility)

        main.findViewById<View>(R.id.tv_my_cards_see_expired).performClick()
        settle()
        assertEquals(R.id.myExpiredCardsFragment, main.navigationController.currentDestination!!.id)
        // The expired screen's list must hold exactly the one expired card.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_my_expired_cards_list).adapter!!.itemCount)
    }

    @Test
    fun aSavedCardNoLongerOnTheAccountIsForgottenAtTheNextStart() {
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "driver@example.com", "Driver123!")
        // The !! fails if logging in left no user in the view model.
        val userId = main.activityUserViewModel.user.value!!.idpUserId
        // Stores a card uid that the account does not hold, so the next start has something to
        // drop.
        main.preferenceHelper.setSelectedCardUid(userId, "700352000000000099")

        // A second launch runs the app's start-up checks again with the same user preferences.
        val again = AppStart.startPastOnboarding()
        assertEquals(R.id.tabFragment, again.navigationController.currentDestination!!.id)
        // The uid that did not match the account is removed at start-up.
        assertNull(again.preferenceHelper.getSelectedCardUid(userId))
    }
}
