/*
 * Screen for choosing a VPN protocol from three rows: recommended, UDP and TCP. On creation it
 * reads the saved row id under xProtocolID to highlight a row, then fills each row's title and
 * description from string resources. Tapping a row saves a protocol name under xProtocol and
 * passes the row id to sellectedViewChange. That method saves the id and swaps the backgrounds so
 * one row shows as selected. Every read and write goes through the DataSettingViewModel provided
 * by Hilt.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityProtocolBinding
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ActivityProtocol : Hilt_ActivityProtocol() {
    private lateinit var view: ActivityProtocolBinding
    private var TAG = "ActivityProtocol"
    /**
     * The viewModels delegate creates this on first access, and the Hilt entry point on the
     * activity lets the delegate build DataSettingViewModel.
     */
    private val dataSettingViewModel:DataSettingViewModel by viewModels()
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityProtocolBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor =
            ContextCompat.getColor(this@ActivityProtocol, R.color.color_393B55)
        initView()
    }

    private fun initView() {

        // Ids map 1 to recommended, 2 to UDP and 3 to TCP. Any other value, including whatever
        // getInt returns when nothing was stored, matches no branch, so every row keeps its
        // layout's default background.
        when (dataSettingViewModel.getInt("xProtocolID")) {
            1 -> {
                sellectedViewChange(1)
            }
            2 -> {
                sellectedViewChange(2)
            }
            3 -> {


                sellectedViewChange(3)
            }
        }


        // These texts do not depend on the selection, so they can be set before or after the
        // highlighting above.
        view.recomendedProtocol.title.text = resources.getString(R.string.protocol_auto_title)
        view.recomendedProtocol.tvDescription.text =
            resources.getString(R.string.protocol_auto_desc)
        view.tcpProtol.title.text = resources.getString(R.string.protocol_tcp_title)
        view.tcpProtol.tvDescription.text = resources.getString(R.string.protocol_tcp_desc)
        view.udpProtocol.title.text = resources.getString(R.string.protocol_udp_title)
        view.udpProtocol.tvDescription.text =
            resources.getString(R.string.protocol_udp_desc)

        // The recommended row stores the same protocol string as the UDP row. Only the saved id, 1
        // versus 2, tells them apart, and that id decides which row is highlighted the next time
        // the screen opens.
        view.recomendedProtocol.parentView.setOnClickListener {
            dataSettingViewModel.saveDataString("xProtocol", "udp")
            sellectedViewChange(1)
            // Debug log of Setting.protocol after the save.
            Log.d(TAG, Setting.protocol)
        }

        view.udpProtocol.parentView.setOnClickListener {
            dataSettingViewModel.saveDataString("xProtocol", "udp")
            sellectedViewChange(2)
            Log.d(TAG, Setting.protocol)
        }
        view.tcpProtol.parentView.setOnClickListener {
            dataSettingViewModel.saveDataString("xProtocol", "tcp")
            sellectedViewChange(3)
            Log.d(TAG, Setting.protocol)
        }
        view.ivBack.setOnClickListener { onBackPressed() }

    }

    /**
     * Saves ProtocolId under xProtocolID, then gives the chosen row the on background and selected
     * icon and gives the other two the off background and unselected icon. For example, 3
     * highlights the TCP row and dims the recommended and UDP rows. Ids outside 1 to 3 change
     * nothing. When initView calls this, it rewrites the id that was just read.
     */
    private fun sellectedViewChange(ProtocolId: Int) {
        when (ProtocolId) {
            1 ->

            {   dataSettingViewModel.saveDataInt("xProtocolID",1)
                view.recomendedProtocol.parentView.setBackgroundResource(R.drawable.protocol_on)
                view.recomendedProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_selected)
                view.tcpProtol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.tcpProtol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)
                view.udpProtocol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.udpProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)

            }
            2 -> {
                dataSettingViewModel.saveDataInt("xProtocolID",2)
                view.recomendedProtocol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.recomendedProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)
                view.udpProtocol.parentView.setBackgroundResource(R.drawable.protocol_on)
                view.udpProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_selected)
                view.tcpProtol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.tcpProtol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)
            }
            3 -> {
                dataSettingViewModel.saveDataInt("xProtocolID",3)
                view.recomendedProtocol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.recomendedProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)
                view.udpProtocol.parentView.setBackgroundResource(R.drawable.protocol_off)
                view.udpProtocol.selector.setBackgroundResource(R.drawable.ic_protocol_unselected)
                view.tcpProtol.parentView.setBackgroundResource(R.drawable.protocol_on)
                view.tcpProtol.selector.setBackgroundResource(R.drawable.ic_protocol_selected)
            }
        }
    }
}
