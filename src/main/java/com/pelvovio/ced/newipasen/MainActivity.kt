/*
 * Hosts the app's navigation graph and bottom menu, and routes push notifications, deep-link
 * credentials and pin checks into that graph. At launch, onCreate restores the login flag,
 * registers the foreground/background listener, reads credentials from the launch URI and requests
 * the push token. initViews then decodes any notification link carried by the launch intent.
 * View-model states and transitions come back through manageState and manageTransition. A student
 * list stores the enrollments and opens the student screen, other states consume a pending in-app
 * notification or build the bottom menu, and a pin transition dismisses open dialogs and shows the
 * pin check. Fragments share state with the activity through its public methods: badge counts,
 * menu visibility and per-enrollment absence and schedule data written into enrollmentsList.
 */
package com.pelvovio.ced.newipasen

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvovio.ced.commons_android.SingleBackgroundTime
import com.pelvovio.ced.commons_android.navigateToWithAnimation
import com.pelvovio.ced.commons_android.setAppLocale
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseActivity
import com.pelvovio.ced.newipasen.databinding.MainActivityBinding
import com.pelvovio.ced.newipasen.notifications.MyFirebaseMessagingService
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment
import com.pelvovio.ced.newipasen.notifications.decodeNotification
import com.pelvovio.ced.newipasen.operations.login.LoginInfoLinkViewEntity
import com.pelvovio.ced.newipasen.operations.pin.checkPin.CheckPinFragment
import com.pelvovio.ced.newipasen.operations.pin.createPin.CreatePinFragment
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import okio.ByteString.Companion.decodeBase64
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <h1 class="title">MainActivity de la aplicacion </h1>
 *
 * <h4><i>Documento utilizado para controlar las diferentes peticiones, pantallas y estados que afectan a la base
 * de la actividad </i></h4>
 *
 * @property enrollmentsList lista de matrículas del alumnado
 * @property isLogged control de login en activity para relanzar check o no
 * @property notificationsCount variable para controlar que si hay notificaciones, esto se relaciona
 * con el indicador de mensajes en el menú principal
 * @property notificationInfoViewEntityIntoApp objeto de info de notificaciones dentro de la app
 * @property notificationViewEntity objeto de info obtenida por intent
 *
 * @see BaseActivity
 */
class MainActivity :
    BaseActivity<MainActivityViewState, MainActivityViewTransition>(),
    LifecycleObserver,
    OnPinTimeListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Null until a ListStudent state with a non-null entity arrives; clearEnrrolmentList sets it
     * to an empty list rather than null, and getListUpdate turns null into an empty list for
     * callers.
     */
    private var enrollmentsList: List<EnrollmentViewEntity>? = null

    override val viewModel by viewModel<MainActivtyViewModel>()

    /**
     * Public flag, restored in onCreate and written in onSaveInstanceState. managePinTransition
     * resets it to false when it asks for the pin, so the pin is asked once per transition until
     * something sets it again.
     */
    var isLogged = false
    /**
     * Mirrors the number on the messaging badge; addBadge, deleteBadge and updateBadge are the
     * only places in this class that change it.
     */
    var notificationsCount = 0
    /**
     * Notification raised inside the app, taken from the "notify" extra in onNewIntent;
     * manageNotification hands it to the navigation helper once and then nulls it.
     */
    private var notificationInfoViewEntityIntoApp: NotificationInfoViewEntity? = null

    /**
     * Notification decoded from the notification-link extra in initViews or onNewIntent;
     * createBundle sends it by default and managePinTransition uses it when the user is not
     * flagged as logged in.
     */
    private var notificationViewEntity: NotificationInfoViewEntity? = null
    private var destinationId: Int = 0

    /**
     * Holds the timestamp that onRefreshTime overwrites with the current time; the same instance
     * is given to ForegroundBackgroundListener.
     */
    private val singleBackgroundTime: SingleBackgroundTime by inject()
    private val securePreference: SecurePreference by inject()
    /**
     * Each read inflates a fresh binding; code that needs the activity's own views must use
     * binding, which casts the instance BaseActivity keeps in _binding.
     */
    override val viewBinding: MainActivityBinding
        get() = MainActivityBinding.inflate(layoutInflater)

    /**
     * The cast is to a non-null type, so reading this before BaseActivity has assigned _binding
     * throws instead of returning null.
     */
    val binding: MainActivityBinding
        get() = _binding as MainActivityBinding

    private val notificationManagerNavigationFragment: NotificationManagerNavigationFragment by inject()
    /**
     * Set to true only by initDynamicLink, and only when the launch URI has a non-empty query.
     */
    var comeFromDynamicLink = false

    var credentialsDynamicLink: LoginInfoLinkViewEntity? = null

    companion object {
        /**
         * Bundle key set to true in the arguments of the pin check opened by managePinTransition.
         */
        const val ARG_FROM_BACKGROUND = "arg_from_background"
        const val ARG_INSTANCE_STATE_ISLOGGED = "isLogged"
        /**
         * Upper bound passed to AccessibilityHelper when the bottom-menu icons are enlarged for
         * large text.
         */
        const val BOTTOM_MENU_MAX_SCALING_VALUE = 1.2
        const val LOGGED_DELAYED_TIME = 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenRotationOnlyForTablet()
        // On a first launch the bundle is null, so the flag starts false.
        isLogged = savedInstanceState?.getBoolean(ARG_INSTANCE_STATE_ISLOGGED) ?: false

        // The activity is passed twice: once as the owner and once as the OnPinTimeListener whose
        // onShow and onRefreshTime are overridden below.
        ForegroundBackgroundListener.init(lifecycle, this, singleBackgroundTime, securePreference, this)

        // Initialice DynamicLink components
        initDynamicLink()
        getTokenFirebase()
    }
    /**
     * Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits. Small and normal
     * screens are locked to portrait, while large and xlarge screens follow the sensor.
     */
    private fun setScreenRotationOnlyForTablet() {
        requestedOrientation = when (
            resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
        ) {
            Configuration.SCREENLAYOUT_SIZE_SMALL, Configuration.SCREENLAYOUT_SIZE_NORMAL ->
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun initViews() {
        super.initViews()
        // Both pending notifications are reset before the launch intent is read, so only this
        // intent's own link is kept.
        notificationInfoViewEntityIntoApp = null
        notificationViewEntity = null
        startService(Intent(this, MyFirebaseMessagingService::class.java))
        if (intent?.extras?.getString(getString(R.string.notification_link)) != null) {
            // The same extra is read twice; the decoded result may be null, which later makes
            // managePinTransition skip the notification branch.
            notificationViewEntity = decodeNotification(intent?.extras?.getString(getString(R.string.notification_link)))
        }
        binding.bottomNavigationView.setOnItemSelectedListener(this)
        viewModel.saveOldCredentials()
    }

    /**
     * A ListStudent state with a null entity does nothing; every other state type goes to
     * manageNotification, which also builds the bottom menu when no in-app notification is
     * pending.
     */
    override fun manageState(state: MainActivityViewState) {
        when (state) {
            is MainActivityViewState.ListStudent -> {
                state.studentListViewEntity?.let {
                    enrollmentsList = it.enrollmentList
                    navigateStudentFragment()
                }
            }
            else -> manageNotification()
        }
    }

    private fun initBottomMenu() {
        // Clearing the tint lets the menu drawables show their own colours, such as the active and
        // inactive message selectors set in setMessagesSelector.
        binding.bottomNavigationView.itemIconTintList = null

        binding.bottomNavigationView.setupWithNavController(
            this.findNavController(R.id.main_nav_host_fragment)
        )
        // setupWithNavController installs its own item listener, so setting this one afterwards
        // makes onNavigationItemSelected handle taps, including the analytics calls.
        binding.bottomNavigationView.setOnItemSelectedListener(this)

        // With a text scale of, for example, 1.3, labels are hidden and the icon size is derived
        // from the base dimension, with BOTTOM_MENU_MAX_SCALING_VALUE passed as the cap; at 1.0 or
        // below, the default labels and size stay.
        if (AccessibilityHelper().getTextScaleFactor(this) > 1F) {
            // Hide labels and scale the icons instead
            binding.bottomNavigationView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
            binding.bottomNavigationView.itemIconSize =
                AccessibilityHelper().getScaledFactor(
                    binding.root.context,
                    resources.getDimensionPixelSize(R.dimen.bottom_menu_icon_size),
                    BOTTOM_MENU_MAX_SCALING_VALUE
                )
        }
    }

    fun setMessagesSelector(hasMessages: Boolean) {
        val bottomMenu = binding.bottomNavigationView.menu
        // The icon is looked up by the enum's position in the menu, so that position must match
        // the menu resource order.
        bottomMenu.getItem(BottomNavigationMenuItemsEnum.MESSAGING.position).icon = if (hasMessages) {
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_messages_active_selector)
        } else {
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_messages_inactive_selector)
        }
        // Rebuilding the menu re-runs the nav-controller setup and listener registration after the
        // icon change.
        initBottomMenu()
    }

    override fun initListeners() {
        binding.bottomNavigationView.setOnItemSelectedListener(this)
    }

    /**
     * Each branch sends one click event whose elementTitle names the tab, then navigates. The
     * method always returns true, so the tapped item is shown as selected even for ids not listed
     * here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.eventListFragment -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:banner",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "centros",
                    eventType = "en_click"
                )
                findNavController(R.id.main_nav_host_fragment).navigate(R.id.eventListFragment)
            }

            R.id.homeFragment -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:banner",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "inicio",
                    eventType = "en_click"
                )
                findNavController(R.id.main_nav_host_fragment).navigate(R.id.homeFragment)
            }

            R.id.messageFargment -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:banner",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "mensajería",
                    eventType = "en_click"
                )
                findNavController(R.id.main_nav_host_fragment).navigate(R.id.messageFargment)
            }

            R.id.studentMenuFragment -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:banner",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "alumnado",
                    eventType = "en_click"
                )
                // Goes through the same helper that manageState uses after a student list arrives.
                navigateStudentFragment()
            }
        }
        return true
    }

    private fun navigateStudentFragment(): Boolean {
        findNavController(R.id.main_nav_host_fragment).navigate(R.id.studentMenuFragment)
        return true
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        savedInstanceState.putBoolean(ARG_INSTANCE_STATE_ISLOGGED, isLogged)
    }

    override fun onBackPressed() {
        // Back is handed to the first fragment that implements BackPressedListener; the default
        // behaviour runs only when none is found.
        getCurrentBackPressedListenerFragment()?.also { fragment ->
            fragment.onBackPressed()
        } ?: run {
            super.onBackPressed()
        }
    }

    /**
     * The nav host's child fragments are searched first, in list order, and only then the fragment
     * in addFragmentContent. A listener inside the nav host therefore wins over one in the added
     * container.
     */
    private fun getCurrentBackPressedListenerFragment(): BackPressedListener? {
        val navFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
        if (navFragment != null && navFragment is NavHostFragment) {
            for (fragment in navFragment.childFragmentManager.fragments) {
                if (fragment is BackPressedListener) {
                    return fragment
                }
            }
        }

        val dialogFragment = supportFragmentManager.findFragmentById(R.id.addFragmentContent)
        if (dialogFragment != null && dialogFragment is BackPressedListener) {
            return dialogFragment
        }

        return null
    }

    override fun manageTransition(transition: MainActivityViewTransition) {
        when (transition) {
            is MainActivityViewTransition.OnPin -> managePinTransition()
            // The push token is already saved; nothing to show
            is MainActivityViewTransition.TokenSuccess -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun managePinTransition() {
        val mainNavHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
        val dialogFragment = supportFragmentManager.findFragmentById(R.id.addFragmentContent)

        // dismissAllowingStateLoss does not throw when the state has already been saved, which can
        // be the case when this runs as the app returns from the background.
        dialogFragment?.childFragmentManager?.fragments?.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }

        mainNavHostFragment?.childFragmentManager?.fragments?.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }

        // When the addFragmentContent container holds a fragment, the pin check is added on top of
        // it; otherwise it is navigated to in the nav host. If neither exists, nothing is shown,
        // but isLogged is still reset.
        if (isLogged) {
            isLogged = false
            // The user was logged in: ask for the pin again
            val args = Bundle()
            args.putBoolean(ARG_FROM_BACKGROUND, true)
            when {
                dialogFragment != null -> {
                    val checkPinFragment = CheckPinFragment()
                    checkPinFragment.arguments = args
                    addFragment(checkPinFragment)
                }

                mainNavHostFragment != null -> {
                    mainNavHostFragment.navigateToWithAnimation(
                        R.id.checkPinFragment,
                        args,
                        false
                    )
                }
            }
        } else if (notificationViewEntity != null) {
            // Only reached when the user is not flagged as logged in but a launch notification
            // link was decoded; the pin check receives it under "notification".
            val bundle: Bundle = this.createBundle()
            findNavController(R.id.main_nav_host_fragment).navigate(R.id.checkPinFragment, bundle)
        }
    }

    override fun onShow() {
        // Called through OnPinTimeListener; the view model decides whether to emit the OnPin
        // transition.
        viewModel.onShow()
    }

    override fun onRefreshTime() {
        // Stores the current time in the shared SingleBackgroundTime, which
        // ForegroundBackgroundListener also holds.
        singleBackgroundTime.time = System.currentTimeMillis()
    }

    fun showMenu() = binding.apply {
        bottomNavigationView.show()
    }

    fun hideMenu() = binding.apply {
        bottomNavigationView.hide()
    }

    fun clearEnrrolmentList() {
        // Sets an empty list, not null, and clears the view-model state so a later ListStudent
        // state can fill it again.
        enrollmentsList = listOf()
        viewModel.clearState()
    }

    /**
     * Nothing happens for a null or blank id or an id not in the list. The first matching
     * enrollment is changed in place, and passing null data clears its absences.
     */
    fun updateAbsencesOnEnrollment(
        enrollmentId: String? = null,
        absencesData: List<ReceivedAbsencesViewEntity>? = null,
    ) {
        if (!enrollmentId.isNullOrBlank()) {
            enrollmentsList?.firstOrNull {
                it.idEnrollment == enrollmentId
            }?.let { enrollmentViewEntity ->
                enrollmentViewEntity.absencesData = absencesData
            }
        }
    }

    /**
     * Same lookup rules as updateAbsencesOnEnrollment: only the first enrollment with the given id
     * gets the schedule, and null clears it.
     */
    fun updateSchedulesOnEnrolment(
        enrollmentId: String? = null,
        scheduleData: List<StudentOptionScheduleViewEntity>? = null,
    ) {
        if (!enrollmentId.isNullOrBlank()) {
            enrollmentsList?.firstOrNull {
                it.idEnrollment == enrollmentId
            }?.let { enrollmentViewEntity ->
                enrollmentViewEntity.scheduleData = scheduleData
            }
        }
    }

    private fun getNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_bottom) // entry animation of the new fragment
            .setPopExitAnim(R.anim.slide_out_top) // exit animation of popped fragment
            .setPopUpTo(R.id.homeFragment, false) // fragment up to which make the backstack
            .build()
    }

    private fun getTokenFirebase() {
        // The token arrives asynchronously. A failed task is logged and dropped, a null result is
        // ignored, and the token value itself is never logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FIREBASE", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            Log.d("FIREBASE", "FCM registration token received")
            token?.let {
                viewModel.saveToken(it)
            }
        }
    }

    private fun manageNotification() {
        notificationInfoViewEntityIntoApp?.let {
            // Uses the last NavHostFragment in the activity's fragment list as the starting point
            // for the navigation helper.
            val currentFragment = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().last()
            notificationManagerNavigationFragment.getInfoEnrollment(
                currentFragment,
                it,
                R.id.homeFragment
            )
            // Clearing after use makes each in-app notification navigate only once; when none is
            // pending, the bottom menu is built instead.
            notificationInfoViewEntityIntoApp = null
        } ?: run { initBottomMenu() }
    }

    /**
     * Handles a notification delivered to the running activity: either an encoded notification link,
     * which is resolved through the navigation host, or a notification raised inside the app, which
     * goes through the pin screen when the pin screens are showing.
     *
     * @param intent the new intent received by the activity
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent?.extras?.getString(getString(R.string.notification_link)) != null) {
            notificationViewEntity = decodeNotification(intent.extras?.getString(getString(R.string.notification_link)))

            // if the notification could be decoded, we manage it
            notificationViewEntity?.let {
                val fragmentMainActivity = supportFragmentManager.findFragmentById(
                    R.id.main_nav_host_fragment
                )
                // A link arriving while the activity is already open is resolved with the pin
                // check as target, so the user passes the pin before reaching the linked screen.
                fragmentMainActivity?.let { fragment ->
                    notificationManagerNavigationFragment.getInfoEnrollment(fragment, it, R.id.checkPinFragment)
                }
            }

            // Runs even when the link could not be decoded, so the menu is rebuilt for every
            // intent carrying this extra.
            initBottomMenu()
        }
        if (intent?.extras?.getSerializable("notify") != null) {
            notificationInfoViewEntityIntoApp =
                intent.extras?.getSerializable("notify") as NotificationInfoViewEntity
            // If the activity holds no NavHostFragment, the notification is only stored and waits
            // for a later manageNotification call.
            val list = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            if (list.isNotEmpty()) {
                when {
                    // Only the first child of the last nav host is checked. If it is a pin screen
                    // (check or create), the in-app notification goes to a new pin check;
                    // otherwise it is handled immediately.
                    list.last().childFragmentManager.fragments[0] is CheckPinFragment -> {
                        val bundle: Bundle = this.createBundle(fromInsideApp = true)
                        findNavController(R.id.main_nav_host_fragment).navigate(R.id.checkPinFragment, bundle)
                    }

                    list.last().childFragmentManager.fragments[0] is CreatePinFragment -> {
                        val bundle: Bundle = this.createBundle(fromInsideApp = true)
                        findNavController(R.id.main_nav_host_fragment).navigate(R.id.checkPinFragment, bundle)
                    }

                    else -> manageNotification()
                }
            }
        }
    }

    /**
     * Both cases use the key "notification". The default sends the link-decoded entity, and
     * fromInsideApp = true sends the in-app one, which may be null.
     */
    private fun createBundle(fromInsideApp: Boolean = false): Bundle {
        val bundle = Bundle()
        if (!fromInsideApp) {
            bundle.putSerializable("notification", notificationViewEntity)
        } else {
            bundle.putSerializable("notification", notificationInfoViewEntityIntoApp)
        }
        return bundle
    }

    fun addFragment(fragment: Fragment) {
        // commit throws if called after the activity state is saved, unlike removeAddedFragment,
        // which uses commitAllowingStateLoss.
        supportFragmentManager.beginTransaction().add(R.id.addFragmentContent, fragment).commit()
    }

    fun removeAddedFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun goToPin() {
        // Public entry to the same dismiss-and-ask-for-pin flow that the OnPin transition
        // triggers.
        managePinTransition()
    }

    fun addBadge(numberNotification: Int) {
        // Reuses the existing badge when present, so repeated calls replace the number instead of
        // stacking badges.
        val badge = binding.bottomNavigationView.getOrCreateBadge(R.id.messageFargment)

        notificationsCount = numberNotification
        badge.number = numberNotification
        badge.isVisible = true
    }

    fun deleteBadge() {
        notificationsCount = 0
        binding.bottomNavigationView.removeBadge(R.id.messageFargment)
    }

    /**
     * Examples: no badge and 3 gives addBadge(3); any badge and 0 removes it; a badge showing 2
     * and 7 updates it to 7. With no badge and a negative number, only notificationsCount changes.
     */
    fun updateBadge(numberNotification: Int) {
        val badge = binding.bottomNavigationView.getBadge(R.id.messageFargment)
        if (badge == null && numberNotification > 0) {
            addBadge(numberNotification)
        } else if (numberNotification == 0) {
            deleteBadge()
        } else {
            notificationsCount = numberNotification
            badge?.number = numberNotification
        }
    }

    fun getDynamicLinkCredentials(): LoginInfoLinkViewEntity? {
        return credentialsDynamicLink
    }

    /**
     * Never returns null; an absent list reads as empty.
     */
    fun getListUpdate() = enrollmentsList ?: listOf()

    private fun initDynamicLink() {
        // Only a non-empty encoded query leads to parsing; otherwise credentialsDynamicLink stays
        // null and comeFromDynamicLink stays false.
        intent?.data?.encodedQuery?.let { query ->
            if (query.isNotEmpty()) {
                val url = Uri.parse(intent?.dataString)
                val query2 = url.query
                // Parameters are taken by position, not by name: the first is treated as the user
                // and the second as the password. A query with a single parameter gives a null
                // password part.
                val user = query2?.split("&")?.get(0)
                val password = query2?.split("&")?.getOrNull(1)

                // user and password travel base64 encoded in the "u" and "p" query parameters
                val userFinal = user?.substringAfter("u=")?.decodeBase64()?.utf8() ?: ""
                val passwordFinal = password?.substringAfter("p=")?.decodeBase64()?.utf8() ?: ""
                credentialsDynamicLink = LoginInfoLinkViewEntity(
                    userName = userFinal,
                    password = passwordFinal
                )
                comeFromDynamicLink = true
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the stored language, defaulting to "es", is
        // applied to the context every later resource lookup uses.
        val selectedLang = securePreference.getString("language_selected", "es")
        val context = newBase.setAppLocale(selectedLang ?: "es")
        super.attachBaseContext(ContextWrapper(context))
    }
}
