/*
 * Stand-ins for com.google.android.gms.ads.interstitial.InterstitialAd and
 * InterstitialAdLoadCallback (AdMob, not served here). load answers on the main looper: no fill
 * unless StandIn.fill is set; a filled ad's show plays showed, impression, dismissed (StandIn.play).
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandIn

class InterstitialAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        val again = shown
        shown = true
        StandIn.play(again, { fullScreenContentCallback }, null)
    }

    companion object {
        fun load(context: Context, adUnitId: String?, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            StandIn.answerLoad(
                { loadCallback.onAdLoaded(InterstitialAd()) },
                { loadCallback.onAdFailedToLoad(it) }
            )
        }
    }
}

open class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
