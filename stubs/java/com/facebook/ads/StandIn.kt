/*
 * Test switch of the Audience Network stand-ins (com.facebook.ads is not served here). Ads are not
 * served: every loadAd answers onError with "No fill" unless a test sets [fill]; then loads succeed
 * and show() plays the ad's listener calls. Not part of the real SDK.
 */
package com.facebook.ads

import android.os.Handler
import android.os.Looper

object StandIn {

    /** True makes InterstitialAd.loadAd and RewardedVideoAd.loadAd load; false (default) no fill. */
    var fill = false

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
