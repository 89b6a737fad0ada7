/*
 * Hosts the app's main screen: onCreate creates the activity-scoped view models, starts background
 * coroutines and then either builds the drawer, toolbar and navigation UI at once or starts
 * onboarding and waits for onboardingDone. The lifecycle hooks register and remove location
 * updates and cancel the countdown job, while onBackPressed chooses between leaving, closing the
 * login screen and popping the current tab's stack. The drawer callbacks keep the toolbar icon,
 * its background transition and the emaid views in step with the drawer. Most lateinit UI fields
 * are set only in initializeMainUi, so code that reads them needs that method to have run first.
 */
package com.bravania.wl.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.domain.PushNotification
import com.bravania.wl.ui.fragments.TabFragment
import com.bravania.wl.ui.fragments.odometer.OdometerPromptDialog
import com.bravania.wl.ui.fragments.user.LoginFragment
import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.bravania.wl.viewmodel.CheckVersionViewModel
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel

import app.ui.click.ClickDispatcher2
import app.ui.click.ObserverDispatcher
import app.ui.util.hideKeyboard
import startup.AppInitializer
import app.dialog.CustomConfirmationDialog
import factory.ChargeSessionViewModelFactory
import app.ui.base.checkVersionCoroutine
import app.ui.base.ClickDispatcher
import app.ui.base.ClickHandler
import app.ui.base.DrawerAnimationListener
import app.ui.base.FragmentDataObserver
import app.ui.base.HiltBaseActivity
import app.ui.base.servicesConfigurationCoroutine
import app.ui.base.MainActivityObserver
import app.ui.base.RunCountdownCoroutine
import app.ui.base.StatusBarPaddingCoroutine
import app.ui.base.UiStateObserver
import network.ConnectionMonitor
import app.ui.ActivityHolder
import preferences.PreferenceHelper
import app.ui.util.ViewMode
import util.createWifiAlertDialog
import util.logCrashlyticsMessage
import util.observeOnce
import util.onboardingDone
import app.ui.util.FragmentExtensionsKt.selectTab
import app.viewmodel.ChargeSessionViewModel
import app.viewmodel.FuelStationViewModel
import app.viewmodel.FuelStationViewModelFactory
import app.viewmodel.LocationViewModel
import app.viewmodel.MapViewModel2
import app.viewmodel.MultiViewModelFactory
import app.viewmodel.StationDetailViewModel
import app.viewmodel.StationDetailViewModelFactory
import app.viewmodel.VehicleViewModel
import app.viewmodel.VehicleViewModelFactory
import app.viewmodel.ViewModelFactory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : HiltBaseActivity(), DrawerLayout.DrawerListener {

    /**
     * Assigned in initializeMainUi; handleExit and onBackPressed pop destinations through it.
     */
    lateinit var navigationController: NavController
    /**
     * Has two layers, menu_background then fullTransparent; onDrawerOpened fades to the
     * transparent layer and onDrawerClosed fades back.
     */
    lateinit var toolbarNavButtonBackgroundTransition: TransitionDrawable
    /**
     * Written only by animateNavButton, so it follows the last animation request rather than the
     * drawer's real position.
     */
    var isMenuShown = false
    /**
     * Delegated with viewModels(), so the instance is created on first access and kept for the
     * activity's lifetime, including across configuration changes.
     */
    val activityUserViewModel: ActivityUserViewModel by viewModels()
    val mapViewModel: ActivityMapViewModel by viewModels()

    /**
     * Launched in onCreate and cancelled in onPause; cancelling a job that has already finished
     * has no effect.
     */
    lateinit var countDownJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Wire up ViewModels
        val application = application
        // Each get call builds its view model with the given factory and stores it in this
        // activity's ViewModelStore, so later lookups of the same class in that store return these
        // instances; only the ChargeSessionViewModel is kept in a field.
        userViewModel = ViewModelProvider(this, ChargeSessionViewModelFactory(application))
            .get(ChargeSessionViewModel::class.java)
        ViewModelProvider(this, ViewModelFactory(application))
            .get(MapViewModel2::class.java)
        ViewModelProvider(this, StationDetailViewModelFactory(application))
            .get(StationDetailViewModel::class.java)
        ViewModelProvider(
            this,
            MultiViewModelFactory(application, 1)
        ).get(LocationViewModel::class.java)
        ViewModelProvider(this, FuelStationViewModelFactory(application))
            .get(FuelStationViewModel::class.java)
        ViewModelProvider(this, VehicleViewModelFactory(application))
            .get(VehicleViewModel::class.java)
        // Needs to be set before onBackPressed or onNewIntent read it.
        preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(this))
        // Runs in lifecycleScope, so it also stops when the activity is destroyed, not only when
        // onPause cancels it.
        countDownJob = lifecycleScope.launch(block = RunCountdownCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // Runs in the view model's own scope, so the load outlives this activity instance and ends
        // only when the view model is cleared.
        servicesConfigurationViewModel.viewModelScope.launch { servicesConfigurationViewModel.servicesConfigurationUseCase.loadServicesConfiguration() }
        // launchWhenStarted suspends the block whenever the activity drops below STARTED and
        // resumes it afterwards.
        lifecycleScope.launchWhenStarted { checkVersionCoroutine(this@MainActivity) }
        lifecycleScope.launchWhenStarted { servicesConfigurationCoroutine(this@MainActivity) }

        // Decide whether onboarding must be shown before rendering the UI.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as false, so on a fresh install the onboarding branch is taken.
        val completedOnboarding = prefs.getBoolean(
            "completed_onboarding", false
        )
        // Only this branch builds the main UI immediately; in the other branch the lateinit UI
        // fields stay unset until the onboardingDone observer acts.
        if (completedOnboarding) {
            initializeMainUi()
        } else {
            startActivity(
                Intent(
                    this,
                    OnboardingActivity::class.java
                )
            )
            onboardingDone.observe(this, ObserverDispatcher(this, 1))
        }
    }

    /**
     * When false, onBackPressed ignores back presses completely; it starts out true.
     */
    var isReady = true

    lateinit var mRunnable: Runnable

    lateinit var mHandler: Handler

    /**
     * Keeps the callback registered in onStart so that onStop can remove the same instance; it
     * stays null when no location permission was granted.
     */
    private var locationCallback: LocationCallback? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logCrashlyticsMessage("MainActivity", "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        logCrashlyticsMessage("MainActivity", "onStart")
        // Asks for updates about once a minute (60000 ms), but accepts them as often as every 5000
        // ms when other clients already request them.
        val locationRequest = LocationRequest.create().apply {
            interval = 60000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
            }
        }
        // Holding either fine or coarse location permission is enough; with neither, the method
        // returns before a callback is registered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        this.locationCallback = locationCallback
        // Called from onStart on the main thread, so Looper.myLooper() is the main looper and
        // results arrive on the main thread.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
            locationRequest,
            locationCallback, Looper.myLooper()
        )
    }

    override fun onPause() {
        super.onPause()
        logCrashlyticsMessage("MainActivity", "onPause")
        mHandler.removeCallbacks(mRunnable)
        // Stops the countdown coroutine whenever the activity leaves the foreground.
        countDownJob.cancel(null)
    }

    override fun onStop() {
        super.onStop()
        logCrashlyticsMessage("MainActivity", "onStop")
        // Paired with onStart: the callback is removed and cleared so that the next onStart
        // registers a fresh one without leaving the old one active.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        locationCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Attaches a one-shot observer on every resume, so the user value is handled again each
        // time the activity returns to the foreground.
        activityUserViewModel.user.observeOnce(this, MainActivityObserver(this, 0))
    }

    /**
     * On any drawer state change, if a card is selected and the emaid button is hidden, the button
     * is shown again and the expanded emaid wrapper is hidden; with no selected card nothing
     * changes.
     */
    override fun onDrawerStateChanged(newState: Int) {
        if (findViewById<TextView>(R.id.btnMenuShowEmaid)!!.visibility != View.VISIBLE && activityUserViewModel.selectedCard.value != null) {
            findViewById<TextView>(R.id.btnMenuShowEmaid)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.clMenuEmaidWrapper)!!.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Hides the keyboard using the focused view, or a new unattached View when nothing has focus,
     * then resets the charge session status; when the navigation back stack has nothing left to
     * pop, the activity finishes.
     */
    fun handleExit() {
        val content = currentFocus ?: View(this)
        hideKeyboard(this, content)
        userViewModel.resetStatus()
        if (!navigationController.popBackStack()) {
            finish()
        }
    }

    /**
     * Handles back entirely on its own, without calling super: the VEHICLE login source leaves
     * through handleExit, an open LoginFragment is removed, and otherwise the current tab's child
     * back stack decides.
     */
    override fun onBackPressed() {
        if (isReady) {
            userViewModel.resetStatus()
            val logInSourceFragments = preferenceHelper.loginSource

            if (logInSourceFragments == LoginSource.VEHICLE) {
                handleExit()
                return
            }

            val loginFragment =
                supportFragmentManager.fragments
                    .filterIsInstance<LoginFragment>()
                    .firstOrNull()

            if (loginFragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(loginFragment)
                    .commit()
                // The true argument also pops the odometer_input destination itself, not just the
                // entries above it.
                navigationController.popBackStack(R.id.odometer_input, true)
                return
            }

            // Tab back stack: at depth 1 switch to the map tab and pop, exit when empty, pop otherwise
            val currentTab = supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.fragments
                .filterIsInstance<TabFragment>()
                .firstOrNull()
            val tabBackStack = currentTab?.childFragmentManager
            val count = tabBackStack?.backStackEntryCount ?: 0
            // With one entry the map tab is selected and that entry is still popped below, leaving
            // 0; with 0 entries handleExit runs; with 3 entries one is popped, leaving 2.
            if (count == 1) {
                selectTab(this, ViewMode.MAP.code)
            } else if (count <= 1) {
                handleExit()
                return
            }

            tabBackStack?.popBackStack()
        }
    }

    /**
     * Created lazily, first in onCreate where its use case loads the services configuration.
     */
    val servicesConfigurationViewModel: ServicesConfigurationViewModel by viewModels()

    val checkVersionViewModel: CheckVersionViewModel by viewModels()

    lateinit var drawerLayout: DrawerLayout
    lateinit var toolbar: Toolbar
    lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Assigned at the end of initializeMainUi; onRequestPermissionsResult compares against its
     * requestCode, so results arriving before that point would read an unset field.
     */
    lateinit var notificationPermissionHelper: ActivityHolder

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == notificationPermissionHelper.requestCode && grantResults.isNotEmpty()) {
            grantResults[0]
        }
    }

    /**
     * Holds the dialog created by createWifiAlertDialog in initializeMainUi.
     */
    lateinit var logger: CustomConfirmationDialog

    /**
     * Tries the market: scheme first; when no app can handle it, ActivityNotFoundException is
     * caught and the store's web page is opened instead.
     */
    fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.example.stationfinder".toUri()
                )
            )
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=com.example.stationfinder".toUri()
                )
            )
        }
    }

    /**
     * Animates from 0 to 1 when showing and from 1 to 0 when hiding, over 500 ms with a
     * decelerating curve; every frame's value goes to DrawerAnimationListener.
     */
    fun animateNavButton(isMenushown: Boolean) {
        this.isMenuShown = isMenushown
        val anim = if (isMenushown) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        anim.addUpdateListener(DrawerAnimationListener(this))
        anim.setInterpolator(DecelerateInterpolator())
        anim.duration = 500
        anim.start()
    }

    override fun onDrawerClosed(drawerView: View) {
        // Locking it closed means the drawer cannot be opened by swiping, only through the toolbar
        // handlers.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        if (findViewById<TextView>(R.id.btnMenuShowEmaid)!!.visibility != View.VISIBLE && activityUserViewModel.selectedCard.value != null) {
            findViewById<TextView>(R.id.btnMenuShowEmaid)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.clMenuEmaidWrapper)!!.visibility = View.GONE
        }

        // Runs the background transition back to menu_background over 100 ms, the reverse of
        // onDrawerOpened.
        toolbarNavButtonBackgroundTransition.reverseTransition(100)
        animateNavButton(false)
        toolbar.setNavigationIcon(R.drawable.ic_menu_grey)
    }

    override fun onDrawerOpened(drawerView: View) {
        // Unlocked while the drawer is open so the user can swipe it shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        animateNavButton(true)
        toolbar.setNavigationIcon(R.drawable.ic_close_menu)
        toolbarNavButtonBackgroundTransition.startTransition(100)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    lateinit var userViewModel: ChargeSessionViewModel

    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Called by the system for new intents and also directly by initializeMainUi for the launch
     * intent. An unknown or missing type maps to null and matches nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras
        val typeStr = extras?.getString("type")
        val type = PushNotification.map[typeStr]
        val sessionId = extras?.getString("sessionId")
        // A session id is saved only when it is non-empty and not the literal text "null".
        if (!sessionId.isNullOrEmpty() && sessionId != "null") {
            preferenceHelper.saveSessionId(sessionId)
        }
        if (PushNotification.ODOMETER == type) {
            val odometerPromptDialog = OdometerPromptDialog()

            // Adds the prompt into overlay_container with a back stack entry named
            // odometer_prompt, so popping that entry removes the dialog again.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.overlay_container, odometerPromptDialog, "odometer_prompt")
                .addToBackStack("odometer_prompt")
                .commit()
        }
    }

    /**
     * Must start with setContentView, because every findViewById call below depends on the
     * inflated layout; it is run either from onCreate or after onboarding.
     */
    fun initializeMainUi() {
        setContentView(R.layout.activity_main)
        logger = createWifiAlertDialog()
        // post defers the status bar padding coroutine until the drawer layout has been attached
        // and laid out.
        findViewById<DrawerLayout>(R.id.drawer_layout)!!.post { lifecycleScope.launch(block = StatusBarPaddingCoroutine(this, null) as suspend CoroutineScope.() -> Unit) }

        val navController = findNavController(R.id.nav_host_fragment)
        navigationController = navController

        drawerLayout = findViewById(R.id.drawerLayout)!!
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        // The drawer starts locked closed and is unlocked only in onDrawerOpened.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerLayout.addDrawerListener(this)
        toolbar = findViewById(R.id.btnToolbar)!!
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
        drawerToggle.syncState()

        // Set after syncState so this icon replaces the one the drawer toggle installs.
        toolbar.setNavigationIcon(R.drawable.ic_menu_grey)

        val newTransitionDrawable = arrayOf(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.menu_background,
                null
            ),
            ResourcesCompat.getDrawable(
                resources,
                R.color.fullTransparent,
                null
            )
        )

        // With cross-fade enabled, the first layer fades out while the second fades in, so the two
        // layers are not drawn on top of each other.
        toolbarNavButtonBackgroundTransition = TransitionDrawable(newTransitionDrawable).apply {
            isCrossFadeEnabled = true
        }

        toolbar.background = toolbarNavButtonBackgroundTransition

        toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 1))
        findViewById<LinearLayout>(R.id.ll_menu_icon_container)!!.setOnClickListener(ClickHandler(this, 0))

        findViewById<ImageView>(R.id.iv_back_arrow)!!
            .setOnClickListener(ClickDispatcher(this, 0))

        activityUserViewModel.user.observe(this, FragmentDataObserver(this, 0))

        // Replays the launch intent's extras through onNewIntent, so a notification that starts a
        // new activity is handled like one that reaches a running activity.
        if (intent.extras != null) onNewIntent(intent)

        val context = applicationContext
        AppInitializer.init(context)

        setUpConnectionLostObserver()

        notificationPermissionHelper = ActivityHolder(this)
        // Requests POST_NOTIFICATIONS only when it has not been granted yet; the answer comes back
        // through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                notificationPermissionHelper.activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionHelper.requestNotificationPermission()
        }
    }

    private fun setUpConnectionLostObserver() {
        logCrashlyticsMessage("setUpConnectionLostObserver", "start")
        // Observed with this activity as lifecycle owner, so UiStateObserver only receives
        // connection-lost updates while the activity is at least started.
        ConnectionMonitor.connectionLost.observe(
            this,
            UiStateObserver(this, 0)
        )
    }

}
