/*
 * Base activity holding helpers shared by subclasses: a Google interstitial that is followed by
 * navigation to StatisticActivity, a Facebook interstitial load and show pair, a dialog offering
 * the purchase screen, and back navigation with a reverse slide. loadInterstitialAds fills
 * mInterstitialAd asynchronously. showInterstitialAds shows that ad if one is held; otherwise it
 * requests a new one and navigates at once. While an ad is showing, the content callback reloads
 * after dismissal or a show failure and then navigates, so the ad appears before StatisticActivity
 * opens.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.content.Intent
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.utils.pref.Setting

open class BaseActivity : AppCompatActivity() {


    var isInterstitialClose = false
    /**
     * Set on load success and cleared on load failure or as soon as the ad shows, so a non-null
     * value means one unshown ad is ready.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Uses Setting.admobInterstitial as the unit id; each call starts a new load, and its result
     * overwrites mInterstitialAd.
     */
    fun loadInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load( this,Setting.admobInterstitial, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad( adError: LoadAdError) {
                    Log.d("Load Interstitial", adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("Load Interstitial", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }


    /**
     * With an ad ready, navigation is left to the content callback; with none, the user goes
     * straight to StatisticActivity while a load starts for next time.
     */
    fun showInterstitialAds() {


        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            loadInterstitialAds()
            toTheStatisticActivity()
            Log.d("Interstitial", "The interstitial ad wasn't ready yet.")
        }



        // The safe call attaches the callback only when an ad is held; in the no-ad branch
        // mInterstitialAd is still null here, so nothing is attached.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
             override fun onAdDismissedFullScreenContent() {
                Log.d("Interstitial", "Ad was dismissed")
                // Reloading before navigating lets the next showInterstitialAds call find an ad
                // ready.
                loadInterstitialAds()
                toTheStatisticActivity()
            }

            override fun onAdFailedToShowFullScreenContent( adError: AdError) {
                Log.d("Interstitial", "Ad failed to show")
                loadInterstitialAds()
                toTheStatisticActivity()

            }

            override fun onAdShowedFullScreenContent() {
                Log.d("Interstitial", "Ad showed fullscreen content.")
              // Clearing here stops the same ad from being shown twice; the callback stays on the
              // ad object, so dismissal still reaches it.
              mInterstitialAd = null
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // A click also starts a load, and the later dismissal starts another one.
                loadInterstitialAds()
            }

            override fun onAdImpression() {
                super.onAdImpression()

            }
        }

    }



    /**
     * Opens StatisticActivity with a slide-in-from-right transition, leaving the current activity
     * on the back stack.
     */
    fun toTheStatisticActivity() {
        val intent = Intent(this, StatisticActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }



    //facebook ads
    private var fbInterstitialAd: com.facebook.ads.InterstitialAd? = null

    /**
     * Each call creates a new Facebook interstitial, attaches a listener that only logs, and
     * starts loading it.
     */
    fun loadFbInterstitial() {
        fbInterstitialAd = com.facebook.ads.InterstitialAd(this, "")
        val loadAdConfig: com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig? = fbInterstitialAd!!.buildLoadAdConfig()
            ?.withAdListener(object : InterstitialAdListener {

                 override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                    Log.d("fbInterstitial", "fb interstitial error $adError")
                }

                override fun onAdLoaded(ad: Ad?) {
                    Log.d("fbInterstitial", "fb interstitial show")
                }

                override fun onAdClicked(p0: Ad?) {

                }

                override fun onLoggingImpression(p0: Ad?) {

                }

                override fun onInterstitialDisplayed(p0: Ad?) {
                    Log.d("fbInterstitial", "fb interstitial dismissed")
                }

                override fun onInterstitialDismissed(p0: Ad?) {
                    Log.d("fbInterstitial", "fb interstitial dismissed")
                }
            })?.build()

        fbInterstitialAd?.loadAd(loadAdConfig)
    }

    fun showFbInterstitial(){
        // Shows only when an ad object exists and reports itself loaded; otherwise it only logs.
        if(fbInterstitialAd != null && fbInterstitialAd?.isAdLoaded()!!){
            fbInterstitialAd?.show()
        }else{
            Log.d("fbInterstitial","fb interstitial not loaded")
        }
    }

    /**
     * The transparent window background lets the custom layout set the dialog's look. The dialog
     * cannot be cancelled by back or an outside tap, so the close button is the only way to
     * dismiss it.
     */
    fun showDialog(){
        val  dialogLayout  = layoutInflater.inflate(R.layout.custom_dialog, null)
        val  dialog  = AlertDialog.Builder(this, 0).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        dialog.setView(dialogLayout);
        dialog.setCancelable(false)
        dialog.show();

        val button = dialogLayout.findViewById<TextView>(R.id.btn_start)


        dialogLayout.findViewById<View>(R.id.stay_close_button).setOnClickListener {
            dialog.dismiss()
        }


        // Opens ActivityPurchase without dismissing this dialog, so it is still showing when the
        // user comes back.
        button.setOnClickListener {

            val intent = Intent(this, ActivityPurchase::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }
    }


    /**
     * Plays the reverse slide, mirroring the right-to-left slide used when screens are opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


}
