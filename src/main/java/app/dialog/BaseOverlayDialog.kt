package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of [CustomTwoOptionsDialog]: a dialog fragment that builds its own view. */
abstract class BaseOverlayDialog : DialogFragment()
