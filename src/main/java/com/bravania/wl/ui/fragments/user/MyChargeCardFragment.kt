package com.bravania.wl.ui.fragments.user

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.FragmentLiveDataObserver
import app.ui.observers.ChargeCardExpiryWatcher
import app.ui.observers.ChargeCardNumberWatcher
import app.ui.observers.ChargeCardStatusObserver
import app.ui.observers.ChargeCardTextWatcher
import app.ui.observers.MyChargeCardScrollToBottomAction
import app.ui.util.FragmentUtils
import app.viewmodel.ChargeSessionViewModel
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import factory.ApplicationViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import java.util.Calendar
import java.util.Locale

/**
 * My charge card: shows the card stored with the user and lets the user enter another card
 * number and expiry date, which are saved on the stored user. ChargeCardStatusObserver then
 * leaves the screen on success or shows an error.
 */
class MyChargeCardFragment : Fragment(R.layout.fragment_my_charge_card) {

    companion object {
        private val cardNumberPattern = Regex("\\d+")

        /** The card label follows the number being typed. */
        @JvmStatic
        fun onInputChanged(fragment: MyChargeCardFragment) {
            val view = fragment.view ?: return
            view.findViewById<TextView>(R.id.tv_card_number).text =
                view.findViewById<EditText>(R.id.et_card_number).text
        }

        /** Enables the submit button only for a number of digits and a month 01-12 with a two-digit year. */
        @JvmStatic
        fun updateSubmitButton(fragment: MyChargeCardFragment) {
            val view = fragment.view ?: return
            val valid = fragment.enteredCard() != null
            view.findViewById<Button>(R.id.btn_change_card_submit).apply {
                isEnabled = valid
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, if (valid) R.color.colorPrimary else R.color.colorLightGrey)
                )
            }
        }
    }

    /** Shared with the activity; its statusCode reports the result of saving the card. */
    lateinit var userViewModel: ChargeSessionViewModel

    private var statusJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = ViewModelProvider(
            requireActivity(),
            ApplicationViewModelFactory(requireActivity().application)
        ).get(ChargeSessionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_charge_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardNumber = view.findViewById<EditText>(R.id.et_card_number)
        val month = view.findViewById<EditText>(R.id.et_card_fragment_month)
        val year = view.findViewById<EditText>(R.id.et_card_fragment_year)
        cardNumber.addTextChangedListener(ChargeCardTextWatcher(this))
        cardNumber.addTextChangedListener(ChargeCardNumberWatcher(this))
        month.addTextChangedListener(ChargeCardExpiryWatcher(this))
        year.addTextChangedListener(ChargeCardExpiryWatcher(this))
        // The fields are near the bottom: bring them above the keyboard once one is focused.
        val scrollToBottom = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) v.post { MyChargeCardScrollToBottomAction(this).invoke() }
        }
        cardNumber.onFocusChangeListener = scrollToBottom
        month.onFocusChangeListener = scrollToBottom
        year.onFocusChangeListener = scrollToBottom
        // The observer fills the fields from a non-null user only.
        val userObserver = FragmentLiveDataObserver(this, 5)
        userViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            if (user != null) userObserver.onChanged(user)
        }
        view.findViewById<Button>(R.id.btn_change_card_submit).setOnClickListener { saveCard() }
        updateSubmitButton(this)
    }

    /** The entered card as (number, ISO expiry date at the month's last day), or null while invalid. */
    private fun enteredCard(): Pair<String, String>? {
        val view = view ?: return null
        val number = view.findViewById<EditText>(R.id.et_card_number).text.toString()
        val month = view.findViewById<EditText>(R.id.et_card_fragment_month).text.toString()
        val year = view.findViewById<EditText>(R.id.et_card_fragment_year).text.toString()
        if (!cardNumberPattern.matches(number) || year.length != 2 || !cardNumberPattern.matches(year)) return null
        val monthValue = month.toIntOrNull()?.takeIf { month.length == 2 && it in 1..12 } ?: return null
        val calendar = Calendar.getInstance().apply { set(2000 + year.toInt(), monthValue - 1, 1) }
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return number to String.format(Locale.ROOT, "20%s-%s-%02d", year, month, lastDay)
    }

    private fun saveCard() {
        val user = userViewModel.currentUser.value ?: return
        val (number, expiryDate) = enteredCard() ?: return
        FragmentUtils.hideKeyboard(this)
        requireView().findViewById<View>(R.id.cl_loading_overlay).visibility = View.VISIBLE
        statusJob?.cancel()
        statusJob = viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.statusCode.value = try {
                userViewModel.sessionRepository.insertUser(user.copy(cardNumber = number, expiryDate = expiryDate))
                StatusCode.OK
            } catch (e: Exception) {
                Logger2.logger.report(e)
                StatusCode.SERVER_ERROR
            }
            ChargeCardStatusObserver(this@MyChargeCardFragment).invoke()
        }
    }
}
