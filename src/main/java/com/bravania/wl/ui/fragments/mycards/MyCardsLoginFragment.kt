package com.bravania.wl.ui.fragments.mycards

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.ui.click.ClickDispatcher
import com.bravania.bp.R
import preferences.PreferenceHelper

/** My cards without a user: asks to log in, and comes back to the cards after the login. */
class MyCardsLoginFragment : Fragment(R.layout.fragment_my_cards_login) {

    lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        view.findViewById<Button>(R.id.btn_my_cards_login).setOnClickListener(ClickDispatcher(this, 10))
    }
}
