/*
 * The host's part of running the app under Robolectric, for the tests and for the run command: what a
 * device and its platform would give the app, and nothing of the app's own logic. It starts the
 * stand-in server (stubs/server) once per JVM and points the app's base-URL setting (the ipasen.*.url
 * system properties that IpasenApp reads) at it, installs the key store stand-in, initialises Firebase
 * the way its manifest content provider would on a device (Robolectric runs no content providers),
 * and stops Koin (and resets the app's process-wide lite flag) between two app starts, as a process death would.
 */
package standin.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.pelvovio.ced.commons_android.view.setLite
import com.pelvovio.ced.newipasen.MainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.server.InProcess
import standin.server.StandInServer

object AppHost {
    /** The in-process stand-in, unless ipasen.api.url already names a server (the run command's). */
    val server: StandInServer? get() = InProcess.server

    /** Before the Application is created: the setting and the device's key store. */
    fun prepareProcess() {
        server
        AndroidKeyStoreStandIn.install()
        // A device's runtime always has a default handler (it logs and ends the app's process);
        // without one, Crashlytics' handler ends the whole JVM. Here it logs and is remembered.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in ${thread.name}: $e")
            e.printStackTrace()
            uncaught += e
        }
    }

    /** What ended a thread of the app's process with an uncaught exception. */
    val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    /** A fresh device and server state for one test; Firebase as the platform starts it. */
    fun prepareTest() {
        server?.reset()
        AndroidKeyStoreStandIn.clear()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ReflectionHelpers.callInstanceMethod<Any>(pushTokenStore(), "deleteAll")
        bindFirebaseSessionsService(app)
    }

    /**
     * A device runs the Firebase sessions service the library binds to; Robolectric would hand it a
     * null binder (and its background thread would die). The service is started for real here.
     */
    private fun bindFirebaseSessionsService(app: android.app.Application) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<android.app.Service>
        val service = Robolectric.buildService(type).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, type), service.onBind(android.content.Intent(app, type))
        )
    }

    /**
     * Google Play services' part: the device has this push token for the app, as FirebaseMessaging's
     * token store keeps it (the store is static and built on the first test's context).
     */
    fun deviceHasPushToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val senderId = app.getString(app.resources.getIdentifier("gcm_defaultSenderId", "string", app.packageName))
        val s = String::class.java
        ReflectionHelpers.callInstanceMethod<Any>(
            pushTokenStore(), "saveToken", ClassParameter.from(s, ""), ClassParameter.from(s, senderId),
            ClassParameter.from(s, token), ClassParameter.from(s, version)
        )
    }

    private fun pushTokenStore(): Any = ReflectionHelpers.callStaticMethod(
        com.google.firebase.messaging.FirebaseMessaging::class.java, "getStore",
        ClassParameter.from(android.content.Context::class.java, RuntimeEnvironment.getApplication())
    )

    /**
     * As the app's process ends: its windows are hidden for good (none draws into the next test), Koin stops
     * and the process-wide lite flag is back at its start value.
     */
    fun endTest() {
        for (root in roots()) {
            ended += root
            ReflectionHelpers.callInstanceMethod<Any>(root, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        setLite(false)
    }

    /** Starts MainActivity as the launcher does. */
    fun launch(intent: android.content.Intent? = null): ActivityController<MainActivity> {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.setup()
        idle()
        return controller
    }

    /** Runs what the main looper has due now (posted work, finished network calls' callbacks). */
    fun idle() {
        showWindows()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The window manager's part: a device shows the windows of the app in front (activity, dialogs),
     * which Robolectric leaves marked invisible, so that animations would never run.
     */
    private fun showWindows() {
        for (root in roots()) {
            if (root !in ended && !ReflectionHelpers.getField<Boolean>(root, "mAppVisible")) {
                ReflectionHelpers.callInstanceMethod<Any>(
                    root, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true)
                )
            }
        }
    }

    /** The windows of ended tests, which Robolectric leaves in the window manager. */
    private val ended: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())

    private fun roots(): List<Any> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = ReflectionHelpers.getField<List<Any>>(global, "mRoots")
        return synchronized(roots) { roots.toList() }
    }

    /** Lets the app work (main looper and its background threads) until [done] holds, or fails. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for: $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    /** The texts of every shown TextView (and its subclasses: buttons, fields) under the activity's window. */
    fun shownTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
