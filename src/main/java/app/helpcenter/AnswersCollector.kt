/*
 * Logs the size of each non-empty answer list it receives; empty lists produce no output.
 */
package app.helpcenter

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

object AnswersCollector : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val answers = value
        if (answers.isNotEmpty()) {
            Log.d("TAG", "setUpAnswersObserver: ${answers.size}")
        }
    }
}
