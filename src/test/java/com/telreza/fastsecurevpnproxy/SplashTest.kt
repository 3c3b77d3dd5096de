package com.telreza.fastsecurevpnproxy

import android.view.View
import android.widget.TextView
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J1 launch and J2 main screen data. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun firstLaunchStoresConfigAndOpensMainWithDefaultServer() {
        val intent = AppHarness.runSplash()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("V 1.18.03032022", Setting.appVersionName)
        assertEquals("standin/interstitial", Setting.admobInterstitial)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals("Singapore", text(main, R.id.tvCountry))
        AppHarness.waitUntil { main.findViewById<View>(R.id.currentIpAdress).visibility == View.VISIBLE }
        assertEquals("  127.0.0.1 - Loopback, This machine", text(main, R.id.currentIpAdress))
        assertEquals("127.0.0.1", Setting.curentIpAdress)
    }

    @Test
    fun laterLaunchRefreshesCredentialsOnlyAndUnreachableServerStillOpensMain() {
        AppHarness.runSplash()
        // The server's default moves; a later launch keeps the server the user has.
        val data = Files.createTempDirectory("server").toFile()
        File("stubs/server").copyRecursively(data)
        File(data, "base.json").apply { writeText(readText().replace("\"Singapore\"", "\"Elsewhere\"")) }
        server.stop()
        server = AppHarness.startServer(data)
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHarness.runSplash()).setup().get()
        assertEquals("Singapore", text(main, R.id.tvCountry))

        server.stop()
        assertEquals(MainActivity::class.java.name, AppHarness.runSplash().component?.className)
    }
}
