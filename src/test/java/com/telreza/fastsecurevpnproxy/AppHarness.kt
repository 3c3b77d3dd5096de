package com.telreza.fastsecurevpnproxy

import android.content.Intent
import android.os.Looper
import com.creative.ipfyandroid.Ipfy
import com.telreza.fastsecurevpnproxy.data.service.ApiService
import com.telreza.fastsecurevpnproxy.data.service.IpApiService
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.ui.SplashActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.ReplacementServer

/**
 * Test support: the replacement server with the app's URLs pointed at it, waiting on the main
 * looper for work that other threads hand back, and the launch through the splash screen.
 */
object AppHarness {

    init {
        // Retrofit tells Android by the VM's name; with the JVM's it would call back on OkHttp's
        // threads instead of the main thread, as it does on a device.
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun startServer(dataDir: File = File("stubs/server")): ReplacementServer {
        val server = ReplacementServer(dataDir).start()
        pointAt(server.baseUrl)
        return server
    }

    fun pointAt(baseUrl: String) {
        ApiService.BASE_URL = baseUrl
        IpApiService.BASE_URL = baseUrl
        Ipfy.url = baseUrl + "myip"
    }

    /** Runs the main looper until [probe] answers non-null (network, DataStore and timer threads post back). */
    fun <T : Any> waitFor(timeoutMs: Long = 15000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        waitFor(timeoutMs) { if (condition()) true else null }
    }

    /** Runs the splash screen until it starts the next screen (after its 5 s), and returns that intent. */
    fun runSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        return waitFor(20000) { shadowOf(splash.get()).nextStartedActivity }
    }

    /** The app as a person opens it: splash, then the main screen it starts. */
    fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, runSplash()).setup()
}
