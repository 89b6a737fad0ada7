package onboarding

import com.bravania.wl.domain.ServicesConfiguration
import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.bravania.wl.viewmodel.CheckVersionViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ServicesConfigCollector(
    private val activity: OnboardingActivity
) : FlowCollector<List<ServicesConfiguration>> {
    override suspend fun emit(configurations: List<ServicesConfiguration>) {
        // An empty list leaves the version view model unchanged. Only the first configuration
        // supplies the required and recommended versions; any others are ignored.
        configurations.takeIf {
            it.isNotEmpty()
        }?.let {
            configurations[0].let { configuration ->
                activity.versionViewModel.apply {
                    setVersions(
                        configuration.requiredVersion,
                        configuration.recommendedVersion
                    )
                }
            }
        }
    }
}
