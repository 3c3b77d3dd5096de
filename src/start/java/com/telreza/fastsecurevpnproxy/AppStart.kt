/*
 * Runs the app as a JVM test under Robolectric. The server is started first and is stopped in
 * finally, whatever fails. The splash screen is set up, and the main looper is driven until the
 * splash screen starts another screen; MainActivity is then launched with that intent. Each screen
 * is laid out at its window size, its visible texts are printed in view order, and its picture is
 * saved.
 */
package com.telreza.fastsecurevpnproxy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.ui.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (tools/start.sh): the replacement server on a loopback port, the app's URLs pointed at
 * it, SplashActivity launched with the app's own Application and manifest, then the screen it goes
 * on to by itself. Prints each screen's texts and writes target/screens/<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = AppHarness.startServer()
        println("Replacement server at ${server.baseUrl}")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show("splash", splash)
            // Allows up to 20 s, longer than waitFor's default 15 s, because the splash screen
            // waits its own delay before it starts the next screen.
            val next = AppHarness.waitFor(20000) { shadowOf(splash).nextStartedActivity }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // Keeps the main looper running until the currentIpAdress view is shown, so the
            // picture is taken after that result has arrived.
            AppHarness.waitUntil { main.findViewById<View>(R.id.currentIpAdress).visibility == View.VISIBLE }
            show("main", main)
        } finally {
            server.stop()
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        println("== $name (${activity.javaClass.simpleName})")
        texts(root).forEach { println("   $it") }
        // coerceAtLeast(1) stops createBitmap from throwing on a zero width or height when the
        // window has not been sized.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }

    /**
     * A view that is not VISIBLE drops its whole subtree. Blank texts are filtered out, so an
     * empty label prints nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
