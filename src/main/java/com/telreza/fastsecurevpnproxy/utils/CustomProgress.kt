/*
 * Shows a centered, lightly dimmed progress dialog with an animated spinner and an optional
 * message. The companion show method builds the dialog from the progress_custom layout in the
 * Custom_Progress style. It then sets the message visibility, the cancel behaviour and the window
 * attributes, shows the dialog and returns it. The spinner animation starts when the window focus
 * changes.
 */
package com.telreza.fastsecurevpnproxy.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telreza.fastsecurevpnproxy.R

class CustomProgress : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * This runs on every focus change, so start can be called more than once. The background of
     * spinnerImageView must be an AnimationDrawable or the cast throws.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val spinnerImageView = findViewById<ImageView>(R.id.spinnerImageView)
        val spinnerAnimation = spinnerImageView.background as AnimationDrawable
        spinnerAnimation.start()
    }

     /**
      * A null or empty message is ignored and leaves the message view as it was. A non-empty one
      * makes the view visible even if show hid it.
      */
     fun setMessage(message:CharSequence?){
        if(message != null && !message.isEmpty()){

            findViewById<View>(R.id.message).visibility = View.VISIBLE
            val mess = findViewById<TextView>(R.id.message)
            mess.text = message
            mess.invalidate()
        }

    }



    companion object {

        fun show(
            context: Context,
            message: CharSequence?,
            cancelable: Boolean,
            cancelListener: DialogInterface.OnCancelListener?
        ): CustomProgress {
            val dialog = CustomProgress(context, R.style.Custom_Progress)

            dialog.setTitle("")
            dialog.setContentView(R.layout.progress_custom)
            // A missing message uses GONE, so the view takes no layout space.
            if (message == null || message.length == 0) {
                dialog.findViewById<View>(R.id.message).visibility = View.GONE
            } else {
                val txt = dialog.findViewById<TextView>(R.id.message)
                txt.text = message
            }
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener(cancelListener)
            dialog.window!!.attributes.gravity = Gravity.CENTER
            // The attributes are assigned back to the window so that the 0.2 dim, a light shade,
            // takes effect.
            val lp = dialog.window!!.attributes
            lp.dimAmount = 0.2f
            dialog.window!!.attributes = lp
            dialog.show()

            return dialog
        }
    }
}
