/*
 * Builds the settings menu screen. It inflates the layout, creates a Timer bound to this activity
 * and DataSettingViewModel, and then shows the user's status. DataSettingViewModel.getVip picks
 * between two paths. A VIP user sees the expiry row, which a background loop refreshes from
 * Setting.expiredTime. A free user has that row hidden and expiredTime reset to "0". The About,
 * protocol and contact rows each start a screen with a slide-in animation. The share row hands
 * plain text to a system chooser.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityMenuBinding
import com.telreza.fastsecurevpnproxy.utils.Timer
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names the real superclass, and Hilt generates Hilt_MenuActivity, which this class
 * extends so that its dependencies can be injected.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MenuActivity : Hilt_MenuActivity() {

    private lateinit var view: ActivityMenuBinding
    private lateinit var timer: Timer
    private var TAG = "MenuActivity"
    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, and keeps it across configuration changes.
     */
    private val dataSettingViewModel: DataSettingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init view binding
        view = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(view.root)
        timer = Timer(this, dataSettingViewModel)
        window.statusBarColor =
            ContextCompat.getColor(this@MenuActivity, R.color.color_393B55);
        //init view
        initView()
        // This check is read once, in onCreate. If VIP status changes while the screen is open,
        // the status label and the expiry row stay as they were.
        if (dataSettingViewModel.getVip()) {
            view.tvcurentstatus.text = resources.getString(R.string.vip)
            view.linearLayoutExpired.visibility = View.VISIBLE
            // Polls Setting.expiredTime every second, until this screen is destroyed, and posts
            // each update to the UI thread, because views may only be touched there.
            Thread {
                // isDestroyed is checked once per pass, so the loop ends within about one second
                // of destruction. A runOnUiThread posted just before that point can still run.
                while (!isDestroyed) {
                    this@MenuActivity.runOnUiThread {
                        view.tvExpiredTime.text = Setting.expiredTime
                    }
                    Thread.sleep(1000)
                }
            }.start()
        } else {
            // Writes "0" into the shared Setting, so any later reader of expiredTime sees "0" for
            // a free user.
            Setting.expiredTime = "0"
            view.tvcurentstatus.text = resources.getString(R.string.free)
            view.linearLayoutExpired.visibility = View.GONE
        }
    }

    private fun initView() {
        view.tvAppVersion.text = Setting.appVersionName
        view.llAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
            // Called right after startActivity so it applies to this transition: the new screen
            // slides in from the right. The contact and privacy screens play the reverse pair on
            // back.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // This class has no onBackPressed override, so leaving the menu uses the default
        // transition.
        view.ivBack.setOnClickListener { onBackPressed() }
        view.rlNetworkSolution.setOnClickListener {
            startActivity(Intent(this, ActivityProtocol::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        view.rlContactUs.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        view.llShare.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey Check out this Great app BOX VPN  https://play.google.com/store/apps/details?id=" + "com.telreza.fastsecurevpnproxy"
            )
            intent.type = "text/plain"
            // createChooser shows the app picker on every share, titled "Share To:", instead of
            // reusing a default app.
            startActivity(Intent.createChooser(intent, "Share To:"))
        }
    }
}
