/*
 * Shows the list of VPN regions fetched over the network and lets the user pick one, or a fixed
 * automatic location, by writing the choice through DataSettingViewModel and then leaving the
 * screen. onCreate starts the fetch in getDataVPN, which also observes the stored VIP flag so the
 * RegionAdapter is built with the last known value. When the city adapter calls showDialogAds, a
 * dialog offers a rewarded ad. Accepting it shows a progress indicator and tries an AdMob rewarded
 * ad first, falling back to an Audience Network rewarded video if AdMob fails to load. Either
 * reward path saves VIP status and an integer setting, then shows a success dialog, and onResume
 * refetches the list while VIP is set.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.app.Dialog
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.AdError
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.data.adapter.CityAdapter
import com.telreza.fastsecurevpnproxy.data.adapter.RegionAdapter
import com.telreza.fastsecurevpnproxy.data.model.RegionModel
import com.telreza.fastsecurevpnproxy.data.service.ApiService
import com.telreza.fastsecurevpnproxy.databinding.ActivityServerListBinding
import com.telreza.fastsecurevpnproxy.utils.CustomProgress
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt generates Hilt_ServerListActivity, which this class extends so the viewModels() delegate
 * can get its injected dependencies. Implementing CityAdapter.ServerlistClickListener lets city
 * rows ask this screen for the watch-ads dialog.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ServerListActivity : Hilt_ServerListActivity(), CityAdapter.ServerlistClickListener {


    var TAG = "ServerListActivity"
    private lateinit var view: ActivityServerListBinding
    private var dialogWacthAds: Dialog? = null
    private var dialogSuccesRewards: Dialog? = null
    lateinit var customProgress: CustomProgress
    private val dataSettingViewModel: DataSettingViewModel by viewModels()
    /**
     * Copied from the readVip LiveData and read when the RegionAdapter is built and in onResume,
     * so it stays false until the first observation arrives.
     */
    private var isVip: Boolean = false
    /**
     * Set only by a successful response that has a body, and otherwise left null.
     */
    private var itemList: List<RegionModel>? = null

    //rewarded ads (admob, fb)
    private var mRewardedAd: RewardedAd? = null
    /**
     * A new instance is created each time the AdMob load fails.
     */
    private var rewardsFb: RewardedVideoAd? = null

    /**
     * Built once in onCreate and reused for every AdMob load.
     */
    private lateinit var adRequest:AdRequest


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityServerListBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor = ContextCompat.getColor(this,R.color.color_393B55)

        //init ads reward
        MobileAds.initialize(this) {}
        adRequest = AdRequest.Builder().build()


        // The request runs asynchronously, so the click listeners below are attached before any
        // data arrives.
        getDataVPN()
        view.ivIntoBack.setOnClickListener {
            onBackPressed()
        }
        // The automatic option writes fixed values under xIpSaved, xCountry, xCity and xFlag,
        // using the smart-location label as both country and city, then closes the screen.
        view.llauto.setOnClickListener {
            dataSettingViewModel.saveDataString("xIpSaved", "sea-a24.ipvanish.com")
            dataSettingViewModel.saveDataString("xCountry", resources.getString(R.string.smart_location))
            dataSettingViewModel.saveDataString("xCity", resources.getString(R.string.smart_location))
            dataSettingViewModel.saveDataString("xFlag", "https://raw.githubusercontent.com/sample-owner/app/main/pin.png")
            onBackPressed()
        }

    }





    /**
     * Shows the progress bar, hooks up VIP observation and enqueues the region request, so the
     * list appears only when a body comes back.
     */
    private fun getDataVPN() {
        view.progresBar.visibility = View.VISIBLE

        lifecycleScope.launch {
            // Tied to this activity's lifecycle, the observer updates isVip whenever the stored
            // value changes. The adapter built in onResponse gets whatever isVip holds at that
            // moment.
            dataSettingViewModel.readVip.observe(this@ServerListActivity) { vip ->
                isVip = vip
            }
        }

        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers
        // onResponse and onFailure on the main thread, so the callbacks can touch views directly.
        ApiService.create().getDataVPN().enqueue(object : Callback<List<RegionModel>> {
            override fun onResponse(
                call: Call<List<RegionModel>>,
                response: Response<List<RegionModel>>
            ) {
                // An error answer has no body and, as a failure does, keeps the progress bar.
                itemList = response.body() ?: return

                // The non-null assertion holds because the line above returns when the body is
                // null.
                val regionAdapter = RegionAdapter(this@ServerListActivity, itemList!!, dataSettingViewModel, isVip)
                // The adapter and layout manager are replaced on every response, so a refetch from
                // onResume rebuilds the list with the current isVip.
                view.recylewrViewServer.let {
                    it.adapter = regionAdapter
                    it.layoutManager = LinearLayoutManager(this@ServerListActivity)
                }

                // The scroll view becomes visible only here, so the list stays hidden until data
                // arrives.
                view.progresBar.visibility = View.GONE
                view.scrollViewServer.visibility = View.VISIBLE
            }

            // A network failure leaves the list hidden, and only onResume, when VIP is set,
            // requests again.
            override fun onFailure(call: Call<List<RegionModel>>, t: Throwable) {
                view.progresBar.visibility = View.VISIBLE
            }
        })


    }


    /**
     * Called by CityAdapter through the listener interface.
     */
    override fun showDialogAds() {
        showDialogWatchAdServerList()
    }

    /**
     * Each call inflates a new dialog and replaces dialogWacthAds. The transparent window
     * background lets the layout's own shape show.
     */
    private fun showDialogWatchAdServerList() {
        val viewInflated: View =
            layoutInflater.inflate(R.layout.dialog_whatch_ads, null)
        dialogWacthAds = Dialog(this)
        dialogWacthAds?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialogWacthAds?.window != null) dialogWacthAds?.window!!.setBackgroundDrawable(
            ColorDrawable(
                TRANSPARENT
            )
        )

        dialogWacthAds?.setContentView(viewInflated)


        val start: TextView? = dialogWacthAds?.findViewById(R.id.btn_start)

        dialogWacthAds?.findViewById<View>(R.id.stay_close_button)
            ?.setOnClickListener { dialogWacthAds?.dismiss() }

        // customProgress must be assigned before loadAdmobRewards, because every ad callback that
        // dismisses it reads this lateinit field.
        start?.setOnClickListener { view: View? ->
            dialogWacthAds?.dismiss()
            customProgress = CustomProgress.show(this,resources.getString(R.string.wait),false,null)

            loadAdmobRewards()
        }

        dialogWacthAds?.show()


    }

    /**
     * A new success dialog is inflated on each reward, and its only control is the close button.
     */
    private fun showDialogSuccesRewards() {
        val viewInflated: View = layoutInflater
            .inflate(R.layout.dialog_succes_rewards, null)
        dialogSuccesRewards = Dialog(this)
        dialogSuccesRewards?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialogSuccesRewards?.window != null) dialogSuccesRewards?.window!!.setBackgroundDrawable(
            ColorDrawable(
                TRANSPARENT
            )
        )

        dialogSuccesRewards?.setContentView(viewInflated)

        dialogSuccesRewards?.findViewById<View>(R.id.stay_close_button)
            ?.setOnClickListener { dialogSuccesRewards?.dismiss() }


        dialogSuccesRewards?.show()
    }


    /**
     * Loads an ad for the unit id in Setting.admobRewards and shows it right away on load. The
     * progress indicator stays up until an ad loads or the fallback reports an error.
     */
    private fun loadAdmobRewards() {

        RewardedAd.load(
            this@ServerListActivity,
           Setting.admobRewards,
            adRequest,
            object : RewardedAdLoadCallback() {
                // The progress indicator stays visible here, and the Audience Network loader's
                // onAdLoaded or onError dismisses it.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadFbRewardsAds()
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "Failed load ads rewards $loadAdError")
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(TAG, "admob rewards is loaded")
                    // Dismissed on load and again in onAdImpression below.
                    customProgress.dismiss()
                    mRewardedAd = rewardedAd
                    mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()


                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)

                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            Log.d(TAG, "admob rewards is is dismihed")


                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()

                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            customProgress.dismiss()
                            Log.d(TAG, "admob rewards is impresed")

                        }
                    }

                    // The reward listener runs only when the user earns the reward, not when the
                    // ad is merely shown or closed.
                    mRewardedAd?.let { ad ->
                        ad.show(
                            this@ServerListActivity,
                            OnUserEarnedRewardListener {
                                // Sets VIP and stores 1800000 under xCountXCX, the same two writes
                                // the Audience Network path makes in onRewardServerSuccess.
                                dataSettingViewModel.saveVip(true)
                                dataSettingViewModel.saveDataInt("xCountXCX",1800000)
                                showDialogSuccesRewards()
                                Log.d(TAG, "admob rewards is earned")
                            })
                    }
                }
            }


        )
    }


    private fun loadFbRewardsAds() {
        // Built with a fixed placement string on every fallback.
        rewardsFb = RewardedVideoAd(this, "VID_HD_9_16_39S_APP_INSTALL#YOUR_PLACEMENT_ID")

        // Attached to the load config through withRewardData, whose outcome reaches the
        // onRewardServerSuccess and onRewardServerFailed callbacks of this S2S listener.
        val rewardData = RewardData("1231", "21")

        val loadAdConfig = rewardsFb?.buildLoadAdConfig()
            ?.withAdListener(object : S2SRewardedVideoAdListener {
                override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                }

                // Ends both ad attempts: the progress indicator is removed and the user is told no
                // ad is available.
                override fun onError(ad: com.facebook.ads.Ad?, adError: AdError?) {
                    customProgress.dismiss()
                    Toast.makeText(this@ServerListActivity,resources.getString(R.string.ads_not_available),Toast.LENGTH_SHORT).show()
                    Log.d(TAG, "fb reward video error $adError")

                }

                // The video is shown as soon as it loads.
                override fun onAdLoaded(ad: com.facebook.ads.Ad?) {
                    customProgress.dismiss()
                    rewardsFb?.show()
                    Log.d(TAG, "fb reward video loaded")

                }

                override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {
                }

                // Completion and closing are only logged, and the reward is granted solely in
                // onRewardServerSuccess.
                override fun onRewardedVideoCompleted() {
                    Log.d(TAG, "fb reward video complete")
                }

                override fun onRewardedVideoClosed() {
                    Log.d(TAG, "fb reward video closed")
                }

                override fun onRewardServerFailed() {

                    Log.d(TAG, "fb reward video failed")

                }

                // Mirrors the AdMob reward: saves VIP, stores xCountXCX and shows the success
                // dialog.
                override fun onRewardServerSuccess() {
                    dataSettingViewModel.saveVip(true)
                    dataSettingViewModel.saveDataInt("xCountXCX",1800000)
                    showDialogSuccesRewards()
                    Log.d(TAG, "fb reward video succes")

                }
            })
            ?.withRewardData(rewardData)
            ?.build()

        // Starts the asynchronous load, and the listener above drives everything after it.
        rewardsFb?.loadAd(loadAdConfig)
    }

    /**
     * While VIP is set, the list is fetched again so the adapter is rebuilt with isVip true. isVip
     * holds the last observed value.
     */
    override fun onResume() {
        super.onResume()
        if (isVip) {
            getDataVPN()
        }
    }

    /**
     * The back arrow and the automatic option both close the screen through here, so both get the
     * slide animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
    }


}
