/*
 * Counts down a resend delay in one-second ticks. At construction it disables both views and dims
 * them to 40% opacity. Each tick shows the label followed by minutes:seconds on the optional
 * resend view, and on finish it restores both views. elapsedTime and isFinished let a caller read
 * the remaining time and whether the countdown has ended.
 */
package com.elsanor.mobifitnessdemo.views

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class RepeatConfirmSmsTimer(private val resendView: TextView?,
                            private val targetView: TextView,
                            private val text: String,
                            elapsedTime: Long,
                            private val colorElements: Int = Color.GREEN)
    : CountDownTimer(elapsedTime, 1000) {

    private val template = "%s:%s"
    var elapsedTime = elapsedTime
        private set
    var isFinished = false
        private set

    init {
        if (resendView != null) {
            resendView.isEnabled = false
            resendView.alpha = 0.4f
        }
        targetView.alpha = 0.4f
        targetView.isEnabled = false
    }

    override fun onTick(elapsedTime: Long) {
        val seconds = elapsedTime / 1000
        val minutes = seconds / 60
        val secs = seconds % 60
        val format = String.format(template, minutes,
                if (secs < 10) "0$secs" else secs)

        resendView?.let { it.text = "$text $format" }
        this.elapsedTime = elapsedTime
    }

    override fun onFinish() {
        targetView.isEnabled = true
        targetView.alpha = 1f
        resendView?.let {
            it.isEnabled = true
            // The given color, green by default, is applied only on finish.
            it.setTextColor(colorElements)
            it.text = text
            it.alpha = 1f
        }
        elapsedTime = 0
        isFinished = true
    }
}
