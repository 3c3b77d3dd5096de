/*
 * Stand-in for com.google.android.gms.ads.AdRequest (AdMob, not served here). Requests carry no
 * targeting here; the builder only makes one.
 */
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
