package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of [DriveSafelyDialog]: a dialog fragment that builds its own view. */
abstract class BaseDriveSafelyDialog : DialogFragment()
