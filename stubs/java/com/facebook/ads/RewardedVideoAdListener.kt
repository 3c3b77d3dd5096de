/*
 * Stand-ins for com.facebook.ads.RewardedVideoAdListener and S2SRewardedVideoAdListener (Audience
 * Network, not served here): the calls of a stand-in RewardedVideoAd; the S2S form also hears the
 * result of the server-side reward check.
 */
package com.facebook.ads

interface RewardedVideoAdListener : AdListener {
    fun onRewardedVideoCompleted()
    fun onRewardedVideoClosed()
}

interface S2SRewardedVideoAdListener : RewardedVideoAdListener {
    fun onRewardServerFailed()
    fun onRewardServerSuccess()
}
