/*
 * Checks the path from the main screen's VIP offer dialog to ActivityPurchase and the watch-ad
 * button there. openPurchase shows the dialog, taps its start button and builds the purchase
 * screen from the intent main started, with the dialog expected to stay up. With no ad filled, the
 * purchase screen stays open and no dialog is left showing. With StandIn.fill set, the reward
 * finishes the screen, sets Setting.vipTimeCount to 50000 and stores VIP.
 */
package com.telreza.fastsecurevpnproxy

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telreza.fastsecurevpnproxy.ui.ActivityPurchase
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The VIP offer dialog and the purchase screen. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest : AppTest() {

    /**
     * Both tests start from this same offer flow; the isShowing check pins that the tap starts the
     * activity without dismissing the dialog.
     */
    private fun openPurchase(): ActivityPurchase {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showDialog()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_start).performClick()
        assertTrue(dialog.isShowing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityPurchase::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ActivityPurchase::class.java, intent).setup().get()
    }

    @Test
    fun offerOpensPurchaseWithFeaturesAndPrices() {
        val purchase = openPurchase()
        // Four feature rows and two price rows are expected.
        assertEquals(4, purchase.findViewById<RecyclerView>(R.id.rv_premium_info).adapter!!.itemCount)
        assertEquals(2, purchase.findViewById<RecyclerView>(R.id.rv_purchase_list).adapter!!.itemCount)
        // Without fill, one second after the tap the screen must neither finish nor leave a dialog
        // on screen.
        purchase.findViewById<View>(R.id.tvWhatcAds).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(purchase.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rewardGrantsVipAndCloses() {
        com.google.android.gms.ads.StandIn.fill = true
        val purchase = openPurchase()
        val model = AppHarness.viewModel(purchase)
        purchase.findViewById<View>(R.id.tvWhatcAds).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Finishing and the 50000 counter are checked at once, while the stored VIP flag is
        // polled, since it is read back from the view model's store.
        assertTrue(purchase.isFinishing)
        assertEquals(50000, Setting.vipTimeCount)
        AppHarness.waitUntil { AppHarness.read(model.readIsVip()) }
    }
}
