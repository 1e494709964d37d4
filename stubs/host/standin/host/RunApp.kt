/*
 * The run command's host (README: "Start the app"): Robolectric stands for the device. It starts
 * MainActivity from the launcher, through IpasenApp, against the stand-in server (the in-process one,
 * or the one the ipasen.*.url properties name), waits until the splash has handed over to the first
 * screen, prints the texts that screen shows and saves a picture of it to target/first-screen.png.
 * Not a test (Surefire runs it only when asked for by name).
 */
package standin.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.navigation.findNavController
import com.pelvovio.ced.newipasen.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startProcess() = AppHost.prepareProcess()
    }

    @Test
    fun run() {
        AppHost.prepareTest()
        val activity = AppHost.launch().get()
        val nav = activity.findNavController(R.id.main_nav_host_fragment)
        AppHost.waitUntil("the first screen after the splash") {
            nav.currentDestination?.id.let { it != null && it != R.id.splashFragment }
        }
        val screen = activity.resources.getResourceEntryName(nav.currentDestination!!.id)
        println("First screen: $screen")
        AppHost.shownTexts(activity).forEach { println("  text: $it") }

        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.WHITE)
        root.draw(Canvas(picture))
        val file = File(System.getProperty("run.picture", "target/first-screen.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath} (${root.width}x${root.height})")
        AppHost.endTest()
    }
}
