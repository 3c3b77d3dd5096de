/*
 * Provides fade helpers built on ViewPropertyAnimator. setTextAnimation chains them to fade a
 * TextView out, swap its text, fade it back in, and then run the completion.
 */
package com.telreza.fastsecurevpnproxy.utils

import android.view.View
import android.widget.TextView

object Utils {



    fun setTextAnimation(textView: TextView, text: String, duration: Long = 300L, completion: (() -> Unit)? = null) = with(textView) {
        fadOutAnimation(duration,
            completion = {
                this.text = text
                fadInAnimation(duration) {
                    completion?.invoke()
                }
            })
    }

    /**
     * The visibility, INVISIBLE by default, is applied only after alpha reaches 0.
     */
    fun View.fadOutAnimation(duration: Long = 100L, visibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null) {
        animate().alpha(0f).setDuration(duration)
            .withEndAction {
                this.visibility = visibility
                completion?.invoke()
            }
    }

    fun View.fadInAnimation(duration: Long = 100L, completion: (() -> Unit)? = null) {
        // Alpha is reset to 0 first, so the fade always starts fully transparent.
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration)
            .withEndAction {
                completion?.invoke()
            }
    }




}
