package com.bravania.wl.ui.fragments.vehicle

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class VehiclesJobTest {

    private fun settle() = AppStart.settle()

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun aDriverWithoutAVehicleChoosesFromTheListSortedByMakeAndNarrowedBySearch() {
        TestBackend.server
        TestBackend.newAccount("vera.vehicle@example.com", "Vehicle123!", "700352000000000019", "2030-06-30")
        val main = AppStart.startPastOnboarding()
        AppStart.logInFromMenu(main, "vera.vehicle@example.com", "Vehicle123!")

        main.findViewById<View>(R.id.cl_menu_my_vehicle).performClick()
        settle()
        assertEquals(R.id.vehicle_add, main.navigationController.currentDestination!!.id)
        main.findViewById<View>(R.id.btn_vehicle_add_choose).performClick()
        settle()
        assertEquals(R.id.vehicles, main.navigationController.currentDestination!!.id)
        val list = main.findViewById<RecyclerView>(R.id.rv_vehicle_list_vehicles)
        // The stand-in serves Volkswagen, Nissan and Renault; the list puts them in order of make.
        assertEquals(listOf("Nissan Leaf e+", "Renault Zoe R135", "Volkswagen ID.3 Pro S"),
            (0 until list.childCount).map { AppStart.texts(list.getChildAt(it)).first() })

        main.findViewById<EditText>(R.id.et_vehicle_list_filter).setText("zoe")
        settle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Renault Zoe R135", AppStart.texts(list.getChildAt(0)).first())
    }
}
