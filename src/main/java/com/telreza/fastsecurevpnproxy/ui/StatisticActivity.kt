/*
 * Shows the summary of a finished session: onCreate inflates the layout, then initView fills it
 * once from Setting and from the server keys the view model stores. The back arrow and system back
 * both leave through onBackPressed, so both exits play the same slide animation.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityStatisticBinding
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Figures of the session that just ended, as MainActivity.stopVpn stored them in Setting, and the
 * server it ran on.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StatisticActivity : Hilt_StatisticActivity() {

    /**
     * Assigned in onCreate before initView reads it; touching it earlier throws.
     */
    private lateinit var view: ActivityStatisticBinding
    private val dataSettingViewModel: DataSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityStatisticBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_393B55)
        // Must follow setContentView, since it writes into the inflated views.
        initView()
    }

    private fun initView() {
        // Read once here, so figures written while the screen is open appear only when it is
        // created again.
        view.tvDownloadCount.text = Setting.curentDownload
        view.tvUploadCount.text = Setting.curentUpload
        view.tvDuration.text = Setting.curentDuration

        // Smart location stores the same label as city and country, so it is shown once.
        val city = dataSettingViewModel.getDataString("xCity", "")
        val country = dataSettingViewModel.getDataString("xCountry", "")
        // With neither key saved, both reads give the empty default and are equal, so the label is
        // blank rather than ", ".
        view.tvCityStatistic.text = if (city == country) city else "$city, $country"
        Glide.with(this).load(dataSettingViewModel.getDataString("xFlag", "")).into(view.ivFlagStatistic)

        view.ivIntoBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed has started finishing, so it applies to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
