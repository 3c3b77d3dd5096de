/*
 * Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (AdMob, not served here):
 * called by RewardedAd.show when the stand-in ad grants its reward.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
