/*
 * Passes each value of the services configuration state to a ServicesConfigurationCollector.
 */
package app.ui.base

import com.bravania.wl.ui.MainActivity

suspend fun servicesConfigurationCoroutine(activity: MainActivity){
    val flow = activity.servicesConfigurationViewModel.servicesState
    flow.collect(ServicesConfigurationCollector(activity))
}
