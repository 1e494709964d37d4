/*
 * Robolectric's runner for the tests and the run command, with the stand-in server's package left to
 * the JVM's own class loader: one server, its state and its record of requests are then shared by every
 * Robolectric sandbox of the run (a test class with its own configuration gets its own sandbox).
 */
package standin.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin.server.")
            .build()
}
