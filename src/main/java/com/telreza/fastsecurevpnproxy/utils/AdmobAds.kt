/*
 * Loads a rewarded ad through the Google Mobile Ads SDK, shows it as soon as it arrives, and
 * reports the earned amount in a toast. Creating an instance starts SDK initialization. One
 * request, built when the instance is created, is reused for every load. The ad from the latest
 * successful load is kept in a field and given a full-screen callback before it is shown, so the
 * context passed in must be an Activity.
 */
package com.telreza.fastsecurevpnproxy.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telreza.fastsecurevpnproxy.utils.pref.Setting

class AdmobAds(private var context: Context) {

    private var TAG = "AdmobAds"
    private var mRewardedAd: RewardedAd? = null
    private var mInterstitialAd: InterstitialAd? = null

    init {
        MobileAds.initialize(context) {}
    }

    private var adRequest  = AdRequest.Builder().build()

   fun loadAdmobRewards(){

       // The ad unit id comes from Setting.admobRewards. On failure only a debug log is written,
       // and nothing is retried or shown.
       RewardedAd.load(context,Setting.admobRewards,adRequest,object: RewardedAdLoadCallback(){
           override fun onAdFailedToLoad(adError: LoadAdError) {
               super.onAdFailedToLoad(adError)
               Log.d(TAG,"Failed load ads rewards "+adError)
           }

           override fun onAdLoaded(ad: RewardedAd) {
               mRewardedAd = ad

               // Each callback only defers to the base implementation, so a dismissal or a failure
               // to show changes no state here, and the field still holds the shown ad.
               mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                   override fun onAdClicked() {
                       // Called when a click is recorded for an ad.
                       super.onAdClicked()
                   }

                   override fun onAdDismissedFullScreenContent() {
                       // Called when ad is dismissed.
                       super.onAdDismissedFullScreenContent()
                   }

                   override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                       // Called when ad fails to show.
                       super.onAdFailedToShowFullScreenContent(adError)
                   }

                   override fun onAdImpression() {
                       // Called when an impression is recorded for an ad.
                       super.onAdImpression()
                   }

                   override fun onAdShowedFullScreenContent() {
                       // Called when ad is shown.
                       super.onAdShowedFullScreenContent()
                   }
               }

               // Showing happens inside the load callback, so each successful load puts the ad on
               // screen at once. The cast throws ClassCastException if the context is not an
               // Activity.
               mRewardedAd?.show((context as Activity), OnUserEarnedRewardListener { rewardItem ->
                   val rewardAmount = rewardItem.amount

                   Toast.makeText(context, "User earned $rewardAmount",Toast.LENGTH_LONG).show()
               })

           }
       })
    }


}
