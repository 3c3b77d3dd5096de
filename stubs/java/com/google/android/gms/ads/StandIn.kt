/*
 * Test switch of the AdMob stand-ins (com.google.android.gms.ads is not served here). Ads are not
 * served: every load answers "no fill" unless a test sets [fill]; then loads succeed and show()
 * plays the full-screen callbacks. Not part of the real SDK.
 */
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

object StandIn {

    /** True makes InterstitialAd.load and RewardedAd.load deliver an ad; false (default) no fill. */
    var fill = false

    internal const val DOMAIN = "com.google.android.gms.ads"

    /** Answers a load on the main looper, as the SDK does: [loaded] with fill, else [failed]. */
    internal fun answerLoad(loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        val filled = fill
        Handler(Looper.getMainLooper()).post {
            if (filled) loaded() else failed(LoadAdError(3, "No fill.", DOMAIN))
        }
    }

    /**
     * Plays a full-screen ad on the main looper: showed, impression, [reward] (rewarded only),
     * dismissed. The callback is read when the ad plays, so one set right after show() counts.
     * An ad plays once; a second show fails to show.
     */
    internal fun play(
        alreadyShown: Boolean,
        callback: () -> FullScreenContentCallback?,
        reward: (() -> Unit)?
    ) {
        Handler(Looper.getMainLooper()).post {
            if (alreadyShown) {
                callback()?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", DOMAIN))
                return@post
            }
            callback()?.onAdShowedFullScreenContent()
            callback()?.onAdImpression()
            reward?.invoke()
            callback()?.onAdDismissedFullScreenContent()
        }
    }
}
