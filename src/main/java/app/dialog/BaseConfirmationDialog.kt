package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of [ConfirmationDialog]: a dialog fragment that builds its own view. */
abstract class BaseConfirmationDialog : DialogFragment()
