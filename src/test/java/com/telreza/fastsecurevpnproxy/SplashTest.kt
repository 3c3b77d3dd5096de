package com.telreza.fastsecurevpnproxy

import android.view.View
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun firstLaunchStoresConfigAndOpensMainWithDefaultServer() {
        val server = AppHarness.startServer()
        try {
            val intent = AppHarness.runSplash()
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            assertEquals("V 1.18.03032022", Setting.appVersionName)
            assertEquals("standin/interstitial", Setting.admobInterstitial)

            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            AppHarness.waitUntil { main.findViewById<View>(R.id.currentIpAdress).visibility == View.VISIBLE }
            assertEquals("Singapore", main.findViewById<android.widget.TextView>(R.id.tvCountry).text.toString())
            assertEquals("  127.0.0.1 - Loopback, This machine",
                main.findViewById<android.widget.TextView>(R.id.currentIpAdress).text.toString())
        } finally {
            server.stop()
        }
    }
}
