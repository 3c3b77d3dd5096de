/*
 * Drives ServerListActivity against the served server list. open builds the screen, keeps its view
 * model for reading stored values and waits until the scroll view is visible, meaning the list has
 * arrived. tapCity then expands the first region and clicks a city row. A free city or smart
 * location must be stored and close the screen. A VIP city opens a dialog whose start button needs
 * a rewarded ad: with StandIn.fill set it stores VIP and 1800000 under xCountXCX, otherwise it
 * toasts that ads are not available.
 */
package com.telreza.fastsecurevpnproxy

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telreza.fastsecurevpnproxy.ui.ServerListActivity
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The server list: regions, cities, smart location, and the watch-ad dialog for VIP cities. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest : AppTest() {

    private lateinit var screen: ServerListActivity
    private lateinit var model: DataSettingViewModel

    private fun open() {
        screen = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()
        model = AppHarness.viewModel(screen)
        AppHarness.waitUntil { screen.findViewById<View>(R.id.scrollViewServer).visibility == View.VISIBLE }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // The list is measured at 1080 px wide with unbounded height and laid out to that height,
        // so holders are bound for its rows before they are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the first region (Asia) and taps its city at [position]: 0 is free, 1 is VIP. */
    private fun tapCity(position: Int) {
        val regions = screen.findViewById<RecyclerView>(R.id.recylewrViewServer)
        // row is called again after the click because expanding the region changes its layout, and
        // the nested city list must be found in the freshly laid-out row.
        row(regions, 0).findViewById<View>(R.id.linearLayoutRegion).performClick()
        val cities = row(regions, 0).findViewById<RecyclerView>(R.id.recylerViewCity)
        assertEquals(View.VISIBLE, cities.visibility)
        row(cities, position).performClick()
    }

    /**
     * An unset key reads back as the empty default passed here.
     */
    private fun stored(key: String) = AppHarness.read(model.readDatastring(key, ""))

    @Test
    fun freeCityBecomesTheServerAndCloses() {
        open()
        tapCity(0)
        assertTrue(screen.isFinishing)
        // The screen finishes at once but the store is written later, so the city is polled before
        // the saved host is checked.
        AppHarness.waitUntil { stored("xCity") == "Singapore" }
        assertEquals("sg-1.vpn.localhost", stored("xIpSaved"))
    }

    @Test
    fun smartLocationStoresItsServerAndCloses() {
        open()
        screen.findViewById<View>(R.id.llauto).performClick()
        assertTrue(screen.isFinishing)
        AppHarness.waitUntil { stored("xCountry") == screen.getString(R.string.smart_location) }
    }

    @Test
    fun vipCityWithNoAdFromEitherNetworkSaysAdsNotAvailable() {
        open()
        tapCity(1)
        // A VIP city must not close the screen. Without fill, the dialog's start tap must end in
        // the ads_not_available toast and leave no city stored.
        assertTrue(!screen.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(screen.getString(R.string.ads_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals("", stored("xCity"))
    }

    @Test
    fun rewardedAdGrantsVipForThirtyMinutes() {
        com.google.android.gms.ads.StandIn.fill = true
        open()
        tapCity(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the reward a dialog is still showing, but the latest one has no start button, so
        // the offer dialog is no longer the one on top.
        AppHarness.waitUntil { AppHarness.read(model.readIsVip()) && AppHarness.read(model.readDataInt("xCountXCX")) == 1800000 }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start) == null)
    }

    @Test
    fun errorAnswerOrUnreachableListKeepsTheProgressBar() {
        // The first round gets error answers, and server.stop() leaves the second round nothing to
        // reach. In both, the progress bar must stay up and the list stay hidden.
        serveErrors()
        repeat(2) {
            screen = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()
            // Real sleep, not virtual time, gives the off-main-thread request time to finish
            // before the main looper is drained.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progresBar).visibility)
            assertEquals(View.GONE, screen.findViewById<View>(R.id.scrollViewServer).visibility)
            server.stop()
        }
    }
}
