/*
 * Runs the splash flow through AppHarness.runSplash, whose returned intent is checked to target
 * MainActivity in every case. A first launch must store the version and ad ids in Setting, start
 * main only once, and show the default server plus the public address learned through Ipfy. A
 * first launch that gets error answers still counts as no launch. A later launch keeps the chosen
 * server even when the served default changes, and it still opens main on error answers or with
 * the server stopped.
 */
package com.telreza.fastsecurevpnproxy

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launch and the main screen's data. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun firstLaunchStoresConfigAndOpensMainOnceWithDefaultServer() {
        // An error answer still opens the main screen, and the next launch is again a first one.
        serveErrors()
        assertEquals(MainActivity::class.java.name, AppHarness.runSplash().component?.className)
        restartServer()

        val intent = AppHarness.runSplash()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Waits 1.5 real seconds and drains the main looper so a late second start would show up;
        // none may follow.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("V 1.18.03032022", Setting.appVersionName)
        assertEquals("standin/interstitial", Setting.admobInterstitial)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals("Singapore", text(main, R.id.tvCountry))
        AppHarness.waitUntil { main.findViewById<View>(R.id.currentIpAdress).visibility == View.VISIBLE }
        // The shown address carries two leading spaces and a description, while
        // Setting.curentIpAdress holds the bare address.
        assertEquals("  127.0.0.1 - Loopback, This machine", text(main, R.id.currentIpAdress))
        assertEquals("127.0.0.1", Setting.curentIpAdress)
    }

    @Test
    fun laterLaunchRefreshesCredentialsOnlyAndServerErrorsStillOpenMain() {
        AppHarness.runSplash()
        // The server's default moves; a later launch keeps the server the user has.
        val data = Files.createTempDirectory("server").toFile()
        // A copy of stubs/server with the default city renamed is served, leaving the original
        // files untouched.
        File("stubs/server").copyRecursively(data)
        File(data, "base.json").apply { writeText(readText().replace("\"Singapore\"", "\"Elsewhere\"")) }
        restartServer(data)
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHarness.runSplash()).setup().get()
        assertEquals("Singapore", text(main, R.id.tvCountry))

        serveErrors()
        assertEquals(MainActivity::class.java.name, AppHarness.runSplash().component?.className)
        // With the server stopped and unreachable, splash must still open main.
        server.stop()
        assertEquals(MainActivity::class.java.name, AppHarness.runSplash().component?.className)
    }
}
