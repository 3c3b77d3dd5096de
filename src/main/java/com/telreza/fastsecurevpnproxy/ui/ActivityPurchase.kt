/*
 * Shows a paywall screen with a swipeable carousel of VIP features, a fixed list of price options
 * and a button that grants VIP status after the user watches a rewarded ad. onCreate inflates the
 * binding first and then runs initView, loadVipFeature and loadPurchaseItem, so every view those
 * helpers read already exists. The watch-ad button opens a progress dialog, loads a rewarded ad
 * and shows it as soon as it arrives. The earned-reward callback saves VIP through the view model,
 * sets Setting.vipTimeCount and closes the screen, while taps on a price are only logged.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.data.adapter.PurchaseListAdapter
import com.telreza.fastsecurevpnproxy.data.adapter.VipFeatureAdapter
import com.telreza.fastsecurevpnproxy.data.model.PriceItemModel
import com.telreza.fastsecurevpnproxy.data.model.VipFeatureModel
import com.telreza.fastsecurevpnproxy.databinding.ActivityPurchaseBinding
import com.telreza.fastsecurevpnproxy.utils.AdmobAds
import com.telreza.fastsecurevpnproxy.utils.CustomProgress
import com.telreza.fastsecurevpnproxy.utils.pref.Setting
import com.telreza.fastsecurevpnproxy.utils.recylerview.LinePagerIndicatorDecoration
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ActivityPurchase : Hilt_ActivityPurchase(), PurchaseListAdapter.OnItemClickListener {

    /**
     * Supplied through the viewModels delegate, so it is created lazily on first access, which
     * here happens inside the reward callback.
     */
    private val dataSettingViewModel: DataSettingViewModel by viewModels()

    var TAG = "ActivityPurchase"

    /**
     * Assigned in onCreate before any helper reads it; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var view: ActivityPurchaseBinding

    private lateinit var adRequest: AdRequest
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null

    /**
     * Assigned only when the watch-ad button is tapped, and both load callbacks dismiss it, so a
     * reward load must always be started from that tap.
     */
    private lateinit var customProgress: CustomProgress
    private lateinit var admobAds: AdmobAds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set as content before initView and the two loaders
        // run, since they all read its views.
        view = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(view.root)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.color_393B55)

        admobAds = AdmobAds(this)

        initView()
        loadVipFeature()
        loadPurchaseItem()

    }

    /**
     * Fills the feature carousel with four fixed entries laid out horizontally and adds a
     * LinePagerIndicatorDecoration to it.
     */
    private fun loadVipFeature() {
        val rvPremiumInfo = view.rvPremiumInfo
        val vipFeatures = listOf(
            VipFeatureModel(1, "No Ads", "sss", "Best App Feature Content description"),
            VipFeatureModel(2, "Unlock All Server", "ss", "Best App Feature Content description"),
            VipFeatureModel(3, "Full Support", "ss", "Best App Feature Content description"),
            VipFeatureModel(4, "Full Speed", "", "Best App Feature Content description")
        )

        val adapter = VipFeatureAdapter(vipFeatures)
        rvPremiumInfo.adapter = adapter
        rvPremiumInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Makes each fling settle on exactly one feature card instead of stopping between items.
        PagerSnapHelper().attachToRecyclerView(rvPremiumInfo)
        view.rvPremiumInfo.addItemDecoration(LinePagerIndicatorDecoration())
    }

    /**
     * Two hard-coded price options in a vertical list; the activity passes itself as the click
     * listener, so taps arrive in onClick.
     */
    private fun loadPurchaseItem() {
        val dataPrice = listOf(
            PriceItemModel(1, "1 Month", "Rp.10.000"),
            PriceItemModel(2, "1 Year", "Rp.400.000")
        )
        val adapter = PurchaseListAdapter(this, dataPrice, this)
        view.rvPurchaseList.adapter = adapter
        view.rvPurchaseList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Starts SDK initialization with an empty completion listener and builds the single adRequest
     * that every reward load reuses.
     */
    private fun initView() {
        MobileAds.initialize(this) {}

        adRequest = AdRequest.Builder().build()
        view.ivClose.setOnClickListener {
            onBackPressed()
        }

        // Each tap replaces customProgress with a new dialog and starts a fresh load, so nothing
        // is preloaded and the user waits behind the dialog.
        view.tvWhatcAds.setOnClickListener {
            customProgress = CustomProgress.show(this, "wait..", false, null)
            loadAdmobRewards()
        }

    }

    /**
     * Loads a rewarded ad with a fixed unit id and shows it straight from the success callback. On
     * failure the dialog is dismissed and the error only logged, leaving the user on this screen
     * with VIP unchanged.
     */
    private fun loadAdmobRewards() {

        RewardedAd.load(this, "ca-app-pub-3940256099942544/5224354917", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                customProgress.dismiss()
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "Failed load ads rewards $adError")
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(TAG, "admob rewards is loaded")
                customProgress.dismiss()
                mRewardedAd = rewardedAd

                // Attached before show so that dismissal and impression events reach this
                // callback; the other overrides only defer to the base class.
                rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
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
                        Log.d(TAG, "admob rewards is impresed")
                    }
                }

                // The reward listener runs only when the user earns the reward, so closing the ad
                // early grants nothing and keeps the screen open.
                mRewardedAd?.show(this@ActivityPurchase,
                    OnUserEarnedRewardListener {
                        dataSettingViewModel.saveVip(true)
                        // Sets the count to 50000 after VIP is saved; finish then returns to the
                        // previous screen.
                        Setting.vipTimeCount = 50000
                        finish()
                        Log.d(TAG, "admob rewards is earned")
                    })

            }
        })
    }

    /**
     * A price tap only logs the item's toString and starts no purchase.
     */
    override fun onClick(priceItemModel: PriceItemModel) {
        Log.d(TAG, priceItemModel.toString())
    }

}
