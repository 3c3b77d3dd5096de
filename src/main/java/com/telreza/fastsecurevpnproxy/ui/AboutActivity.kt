/*
 * Screen that shows the app version from Setting.appVersionName and offers a back arrow and a
 * button that opens PrivacyPolicyActivity. Forward navigation slides in from the right, and back
 * navigation plays the mirrored slide.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityAboutBinding
import com.telreza.fastsecurevpnproxy.utils.pref.Setting

@SuppressLint("SetTextI18n")
class AboutActivity : AppCompatActivity() {
    private lateinit var view: ActivityAboutBinding
    /**
     * Window.statusBarColor exists only from API 21, which is why the annotation declares that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor =
            ContextCompat.getColor(this@AboutActivity, R.color.color_393B55)
        initView()
    }

    private fun initView(){
        view.tvAppVersion.text= Setting.appVersionName;
        view.ivIntoBack.setOnClickListener { onBackPressed() }
        // overridePendingTransition is called right after startActivity so the slide applies to
        // this launch.
        view.btnPrivacyPolicy.setOnClickListener { startActivity(Intent(this@AboutActivity,PrivacyPolicyActivity::class.java));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left) }
    }

    /**
     * The back arrow routes here as well, so both ways of leaving play the reverse slide after
     * super handles the back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
