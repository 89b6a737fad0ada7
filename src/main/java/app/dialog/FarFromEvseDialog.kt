/*
 * Shows a full-screen dialog with a transparent window background and two buttons, and reports the
 * choice through two LiveData fields. The view is inflated in onCreateView and the window is
 * stretched in onStart. onViewCreated routes both buttons to one handler, which sets one field to
 * true and dismisses. LiveData keeps the last value, so an observer that attaches later still
 * receives the answer.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import app.databinding.ActionButtonsBinding

class FarFromEvseDialog :
    BaseFarFromEvseConfirmationDialog() {

    /**
     * Filled in onCreateView; the click setup and the handler rely on that order.
     */
    private lateinit var binding: ActionButtonsBinding

    /**
     * farState starts false through the init block, but confirmState holds null until the first
     * button is tapped, so observers must treat null as "no answer yet".
     */
    val farState: MutableLiveData<Boolean> =
        MutableLiveData()
    val confirmState: MutableLiveData<Boolean> =
        MutableLiveData()

    init {
        farState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        b: Bundle?
    ): View {
        binding = ActionButtonsBinding.inflate(inflater, group, false)


        // Throws if no dialog or window exists; the transparent colour leaves the layout's own
        // drawing visible.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fullTransparent
                )
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)

        // Both buttons share one handler, which compares the clicked view with
        // binding.firstButton.
        binding.firstButton.setOnClickListener(::handle)
        binding.secondButton.setOnClickListener(::handle)

    }

    // The primary (first) button confirms, the secondary one cancels; both close the dialog.
    private fun handle(view: View) {
        // For example, tapping secondButton sets farState to true while confirmState stays null.
        if (view == binding.firstButton) confirmState.value = true else farState.value = true
        dismiss()
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
