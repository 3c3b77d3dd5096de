/*
 * Stand-ins for com.facebook.ads.Ad and AdListener (Audience Network, not served here): the ad
 * handed to listener calls, and the calls every ad listener gets.
 */
package com.facebook.ads

interface Ad

interface AdListener {
    fun onError(ad: Ad?, adError: AdError?)
    fun onAdLoaded(ad: Ad?)
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}
