/*
 * Counts down VIP time once per second, publishes the remaining time as mm:ss text to
 * Setting.expiredTime, and keeps that text for getTimeExpired. When the countdown ends, it stops
 * the VPN through MainActivity, clears VIP status and resets the saved location to fixed defaults.
 * stop only raises a flag that the next tick acts on, and it saves the milliseconds that tick last
 * recorded.
 */
package com.telreza.fastsecurevpnproxy.utils

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.ui.MainActivity
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel

class Timer(private val context: Context, private val dataSettingViewModel: DataSettingViewModel) {

    private var TAG = "CountDownTimer"
    private var timeLeft = 0
    private var stopHandled = true
    private var timeRes = ""


     fun timer(time:Long): CountDownTimer{

        return object: CountDownTimer(time,1000){
            override fun onTick(millisUntilFinished: Long) {
                // For 125000 ms left, minutes 2 and seconds 5 give "02:05 ", with a trailing
                // space.
                val minutes = (millisUntilFinished / 1000 / 60).toString().padStart(2, '0')
                val seconds = (millisUntilFinished / 1000 % 60).toString().padStart(2, '0')
                 timeRes = "$minutes:$seconds "
                Setting.expiredTime = timeRes
                Log.d(TAG,"Time runing is "+ timeRes)
                timeLeft = millisUntilFinished.toInt()

                // Cancellation lags stop by up to one tick. The flag is reset afterwards, so a
                // timer started later runs normally.
                if (!stopHandled){
                    cancel()
                    stopHandled = true
                }
            }

            override fun onFinish() {

                (context as MainActivity).stopVpn()
                dataSettingViewModel.saveVip(false)
                Setting.vipTimeCount = 0
                dataSettingViewModel.saveDataString(Config.IP,"sea-a24.ipvanish.com")
                dataSettingViewModel.saveDataString(Config.COUNTRY,context.resources.getString(R.string.smart_location))
                dataSettingViewModel.saveDataString(Config.CITY,context.resources.getString(R.string.smart_location))
                dataSettingViewModel.saveDataString(Config.FLAG,"https://raw.githubusercontent.com/sample-owner/app/main/pin.png")
                Log.d(TAG,"Finish time : "+ timeLeft)
            }
        }
    }

    fun stop(){
        stopHandled = false
        dataSettingViewModel.saveDataInt(Config.VIPTIMECOUNT,timeLeft)

    }

     fun getTimeExpired(): String {
         Log.d(TAG,timeRes)
         return timeRes
     }

}
