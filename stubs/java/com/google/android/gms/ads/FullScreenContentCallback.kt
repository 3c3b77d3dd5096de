/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (AdMob, not served here): the
 * events of a full-screen ad, each a no-op unless overridden. StandIn.play calls them.
 */
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
