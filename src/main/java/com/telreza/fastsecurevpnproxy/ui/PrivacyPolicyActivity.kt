/*
 * Shows a privacy policy web page inside a WebView with a progress bar. The inner WebViewClient
 * keeps link navigation inside the WebView and hides the progress bar once a page finishes
 * loading. The back arrow and the system back both go through the overridden onBackPressed, which
 * plays a slide-out animation.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var view: ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor =
            ContextCompat.getColor(this@PrivacyPolicyActivity, R.color.color_393B55)
        initView()
    }

    private fun initView() {
        // This is the inner class declared below, not the platform one, so its callbacks can reach
        // this activity's binding.
        view.webView.webViewClient = WebViewClient()
        view.webView.loadUrl("https://privacy.example/privacy-policy.html")
        view.ivIntoBack.setOnClickListener { onBackPressed() }

    }

    //--转场动画--
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    inner class WebViewClient : android.webkit.WebViewClient() {
        /**
         * Clicked links load in this WebView and are not passed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(v: WebView, url: String) {
            super.onPageFinished(v, url)
            // Here `view` is the activity's binding, reached through the inner class, while `v` is
            // the WebView. Nothing here makes the progress bar visible again for later pages.
            view.progressBar.visibility = View.GONE
        }
    }
}
