package com.telreza.fastsecurevpnproxy

import android.content.Intent
import android.os.Looper
import com.creative.ipfyandroid.Ipfy
import com.telreza.fastsecurevpnproxy.data.service.ApiService
import com.telreza.fastsecurevpnproxy.data.service.IpApiService
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.ui.SplashActivity
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import java.io.File
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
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

    /** The screen's own view model (the Hilt one its `by viewModels()` gets). */
    fun viewModel(activity: ComponentActivity): DataSettingViewModel =
        ViewModelProvider(activity)[DataSettingViewModel::class.java]

    /** The stored value now; reading the store once also makes the view model's synchronous getters answer. */
    fun <T> read(flow: Flow<T>): T = runBlocking { flow.first() }

    /** The app as a person opens it: splash, then the main screen it starts. */
    fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, runSplash()).setup()
}

/** Base of the screen tests: the replacement server for each test, process-wide stand-in state reset after it. */
abstract class AppTest {
    lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun stopAll() {
        server.stop()
        OpenVPNThread.stop()
        OpenVPNService.setDefaultStatus()
        com.google.android.gms.ads.StandIn.fill = false
        com.facebook.ads.StandIn.fill = false
    }
}
