/*
 * Drives MainActivity under Robolectric to check the connect and stop cycle. A tap on
 * frameConnect, followed by virtual main-looper time, must bring OpenVPNService to CONNECTED, log
 * a config, raise one notification and show traffic. A second tap must stop the tunnel and open
 * StatisticActivity carrying that traffic. Other cases cover the VPN consent round trip, a
 * destroyed screen ignoring connectionState broadcasts, a stop before CONNECTED recording nothing,
 * a loaded interstitial still reaching statistics, and a short VIP allowance ending the tunnel and
 * resetting the server. vpnPermissionGiven grants consent before each test unless the test
 * overrides it.
 */
package com.telreza.fastsecurevpnproxy

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.ui.StatisticActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import de.blinkt.openvpn.core.OpenVPNService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService

/** Connect and disconnect, the statistics, the VIP countdown and the interstitial. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest : AppTest() {

    /** The VPN permission was given on an earlier run; connectWaitsForTheVpnConsent asks for it. */
    @Before
    fun vpnPermissionGiven() = ShadowVpnService.setPrepareResult(null)

    /**
     * Runs every main-looper task that comes due within the next seconds of Robolectric's clock,
     * so delayed posts and timers in the screen fire only when this is called.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun text(main: android.app.Activity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Shared starting point for tests that need a live tunnel: one click plus 3 seconds must reach
     * CONNECTED, so a failure here points at the connect path rather than at later assertions.
     */
    private fun connect(main: MainActivity) {
        main.findViewById<android.view.View>(R.id.frameConnect).performClick()
        advance(3)
        assertEquals("CONNECTED", OpenVPNService.getStatus())
    }

    @Test
    fun connectFillsConfigShowsTrafficAndStopOpensStatistics() {
        val main = AppHarness.launchMain().get()
        connect(main)
        // Takes the last message logged under CONFIGG, the profile built for this connect, and
        // expects the default host and port on a remote line and UDP as the protocol; the
        // surrounding newlines force whole-line matches.
        val config = ShadowLog.getLogsForTag("CONFIGG").last().msg
        assertTrue(config, config.contains("\nremote sg-1.vpn.localhost 1194\n") && config.contains("\nproto udp\n"))
        assertEquals(main.getString(R.string.stop), text(main, R.id.tvConnect))
        val notifications = main.getSystemService(NotificationManager::class.java)
        // Exactly one notification is expected while connected.
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        val download = text(main, R.id.tvDownloadCount)
        // After 3 seconds the download counter must already read in KB; the value is kept to
        // compare with the statistics screen.
        assertTrue(download, download.endsWith("KB"))

        // A second click on the same frame acts as stop, so the label returns to connect and
        // StatisticActivity is the next activity started.
        main.findViewById<android.view.View>(R.id.frameConnect).performClick()
        advance(1)
        assertEquals(main.getString(R.string.connect), text(main, R.id.tvConnect))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(StatisticActivity::class.java.name, next.component?.className)

        // The statistics screen is built from the very intent main started, so the download
        // figure, Setting.curentDuration and the city must all have been carried over.
        val statistic = Robolectric.buildActivity(StatisticActivity::class.java, next).setup().get()
        assertEquals(download, text(statistic, R.id.tvDownloadCount))
        assertEquals(Setting.curentDuration, text(statistic, R.id.tvDuration))
        assertEquals("Singapore", text(statistic, R.id.tvCityStatistic))
    }

    @Test
    fun connectWaitsForTheVpnConsent() {
        // A non-null prepare intent means consent is still missing, so the click must launch that
        // intent for a result instead of connecting.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val main = AppHarness.launchMain().get()
        // Each round clicks connect, checks the tunnel is not up while consent is pending, then
        // delivers the given result and lets 3 more seconds run.
        fun answer(result: Int) {
            main.findViewById<android.view.View>(R.id.frameConnect).performClick()
            advance(3)
            assertFalse(OpenVPNService.getStatus() == "CONNECTED")
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, result, null)
            advance(3)
        }
        // A cancelled consent leaves the label on connect, and the next round with RESULT_OK must
        // still connect, so one refusal does not block later attempts.
        answer(Activity.RESULT_CANCELED)
        assertEquals(main.getString(R.string.connect), text(main, R.id.tvConnect))
        answer(Activity.RESULT_OK)
        assertEquals("CONNECTED", OpenVPNService.getStatus())
    }

    @Test
    fun closedMainTakesNoMoreStates() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // After destroy, a CONNECTED broadcast with byteIn "9 KB" sent through
        // LocalBroadcastManager must not reach the download counter, which shows the receiver is
        // gone.
        controller.pause().stop().destroy()
        LocalBroadcastManager.getInstance(main).sendBroadcast(
            Intent("connectionState").putExtra("state", "CONNECTED").putExtra("byteIn", "9 KB"))
        advance(1)
        assertFalse(text(main, R.id.tvDownloadCount) == "9 KB")
    }

    @Test
    fun statisticReopenedShowsTheStoredServer() {
        // Values stored under xCity and xCountry before the screen opens with no intent must show
        // joined as "city, country", here "Osaka, Japan".
        AppHarness.seedStore {
            it[stringPreferencesKey("xCity")] = "Osaka"
            it[stringPreferencesKey("xCountry")] = "Japan"
        }
        val statistic = Robolectric.buildActivity(StatisticActivity::class.java).setup().get()
        assertEquals("Osaka, Japan", text(statistic, R.id.tvCityStatistic))
    }

    @Test
    fun stopBeforeConnectedStoresNothingAndStaysOnMain() {
        val main = AppHarness.launchMain().get()
        // Seeds a marker value so any duration written by the stop path would be visible
        // afterwards.
        Setting.curentDuration = "none"
        // Two clicks with no looper time between them, so the second is a stop while the
        // connection is still in progress.
        main.findViewById<android.view.View>(R.id.frameConnect).performClick()
        main.findViewById<android.view.View>(R.id.frameConnect).performClick()
        advance(3)
        assertEquals(main.getString(R.string.connect), text(main, R.id.tvConnect))
        assertEquals("none", Setting.curentDuration)
        // Drains every activity main started; nextStartedActivity returns null once none are left,
        // which ends the sequence.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), StatisticActivity::class.java.name in started)
    }

    @Test
    fun filledInterstitialPlaysBeforeStatistics() {
        // With StandIn.fill set, an interstitial must be loaded by the time the tunnel is up, and
        // stopping must still reach StatisticActivity within one second.
        com.google.android.gms.ads.StandIn.fill = true
        val main = AppHarness.launchMain().get()
        connect(main)
        assertTrue(main.mInterstitialAd != null)
        main.findViewById<android.view.View>(R.id.frameConnect).performClick()
        advance(1)
        assertEquals(StatisticActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun vipCountdownEndsTunnelVipAndServer() {
        val controller = AppHarness.launchMain()
        val model = AppHarness.viewModel(controller.get())
        // connect() advances 3 seconds and the test then advances 3 more, so the 5000 allowance
        // must show a countdown starting "00:0" and run out within those 6 seconds of virtual
        // time.
        model.saveVip(true)
        model.saveDataInt("xCountXCX", 5000)
        // The screen takes VIP from the view model's LiveData, so the wait is on that.
        AppHarness.waitUntil { AppHarness.read(model.readDataInt("xCountXCX")) == 5000 && model.readVip.value == true }
        val main = controller.get()
        connect(main)
        assertTrue(Setting.expiredTime, Setting.expiredTime.startsWith("00:0"))

        // Running out of VIP time must end the tunnel on its own and start statistics. It must
        // then clear VIP, put the server back to smart location and zero Setting.vipTimeCount.
        advance(3)
        assertEquals(main.getString(R.string.connect), text(main, R.id.tvConnect))
        assertEquals(StatisticActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        val smart = main.getString(R.string.smart_location)
        AppHarness.waitUntil { !AppHarness.read(model.readIsVip()) && AppHarness.read(model.readDatastring("xCountry", "")) == smart }
        assertEquals(0, Setting.vipTimeCount)
    }
}
