package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of [CustomConfirmationDialog]: a dialog fragment that builds its own view. */
abstract class BaseCustomConfirmationDialog : DialogFragment()
