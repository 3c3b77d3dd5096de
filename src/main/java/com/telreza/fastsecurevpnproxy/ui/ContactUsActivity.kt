/*
 * Runs a contact form with content and email fields. Tapping the input button checks that both
 * fields hold text. If both do, it shows a success toast and leaves the screen. Otherwise it shows
 * a toast asking for every field. Each exit goes through the overridden onBackPressed, so the
 * slide-out animation always plays.
 */
package com.telreza.fastsecurevpnproxy.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.databinding.ActivityContactUsBinding

class ContactUsActivity : AppCompatActivity() {
    private lateinit var view: ActivityContactUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(view.root)
        window.statusBarColor =
            ContextCompat.getColor(this@ContactUsActivity, R.color.color_393B55);
        initView()
    }

    private fun initView() {
        view.btnInput.setOnClickListener { checckEditText() }
        view.ivIntoBack.setOnClickListener { onBackPressed() }
    }

    private fun checckEditText() {
        // TextUtils.isEmpty only checks for zero length, so whitespace counts as input: a content
        // of "  " passes this check.
        val content = !TextUtils.isEmpty(view.edContent.text.toString())
        val email = !TextUtils.isEmpty(view.edEmail.text.toString())
        if (content && email) {
            Toast.makeText(
                this@ContactUsActivity,
                this@ContactUsActivity.resources.getString(R.string.succes_sending),
                Toast.LENGTH_SHORT
            ).show()
            // Leaves through the override below rather than finish(), so the same slide animation
            // plays as for the back arrow.
            onBackPressed()
        } else {
            Toast.makeText(
                this@ContactUsActivity,
                this@ContactUsActivity.resources.getString(R.string.input_all_field),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    //--转场动画--
    override fun onBackPressed() {
        super.onBackPressed()
        // Must follow the finish done by super.onBackPressed. The pair slides the previous screen
        // in from the left while this one exits to the right, the reverse of the transition used
        // to open it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
