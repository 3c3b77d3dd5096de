/*
 * Shows a splash screen while remote settings load, then opens MainActivity. onCreate styles the
 * status bar, sets the version name, seeds a setting on the first open and starts the ad-unit
 * request, whose callback copies ad IDs into Setting without holding up the splash. A first-time
 * flag, observed once through the view model, picks one of two base-config requests, and each one
 * calls goToMain whether it succeeds or fails. The Timer field is shared by goToMain, which
 * schedules the move to MainActivity, and onDestroy, which cancels it.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.data.model.AdUnitModel
import com.telreza.fastsecurevpnproxy.data.model.BaseConfigModel
import com.telreza.fastsecurevpnproxy.data.service.ApiService
import com.telreza.fastsecurevpnproxy.databinding.ActivitySplashBinding
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * With the base class named in the annotation, Hilt generates Hilt_SplashActivity, which extends
 * AppCompatActivity and injects dependencies before onCreate runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var view: ActivitySplashBinding
    private var TAG = "SplashActivity"
    /**
     * viewModels() creates the view model lazily on first use and keeps it across configuration
     * changes.
     */
    private val dataSettingViewModel: DataSettingViewModel by viewModels()
    /**
     * One Timer serves the whole activity and runs its tasks on its own background thread.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(view.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_393B55)

        dataSettingViewModel.saveDataString("testKey", "TestKey")
        // The first-time flag picks the path. Only the first-time path stores the default server
        // fields and then clears the flag, and only after a successful response. After a failed
        // first launch, the next launch repeats the full fetch. The flag is read once, so clearing
        // it starts no second fetch.
        dataSettingViewModel.readFirstTime.observe(this){ firstTime ->
            dataSettingViewModel.readFirstTime.removeObservers(this)
            if(firstTime){
                getDataServerFirstTime()
            }else{
                getUserPass()
            }
            Log.d(TAG, "first time is $firstTime")
        }


        // These run right after the observer is registered and don't wait for the flag, so the
        // ad-unit request runs alongside the base-config request and never delays navigation.
        getAppVersion()
        firstOpen()
        getAdUnitId()
    }

    private fun getAppVersion() {
        val versionName = "1.18.03032022"
        // The stored name carries a "V " prefix ahead of the version string.
        Setting.appVersionName = "V $versionName"
    }

    private fun firstOpen() {
        // This Setting flag is separate from the view model's first-time flag and is cleared at
        // once, with no network call involved, so vipTimeCount is set only on the very first
        // launch.
        if (Setting.firstTimeOpen){
            Setting.vipTimeCount = 100000
            Setting.firstTimeOpen = false
        }else {
            Log.d(TAG, "First time is false")
        }
    }

    private fun getAdUnitId() {
        ApiService.create().getAdUnit().enqueue(object : Callback<AdUnitModel>{
            override fun onResponse(call: Call<AdUnitModel>, response: Response<AdUnitModel>) {
                val body = response.body()
                // Ad IDs are copied only when the status is a success and the body parsed.
                // Otherwise, and in onFailure, which only logs, the values already in Setting stay
                // as they were.
                if (response.isSuccessful && body != null){
                    Setting.admobAppId = body.appid
                    Setting.admobBanner = body.admobBanner
                    Setting.admobInterstitial = body.admobInterstitial
                    Setting.admobNative = body.admobNative
                    Setting.admobRewards = body.admobRewards
                    Setting.admobInAppOpen = body.admobInAppOpen
                }
            }

            override fun onFailure(call: Call<AdUnitModel>, t: Throwable) {
                Log.d(TAG, t.toString())
            }
        })
    }

    private fun goToMain() {
           // Opens MainActivity after 5000 ms on the Timer's own thread, then finishes the splash
           // screen. Leaving the splash first cancels it (onDestroy), and an answer that comes
           // later schedules nothing.
           if (isDestroyed) return
           timer.schedule(object : TimerTask(){
               override fun run() {
                   startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                   finish()
               }
           }, 5000)
    }

    private fun getUserPass() {
        Log.d(TAG, "is Not First Time")
        ApiService.create().getBaseConfig().enqueue(object : retrofit2.Callback<BaseConfigModel>{
            override fun onResponse(call: Call<BaseConfigModel>, response: Response<BaseConfigModel>) {
                val data = response.body()
                // This path stores only the user name, password and config, so the saved default
                // IP, country, city and flag from an earlier first launch stay in place.
                if (response.isSuccessful && data != null){
                    dataSettingViewModel.saveDataString("xUserName", data.username)
                    dataSettingViewModel.saveDataString("xPassword", data.password)
                    dataSettingViewModel.saveDataString("xConfig", data.config)
                }
                // This is called outside the success check, so an error status or an empty body
                // still leads to the main screen after the delay.
                goToMain()
            }

            override fun onFailure(call: Call<BaseConfigModel>, t: Throwable) {
                goToMain()
            }
        })
    }

    private fun getDataServerFirstTime(){
        Log.d(TAG, "is First Time")
        ApiService.create().getBaseConfig().enqueue(object : retrofit2.Callback<BaseConfigModel>{
            override fun onResponse(call: Call<BaseConfigModel>, response: Response<BaseConfigModel>) {
                val data = response.body()
                if (response.isSuccessful && data != null){
                    dataSettingViewModel.saveDataString("xUserName", data.username)
                    dataSettingViewModel.saveDataString("xPassword", data.password)
                    dataSettingViewModel.saveDataString("xConfig", data.config)
                    dataSettingViewModel.saveDataString("xIpSaved", data.defaultip)
                    dataSettingViewModel.saveDataString("xCountry", data.defaultCountry)
                    dataSettingViewModel.saveDataString("xCity", data.defaultCity)
                    dataSettingViewModel.saveDataString("xFlag", data.defaultflag)
                    dataSettingViewModel.saveFirstTime(false)
                }
                // Navigation follows every response, so the app reaches the main screen even when
                // the first-time flag stays set.
                goToMain()
            }

            override fun onFailure(call: Call<BaseConfigModel>, t: Throwable) {
                goToMain()
            }
        })
    }

    override fun onDestroy() {
        // The Timer is cancelled before super.onDestroy(). A cancelled Timer accepts no new tasks,
        // which is why goToMain checks isDestroyed before scheduling.
        timer.cancel()
        super.onDestroy()
    }

}
