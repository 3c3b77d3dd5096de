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
import java.nio.file.Files
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /**
     * Runs the splash screen until it starts the next screen and closes (after its 5 s), and
     * returns that intent. Screens started earlier are dropped first.
     */
    fun runSplash(): Intent {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(20000) { splash.isFinishing }
        return shadowOf(splash).nextStartedActivity
    }

    /** The screen's own view model (the Hilt one its `by viewModels()` gets). */
    fun viewModel(activity: ComponentActivity): DataSettingViewModel =
        ViewModelProvider(activity)[DataSettingViewModel::class.java]

    /** The stored value now. */
    fun <T> read(flow: Flow<T>): T = runBlocking { flow.first() }

    /**
     * Writes the app's store file as an earlier run of the app left it, with a store of the test's
     * own that is closed again, so the app's store reads the file when a screen first asks. That
     * read then waits a moment for a free IO thread, as a cold read on a device waits for its disk.
     */
    fun seedStore(values: (MutablePreferences) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("preferences")
        }
        runBlocking {
            store.edit(values)
            scope.coroutineContext.job.cancelAndJoin()
        }
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { Thread.sleep(500) } }
    }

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

    /** Restarts the server on the data files in [dataDir]. */
    fun restartServer(dataDir: File = File("stubs/server")) {
        server.stop()
        server = AppHarness.startServer(dataDir)
    }

    /** Restarts the server with no data files, so it answers each config request with an error status. */
    fun serveErrors() = restartServer(Files.createTempDirectory("empty").toFile())

    @After
    fun stopAll() {
        server.stop()
        OpenVPNThread.stop()
        OpenVPNService.setDefaultStatus()
        com.google.android.gms.ads.StandIn.fill = false
        com.facebook.ads.StandIn.fill = false
    }
}
