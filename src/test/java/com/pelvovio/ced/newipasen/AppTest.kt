package com.pelvovio.ced.newipasen

import androidx.navigation.findNavController
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.android.controller.ActivityController
import standin.host.AppHost
import standin.host.AppTestRunner

/**
 * Base of the tests: each one starts the app from its launcher activity, through IpasenApp and the
 * real Koin modules, against the stand-in server (stubs/server), with a fresh device and server state.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    companion object {
        /** Runs in Robolectric's sandbox before the first test creates the Application. */
        @JvmStatic
        @BeforeClass
        fun startProcess() = AppHost.prepareProcess()
    }

    val server get() = AppHost.server!!

    @Before
    fun startHost() = AppHost.prepareTest()

    @After
    fun stopHost() = AppHost.endTest()

    /** No call of the app to the school's server is still waiting for its answer. */
    fun callsAnswered() = GlobalContext.get().koin.get<OkHttpClient>(named("juntaClient")).dispatcher.runningCallsCount() == 0

    fun MainActivity.currentDestination() =
        findNavController(R.id.main_nav_host_fragment).currentDestination?.id

    /** Waits until the app shows [destination] (a navigation graph id). */
    fun MainActivity.waitFor(destination: Int) = try {
        AppHost.waitUntil(resources.getResourceEntryName(destination)) { currentDestination() == destination }
    } catch (e: AssertionError) {
        throw AssertionError(e.message + " (the app shows " + currentDestination()?.let { resources.getResourceEntryName(it) } + ")")
    }

    /** Clicks a view of the current screen, as a user's tap. */
    fun MainActivity.tap(id: Int) {
        findViewById<android.view.View>(id)!!.performClick()
        AppHost.idle()
    }

    /** Types into a field of the current screen. */
    fun MainActivity.type(id: Int, text: String) {
        findViewById<android.widget.EditText>(id)!!.setText(text)
        AppHost.idle()
    }

    /** Enters a PIN on the PIN keyboard of the current screen. */
    fun MainActivity.enterPin(pin: String) {
        val keys = listOf(R.id.btnDigit0, R.id.btnDigit1, R.id.btnDigit2, R.id.btnDigit3, R.id.btnDigit4,
            R.id.btnDigit5, R.id.btnDigit6, R.id.btnDigit7, R.id.btnDigit8, R.id.btnDigit9)
        pin.forEach { tap(keys[it - '0']) }
    }

    /**
     * From the app's start ([controller]: the launcher's): logs in with the data file's family user and
     * creates the PIN, up to the pop-up of the news not yet seen that home opens with.
     */
    fun loginToNews(controller: ActivityController<MainActivity> = AppHost.launch(), user: String = "garcia.lopez",
                    password: String = "Familias.2024", pin: String = "1234"): MainActivity {
        val activity = controller.get()
        activity.waitFor(R.id.loginFragment)
        activity.type(R.id.etUsername, user)
        activity.type(R.id.etPassword, password)
        activity.tap(R.id.btnLogin)
        activity.waitFor(R.id.createPinFragment)
        activity.enterPin(pin)
        activity.enterPin(pin)
        activity.waitFor(R.id.newsFragment)
        return activity
    }

    /** loginToNews, then the user closes the pop-up: home. */
    fun startLoggedIn(controller: ActivityController<MainActivity> = AppHost.launch(), user: String = "garcia.lopez",
                      password: String = "Familias.2024", pin: String = "1234"): MainActivity =
        loginToNews(controller, user, password, pin).apply {
            tap(R.id.ivClose)
            waitFor(R.id.homeFragment)
        }
}
