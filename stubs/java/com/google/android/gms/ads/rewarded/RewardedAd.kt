/*
 * Stand-ins for com.google.android.gms.ads.rewarded.RewardedAd and RewardedAdLoadCallback (AdMob,
 * not served here). load answers on the main looper: no fill unless StandIn.fill is set; a filled
 * ad's show plays showed, impression, the reward, dismissed (see StandIn.play).
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.StandIn

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        val again = shown
        shown = true
        StandIn.play(again, { fullScreenContentCallback }) {
            onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1))
        }
    }

    companion object {
        fun load(context: Context, adUnitId: String?, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            StandIn.answerLoad(
                { loadCallback.onAdLoaded(RewardedAd()) },
                { loadCallback.onAdFailedToLoad(it) }
            )
        }
    }
}

open class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
