/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem (AdMob, not served here): the reward
 * a stand-in rewarded ad grants, one unit.
 */
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int)
