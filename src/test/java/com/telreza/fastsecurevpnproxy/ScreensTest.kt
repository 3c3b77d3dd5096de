/*
 * Opens each secondary screen alone with Robolectric and checks what it shows and which screen its
 * taps start. The menu is covered in free and VIP states; in the VIP state it must run exactly one
 * extra MenuActivity thread, which ends on destroy. The protocol screen must store a tap and show
 * it again on reopen, and contact us must refuse a half-filled form. About must open the privacy
 * policy, whose WebView loads Config.PRIVACYPOLICY behind a progress bar until the page finishes.
 */
package com.telreza.fastsecurevpnproxy

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.telreza.fastsecurevpnproxy.ui.AboutActivity
import com.telreza.fastsecurevpnproxy.ui.ActivityProtocol
import com.telreza.fastsecurevpnproxy.ui.ContactUsActivity
import com.telreza.fastsecurevpnproxy.ui.MenuActivity
import com.telreza.fastsecurevpnproxy.ui.PrivacyPolicyActivity
import com.telreza.fastsecurevpnproxy.utils.Config
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The menu, protocol, contact us, about and privacy policy screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity.component?.className

    @Test
    fun menuShowsFreeStatusVersionAndOpensItsScreens() {
        // For a free user, the status reads free, the expiry row is hidden and Setting.expiredTime
        // stays "0"; the version is copied from Setting.appVersionName.
        Setting.appVersionName = "V 1.18.03032022"
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertEquals(menu.getString(R.string.free), text(menu, R.id.tvcurentstatus))
        assertEquals(View.GONE, menu.findViewById<View>(R.id.linearLayoutExpired).visibility)
        assertEquals("0", Setting.expiredTime)
        assertEquals("V 1.18.03032022", text(menu, R.id.tvAppVersion))
        // Each click is followed at once by started(), which pops that launch off the queue, so
        // the next assertion sees only the following click's activity.
        menu.findViewById<View>(R.id.ll_about).performClick()
        assertEquals(AboutActivity::class.java.name, started(menu))
        menu.findViewById<View>(R.id.rl_network_solution).performClick()
        assertEquals(ActivityProtocol::class.java.name, started(menu))
        menu.findViewById<View>(R.id.rl_contact_us).performClick()
        assertEquals(ContactUsActivity::class.java.name, started(menu))
    }

    /**
     * Collects threads whose current stack has a frame from MenuActivity or any class whose name
     * shares its prefix, such as nested or anonymous classes; the difference from a set taken
     * earlier isolates threads the screen started.
     */
    private fun menuThreads() = Thread.getAllStackTraces().filterValues { trace ->
        trace.any { it.className.startsWith(MenuActivity::class.java.name) }
    }.keys

    @Test
    fun menuShowsVipWithTimeLeftUntilClosed() {
        AppHarness.seedStore { it[booleanPreferencesKey("xIsVip")] = true }
        // The trailing space is part of the expected text, so the screen must show
        // Setting.expiredTime unchanged.
        Setting.expiredTime = "12:34 "
        val before = menuThreads()
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
        val menu = controller.get()
        assertEquals(menu.getString(R.string.vip), text(menu, R.id.tvcurentstatus))
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.linearLayoutExpired).visibility)
        // The expiry text arrives after setup, so it is polled. Exactly one new menu thread must
        // be running meanwhile, and every one must end after destroy.
        AppHarness.waitUntil { text(menu, R.id.tvExpiredTime) == "12:34 " }
        assertEquals(1, (menuThreads() - before).size)
        controller.pause().stop().destroy()
        AppHarness.waitUntil { (menuThreads() - before).isEmpty() }
    }

    @Test
    fun protocolChoiceIsStoredAndShownAgain() {
        // Compares backgrounds by the drawable resource they were created from.
        fun background(screen: ActivityProtocol, id: Int) = shadowOf(screen.findViewById<View>(id).background).createdFromResId
        // A choice stored on an earlier run shows on the first open.
        AppHarness.seedStore { it[intPreferencesKey("xProtocolID")] = 2 }
        // Stored ID 2 must light the UDP button.
        val first = Robolectric.buildActivity(ActivityProtocol::class.java).setup().get()
        assertEquals(R.drawable.protocol_on, background(first, R.id.udpProtocol))
        val model = AppHarness.viewModel(first)
        // Tapping TCP must store ID 3 and the name "tcp"; a fresh screen then lights only TCP,
        // with UDP and recommended off.
        first.findViewById<View>(R.id.tcpProtol).performClick()
        AppHarness.waitUntil { AppHarness.read(model.readDataInt("xProtocolID")) == 3 }
        assertEquals("tcp", AppHarness.read(model.readDatastring("xProtocol", "")))

        val again = Robolectric.buildActivity(ActivityProtocol::class.java).setup().get()
        assertEquals(R.drawable.protocol_on, background(again, R.id.tcpProtol))
        assertEquals(R.drawable.protocol_off, background(again, R.id.udpProtocol))
        assertEquals(R.drawable.protocol_off, background(again, R.id.recomendedProtocol))
    }

    @Test
    fun contactUsNeedsBothFields() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // With only the email filled, the tap must toast input_all_field and keep the screen open;
        // once content is added, the same tap toasts success and finishes.
        contact.findViewById<EditText>(R.id.edEmail).setText("me@example.org")
        contact.findViewById<View>(R.id.btnInput).performClick()
        assertEquals(contact.getString(R.string.input_all_field), ShadowToast.getTextOfLatestToast())
        assertFalse(contact.isFinishing)

        contact.findViewById<EditText>(R.id.edContent).setText("Hello")
        contact.findViewById<View>(R.id.btnInput).performClick()
        assertEquals(contact.getString(R.string.succes_sending), ShadowToast.getTextOfLatestToast())
        assertTrue(contact.isFinishing)
    }

    @Test
    fun aboutShowsVersionAndOpensThePrivacyPolicy() {
        Setting.appVersionName = "V 1.18.03032022"
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V 1.18.03032022", text(about, R.id.tvAppVersion))
        about.findViewById<View>(R.id.btnPrivacyPolicy).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component?.className)

        // The policy screen is built from about's intent. The progress bar stays up until the
        // WebViewClient's onPageFinished, which is called by hand because no page actually loads
        // under Robolectric.
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val web = policy.findViewById<WebView>(R.id.webView)
        assertEquals(Config.PRIVACYPOLICY, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, policy.findViewById<View>(R.id.progressBar).visibility)
        shadowOf(web).webViewClient.onPageFinished(web, Config.PRIVACYPOLICY)
        assertEquals(View.GONE, policy.findViewById<View>(R.id.progressBar).visibility)
    }
}
