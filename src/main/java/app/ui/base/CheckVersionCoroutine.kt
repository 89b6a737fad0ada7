/*
 * Passes each value of the activity's version state to a VersionCheckCollector.
 */
package app.ui.base

import com.bravania.wl.ui.MainActivity

suspend fun checkVersionCoroutine(activity: MainActivity){
    val flow = activity.checkVersionViewModel.versionState
    flow.collect(VersionCheckCollector(activity))
}
