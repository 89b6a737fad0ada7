package onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bravania.wl.ui.onboarding.OnboardingActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the onboarding activity: builds its activity component on demand and creates view
 * models through Hilt; holds the two collectors the activity runs while started.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** Forwards every services configuration list to the version view model. */
    protected suspend fun observeServicesConfig(activity: OnboardingActivity) =
        ServicesConfigObserver(activity)()

    /** Shows the update dialogs for every version state. */
    protected suspend fun checkVersion(activity: OnboardingActivity) =
        CheckVersionObserver(activity)()
}
