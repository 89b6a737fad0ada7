/*
 * Runs onboarding as a four-page ViewPager2 with a worm dots indicator, plus a separate fragment
 * container that takes over back handling whenever it holds a fragment. onCreate wires up the
 * pager and the back arrow, then initialises AppInitializer with the application context. It
 * starts two blocks that run while the activity is started, and asks the services view model's
 * source to load its configuration.
 */
package com.bravania.wl.ui.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.OnboardingWelcomeOneFragment
import app.onboarding.OnboardingWelcomeThreeFragment
import app.onboarding.OnboardingWelcomeTwoFragment
import app.onboarding.RegistrationCardFragment2
import app.ui.click.ClickDispatcher
import app.ui.util.createWifiAlertDialog
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.bravania.bp.R
import com.bravania.wl.viewmodel.CheckVersionViewModel
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel
import startup.AppInitializer
import kotlinx.coroutines.launch
import onboarding.BaseActivity
import onboarding.ChargeDetailAdapter

class OnboardingActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager2
    val servicesViewModel: ServicesConfigurationViewModel by viewModels()
    val versionViewModel: CheckVersionViewModel by viewModels()


    /**
     * When the onboarding container holds a fragment, back is handled the usual way. Otherwise it
     * steps the pager back one page, e.g. from page 2 to page 1. On page 0 it does nothing, so the
     * activity stays open.
     */
    override fun onBackPressed() {
        val fragmentContainer =
            findViewById<FragmentContainerView>(R.id.onboarding_fragment_container)
        if (supportFragmentManager.findFragmentById(R.id.onboarding_fragment_container) != null) {
            super.onBackPressed()
        } else {
            if (viewPager.currentItem != INITIAL_PAGE_INDEX) viewPager.currentItem--
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no saved fragment state is restored.
        // With saving also turned off on the pager, a recreated activity rebuilds its pages from
        // scratch.
        super.onCreate(null)
        createWifiAlertDialog()
        setContentView(R.layout.activity_onboarding_start)

        viewPager = findViewById<View>(R.id.viewpager_onboarding) as ViewPager2
        val pagerAdapter = OnboardingPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        viewPager.isSaveEnabled = false
        viewPager.registerOnPageChangeCallback(ChargeDetailAdapter(this))
        val dotsIndicator = findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)
        dotsIndicator!!.attachTo(viewPager)

        findViewById<ImageView>(R.id.iv_back_arrow)!!.setOnClickListener(
            ClickDispatcher(
                this,
                21
            )
        )


        AppInitializer.init(applicationContext)

        // launchWhenStarted runs each block only while the activity is at least started, and
        // suspends it when the activity drops below that.
        lifecycleScope.launchWhenStarted {
            observeServicesConfig(this@OnboardingActivity)
        }

        lifecycleScope.launchWhenStarted {
            checkVersion(this@OnboardingActivity)
        }
        // This runs in the view model's scope, so it is not cancelled when the activity stops or
        // is recreated; each onCreate starts another load.
        servicesViewModel.viewModelScope.launch {
            servicesViewModel.servicesConfigurationUseCase.loadServicesConfiguration()
        }
    }

    @Suppress("unused")
    fun openPlayStore() {
        // If no app can handle the market: URI, startActivity throws ActivityNotFoundException and
        // the same page is opened as an https link instead.
        try { // Try the Play Store app
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.app")
                )
            )
        } catch (_: ActivityNotFoundException) { // Fallback to browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        }
    }

    @Suppress("unused")
    fun nextPage() {
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * The fragments are built once per adapter and returned by position, so createFragment hands
     * back the same instance for a position each time it is called.
     */
    inner class OnboardingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        val fragments = arrayListOf(
            OnboardingWelcomeOneFragment(),
            OnboardingWelcomeTwoFragment(),
            OnboardingWelcomeThreeFragment(),
            RegistrationCardFragment2(true)
        )

        override fun getItemCount(): Int {
            // This count must match the size of fragments, because createFragment indexes that
            // list directly.
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
