/*
 * Runs the main VPN screen: it loads the saved server choice from DataSettingViewModel, starts or
 * stops an OpenVPN tunnel from one button, and shows the public IP's location. Tunnel state and
 * traffic figures arrive as local broadcasts on "connectionState". The receiver passes the state
 * to setStatus and stores the figures for the labels, the notification and the summary saved by
 * stopVpn. Three flags, vpnStarted, vpnConnected and progresConnect, are shared by the click
 * handler, startVpn, stopVpn and setStatus. Only setStatus moves them all from a reported state,
 * so the UI follows the service even for a tunnel started before this activity existed.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.creative.ipfyandroid.Ipfy
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.data.model.IpApiModel
import com.telreza.fastsecurevpnproxy.data.service.IpApiService
import com.telreza.fastsecurevpnproxy.databinding.ActivityMainBinding
import com.telreza.fastsecurevpnproxy.utils.CheckInternetConnection
import com.telreza.fastsecurevpnproxy.utils.Config
import com.telreza.fastsecurevpnproxy.utils.Timer
import com.telreza.fastsecurevpnproxy.utils.Utils
import com.telreza.fastsecurevpnproxy.utils.notification.FrogoNotification
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private var TAG ="MainActivity"
    private lateinit var view : ActivityMainBinding
    lateinit var vpnThread: OpenVPNThread
    private val vpnService = OpenVPNService()
    private lateinit var timer: Timer
    private var connection : CheckInternetConnection? = null
    /**
     * Null until the receiver's first stats broadcast, which always stores non-null values.
     * stopVpn and the notification read these three fields.
     */
    private var durations : String? = null
    private var byteIns : String? = null
    private var byteOuts : String? = null
    private val dataSettingViewModel : DataSettingViewModel by viewModels()
    /**
     * Filled from stored settings by initViewModel, which runs again on every onResume, so a
     * server picked in ServerListActivity is in use by the next startVpn.
     */
    private var xUsername = ""
    private var xPassword = ""
    private var xConfig = ""
    private var xIpAdress = ""
    private var xFlag = ""
    private var xCity = ""
    private var xCountry = ""
    /**
     * Set by a LiveData observer, so it can change after onCreate. It decides whether a session
     * starts the timer and whether stopping shows an ad or StatisticActivity.
     */
    private var isVip = false
    /**
     * True from the moment startVpn hands off the config, before any CONNECTED broadcast, so a
     * second click while connecting stops instead of starting again.
     */
    private var vpnStarted = false
    private var progresConnect = false
    private var vpnConnected = false
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
         // The binding must exist before initViewModel, which writes the country label and the
         // flag image.
         view = ActivityMainBinding.inflate(layoutInflater)
        setContentView(view.root)
         initViewModel()
         timer = Timer(this,dataSettingViewModel)
        // Assigned before isServiceRunning, which calls stopProcess on it when the service reports
        // NONETWORK.
        vpnThread = OpenVPNThread()
        loadInterstitialAds()
         initView()
        getLocalIp()
        isServiceRunning()
        // Registered for the whole life of the activity and unregistered in onDestroy, so
        // broadcasts are still handled while the screen is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("connectionState"))
    }

    private fun initViewModel() {

        lifecycleScope.launch {
            dataSettingViewModel.readVip.observe(this@MainActivity){
                isVip = it
            }
        }
        // The server address is read from the key "xIpSaved" and later replaces the address
        // placeholder in the config.
        xPassword = dataSettingViewModel.getDataString("xPassword","")
        xUsername = dataSettingViewModel.getDataString("xUserName","")
        xConfig = dataSettingViewModel.getDataString("xConfig","")
        xFlag = dataSettingViewModel.getDataString("xFlag","")
        xCountry = dataSettingViewModel.getDataString("xCountry","")
        xCity = dataSettingViewModel.getDataString("xCity","")
        xIpAdress = dataSettingViewModel.getDataString("xIpSaved","")
        view.tvCountry.text = dataSettingViewModel.getDataString("xCountry","")
        // Glide loads the flag straight from the stored string; with nothing stored the request
        // gets an empty string.
        Glide.with(this).load(dataSettingViewModel.getDataString("xFlag","")).into(view.ivFlag)

        Log.d(TAG, "PASS ****, USERNAME : $xUsername, Flag : $xFlag, city : $xCity, Country : $xCountry")
    }


    private fun initView() {
        // Frame range 0..0 holds the animation on its idle frame. Clicking plays 1..231 while
        // connecting, and setStatus holds 212..213 once CONNECTED.
        view.lottieAnimateProgress.setMinAndMaxFrame(0,0)
        // Toggles on vpnStarted, not on the reported state.
        view.frameConnect.setOnClickListener {
            if(vpnStarted){
                Utils.setTextAnimation(view.tvConnect, resources.getString(R.string.stopped))
                stopVpn()
                Log.d(TAG,"Setep 1 stop")
            }
            else{
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.connecting))
                view.lottieAnimateProgress.setMinAndMaxFrame(1,231)
                view.lottieAnimateProgress.playAnimation()
                Log.d(TAG,"Go to prepare")
                prepareVpn()
            }
        }

        view.ivIntoMenu.setOnClickListener {
            startActivity(Intent(this, MenuActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }

        view.linearSellectServer.setOnClickListener {
            startActivity(Intent(this, ServerListActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
    private fun getLocalIp(){
        // Each emitted value with an address is stored in Setting.curentIpAdress and starts a
        // location lookup. This method is called from onCreate and again from setStatus on
        // CONNECTED and DISCONNECTED, and every call attaches another observer.
        Ipfy.init(this).publicIpObserver.observe(this){
            if (it.currentIpAddress!= null){
                Setting.curentIpAdress =  it.currentIpAddress.toString()
                getIpAdressLocation()
            }
            else{
                Log.d(TAG,"currentIpNa")
            }
            Log.d(TAG,it.toString())
            Log.d(TAG,it.currentIpAddress.toString())
        }
    }

    private fun getIpAdressLocation(){
        val apiService = IpApiService.create()
        // The Retrofit call is asynchronous, and its callbacks are delivered on the main thread,
        // so they can touch views. A non-successful response changes nothing, and a failure is
        // only logged. Null fields print as "null" in the label, for example "  null - null,
        // null".
        apiService.getIpAdress(Setting.curentIpAdress).enqueue(object : Callback<IpApiModel>{
            override fun onResponse(
                call: Call<IpApiModel>,
                response: Response<IpApiModel>
            ) {
                Log.d(TAG,"response.raw().request().url();"+response.raw().request().url())
                val data = response.body()
                if (response.isSuccessful){
                    Log.d(TAG,"Respose Daa IpApi $data")
                    val ip = data?.query
                    val city = data?.city
                    val country = data?.country
                    view.currentIpAdress.text = "  $ip - $city, $country"
                    view.currentIpAdress.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                Log.d(TAG,t.toString())
            }

        })
    }

    private fun prepareVpn(){
        // The click handler only reaches here when vpnStarted is false. The else branch stops the
        // tunnel for any other caller.
        if (!vpnStarted){
            progresConnect = true
            // Returns null when VPN permission is already granted. A non-null intent asks the user
            // for consent, with request code 1; onActivityResult starts the VPN once it is given.
            val vpnIntent = VpnService.prepare(this)
            if (vpnIntent != null){
                startActivityForResult(vpnIntent,1)
                Log.d(TAG,"Start VPN with intet")
            }
            else {
                startVpn()
                Log.d(TAG,"Start vpn no intent")
            }
            Log.d(TAG,"Start VPN")
        }
        else{
            if (stopVpn()) {
                Log.d(TAG, "Prepare stop")
            }
        }
    }
    private fun startVpn(){

        // Defaults to "udp" when no protocol has been saved.
        val dataProtocol = dataSettingViewModel.getDataString("xProtocol","udp")
        Log.d(TAG, "protocol is $dataProtocol")

        try {
            // Stored config uses placeholders for line breaks, server address and protocol
            val convertConfigString = xConfig
                .replace("spasse","\n")
                .replace("xxxxxxx", xIpAdress)
                .replace("xxprotocoxx", dataProtocol)

            Log.d("CONFIGG",convertConfigString)
            // This call returning only starts the connection attempt. The CONNECTED state comes
            // later through the broadcast receiver.
            OpenVpnApi.startVpn(
                this,
                convertConfigString,
                xCountry,
                xUsername,
                xPassword,
                xFlag
            )
            vpnStarted = true
            if (isVip){
                // Only VIP sessions start the timer, with its length read from the stored int
                // "xCountXCX" and widened to Long.
                timer.timer(dataSettingViewModel.getInt("xCountXCX").toLong()).start()
            }
            // Ads load again after each start, before the non-VIP branch of stopVpn calls
            // showInterstitialAds.
            loadInterstitialAds()
        }
        catch (e: IOException){
            e.printStackTrace()
            Log.d(TAG, "Start  $e"  )
        }
        catch (e: RemoteException){
            e.printStackTrace()
            Log.d(TAG, "Start $e"  )
        }
    }
    /**
     * Returns true when the stop calls complete without throwing and false on any Exception;
     * prepareVpn logs only on true. In the else branch vpnStarted and vpnConnected keep their
     * values until setStatus receives DISCONNECTED.
     */
    fun stopVpn(): Boolean {

        try {
            // vpnConnected is true only after a CONNECTED state. Only then are the session stats
            // saved and the ad or statistics screen shown. The else branch covers stopping a
            // tunnel that never connected.
            if (vpnConnected) {
                vpnThread.stopProcess()
                vpnService.stopVPN(true)
                vpnStarted = false
                vpnConnected = false
                // These three fields are set only by the broadcast receiver; before its first
                // stats broadcast they take the receiver's display defaults.
                Setting.curentDownload = byteIns ?: "00/Kbps"
                Setting.curentUpload = byteOuts ?: "00/Kbps"
                Setting.curentDuration = durations ?: "00:00:00"
                Log.d(TAG, "$byteIns $byteOuts $durations")
                view.lottieAnimateProgress.setMinAndMaxFrame(0, 0)
                if (!isVip) {
                    showInterstitialAds()
                } else {
                    startActivity(Intent(this, StatisticActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                // The timer is stopped only on the connected path, the one a VIP session would
                // have started it on.
                timer.stop()
            } else {
                vpnThread.stopProcess()
                vpnService.stopVPN(true)
                view.lottieAnimateProgress.setMinAndMaxFrame(0, 0)
            }
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
    }

    private fun showToast(str : String){
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }
    private fun isServiceRunning() {

        // At launch a service stuck in NONETWORK is torn down and the user is told. setStatus then
        // still receives "NONETWORK" and shows the checking label.
        if (OpenVPNService.getStatus() == "NONETWORK"){
            OpenVPNThread.stop()
            vpnService.stopVPN(true)
            vpnThread.stopProcess()
            showToast("No Network")
        }
        // Brings the button, icons and flags in line with whatever state the service already
        // holds, for example CONNECTED when the activity is recreated while the tunnel runs.
        setStatus(OpenVPNService.getStatus())

    }

    private fun updateConnectionStatus(duration: String?, lastPacketReceive: String?, byteIn: String?, byteOut: String?) {
        // The broadcast receiver is the only caller, so these fields always hold the latest
        // broadcast's values, defaults included.
        byteIns = byteIn
        byteOuts = byteOut
        durations = duration
    }

    private fun showNotification(){
        // Built again on every stats broadcast, with the same Config.NOTIFICATION_ID each time.
        FrogoNotification.Inject(this)
            .setChannelId("CHANNEL_1")
            .setChannelName("CHANNEL_NAME_CHANNEL_1")
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText("Down: $byteIns  Up: $byteOuts")
            .setSubText("$durations")
            .setupAutoCancel()
            .setUpOngoing(false)
            .build()
            .launch(Config.NOTIFICATION_ID)
    }
    /**
     * The state update and the stats update sit in separate try blocks, so a failure in setStatus
     * doesn't stop the figures from being stored. A broadcast that carries only a state still sets
     * the stats to the defaults below and posts the notification.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                var duration = intent.getStringExtra("duration")
                var lastPacketReceive = intent.getStringExtra("lastPacketReceive")
                var byteIn = intent.getStringExtra("byteIn")
                var byteOut = intent.getStringExtra("byteOut")
                if (duration == null) {
                    duration = "00:00:00"
                }
                if (lastPacketReceive == null) {
                    lastPacketReceive = "0"
                }
                if (byteIn == null) {
                    byteIn = "00/Kbps"
                }
                if (byteOut == null) {
                    byteOut = "00/Kbps"
                }
                // The notification is built from byteIns, byteOuts and durations after
                // updateConnectionStatus stores this broadcast's values.
                updateConnectionStatus(duration,lastPacketReceive,byteIn,byteOut)
                showNotification()
                updateViewDownloadUpload(byteIn,byteOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun setStatus(connectionState: String?){
        // A null or unrecognised state leaves the screen and the flags unchanged. DISCONNECTED
        // clears all three flags. CONNECTED sets vpnStarted and vpnConnected, and stopVpn needs
        // vpnConnected to save the session stats. The other states only change the label.
        if (connectionState!= null) when(connectionState){

            "DISCONNECTED"-> {
                view.lottieAnimateProgress.setMinAndMaxFrame(0,0)
                view.ivPowerOff.visibility = View.VISIBLE
                view.ivPowerOn.visibility = View.GONE
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.connect))
                vpnStarted = false
                vpnConnected = false
                progresConnect = false
                OpenVPNService.setDefaultStatus()
                // The IP label stays hidden until the fresh lookup started by getLocalIp succeeds.
                view.currentIpAdress.visibility = View.GONE
                getLocalIp()
                Log.d(TAG, "Disconnected $vpnStarted + $vpnConnected")
            }
            "CONNECTED"-> {
                view.lottieAnimateProgress.setMinAndMaxFrame(212,213)
                view.ivPowerOn.visibility = View.VISIBLE
                view.ivPowerOff.visibility = View.GONE
                // The public IP is looked up again on both CONNECTED and DISCONNECTED, when the
                // tunnel comes up or goes down.
                getLocalIp()
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.stop))
                vpnStarted = true
                vpnConnected = true
                progresConnect = false
                Log.d(TAG, "Connected $vpnStarted + $vpnConnected")

            }
            "RECONNECTING"-> {
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.reconnecting))
            }
            "NONETWORK"-> {
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.checking))
            }
            "AUTH"-> {
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.auth))
            }
            "WAIT"-> {
                Utils.setTextAnimation(view.tvConnect,resources.getString(R.string.checking))
            }
        }
    }

    private fun updateViewDownloadUpload(download: String, upload: String){
        view.tvDownloadCount.text = download
        view.tvUploadCount.text = upload
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored server, so a choice made in another screen takes effect, then
        // reapplies the service's current status.
        initViewModel()
         setStatus(OpenVPNService.getStatus())
    }

    /**
     * The VPN consent asked for in prepareVpn: given, the VPN starts; refused, the button is reset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Request code 1 matches the consent request in prepareVpn. Refusing goes through the
            // DISCONNECTED path, which resets the flags, the icons and the label.
            if (resultCode == RESULT_OK) startVpn() else setStatus("DISCONNECTED")
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}
