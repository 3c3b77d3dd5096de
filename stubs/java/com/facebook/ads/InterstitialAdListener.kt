/*
 * Stand-in for com.facebook.ads.InterstitialAdListener (Audience Network, not served here): the
 * calls of a stand-in InterstitialAd.
 */
package com.facebook.ads

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad?)
    fun onInterstitialDismissed(ad: Ad?)
}
