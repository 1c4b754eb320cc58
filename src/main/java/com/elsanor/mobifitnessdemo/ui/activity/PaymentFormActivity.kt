/*
 * Hosts the payment_mixed component as a modal screen and reacts to deep links that report an
 * external bank payment result. If the activity is launched with such a link, it starts the splash
 * screen in a new task and finishes itself. If the link arrives at a running instance through
 * onNewIntent, it is passed to the PaymentFormFragment together with the bank method.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.putParamId

class PaymentFormActivity : DesignActivity() {

    override fun getScreenName() = "payment_mixed"

    override fun isModal() = true

    override fun getActivityTitle() = super.getActivityTitle() ?: getString(R.string.payment_form_title)

    override fun onInjectionFinished() {
        super.onInjectionFinished()
        val data = intent?.data?.toString()
        // Only launches carrying a data URI are checked, and intents built by createIntent set
        // none.
        if (!data.isNullOrEmpty()) {
            val deepLinkUri = Uri.parse(data)
            if (IntentUtils.isExternalBankPaymentResult(deepLinkUri)) {
                startActivity(SplashActivity.createNewTaskIntent(this))
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val data = intent?.data?.toString()
        LogHelper.d(TAG, "onNewIntent. Data: $data")
        if (intent?.data != null) {
            val deepLinkUri = Uri.parse(intent.data.toString())
            if (IntentUtils.isExternalBankPaymentResult(deepLinkUri)) {
                val paymentFragment = findComponentOfType<PaymentFormFragment>()
                // When no fragment of that type is found nothing happens, and a URI without a bank
                // method passes an empty string.
                paymentFragment?.onExternalBankPaymentSucceed(IntentUtils.getExternalBankMethod(deepLinkUri) ?: "")
            } else {
                LogHelper.d(TAG, "onNewIntent. Fail to handle Payment deepLink: $intent, with data: ${intent.data?.toString()}")
            }
        }
    }

    companion object {

        const val TAG = "PaymentFormActivity"

        /**
         * The extras list the component names under EXTRA_COMPONENTS and put each component's
         * bundle under "COMPONENT:" plus its name. Here there is one payment_mixed entry carrying
         * paramId.
         */
        fun createIntent(context: Context, paramId: String): Intent {
            val intent = Intent(context, PaymentFormActivity::class.java)
            val components = mapOf("payment_mixed" to Bundle().putParamId(paramId))
            intent.putExtra("EXTRA_COMPONENTS", components.map { it.key }.toTypedArray())
            components.forEach { (key, bundle) -> intent.putExtra("COMPONENT:$key", bundle) }
            return intent
        }
    }
}
