/*
 * Launches the app with nothing stored and checks that, after the splash, navigation settles on
 * the login destination and stays there.
 */
package com.pelvovio.ced.newipasen

import org.junit.Assert.assertEquals
import org.junit.Test
import standin.host.AppHost

class StartTest : AppTest() {

    @Test
    fun `with nothing stored the splash leads to the login screen`() {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the login screen") { activity.currentDestination() == R.id.loginFragment }
        assertEquals(R.id.loginFragment, activity.currentDestination())
    }
}
