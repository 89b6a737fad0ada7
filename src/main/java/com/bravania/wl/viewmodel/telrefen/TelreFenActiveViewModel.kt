/*
 * Holds an active flag that starts false, plus a coroutine scope on the IO dispatcher whose parent
 * is the initial job.
 */
package com.bravania.wl.viewmodel.telrefen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class TelreFenActiveViewModel : ViewModel() {
    val active = MutableStateFlow(false)

    var job: Job = Job()

    val scope = CoroutineScope(Dispatchers.IO + job)
}
