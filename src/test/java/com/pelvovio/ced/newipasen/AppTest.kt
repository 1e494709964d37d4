package com.pelvovio.ced.newipasen

import androidx.navigation.findNavController
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.AppHost

/**
 * Base of the tests: each one starts the app from its launcher activity, through IpasenApp and the
 * real Koin modules, against the stand-in server (stubs/server), with a fresh device and server state.
 */
@RunWith(RobolectricTestRunner::class)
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

    fun MainActivity.currentDestination() =
        findNavController(R.id.main_nav_host_fragment).currentDestination?.id
}
