/*
 * Starts activities from intents, turning a missing handler into a toast, a system chooser or a
 * caller callback, and checks whether an intent resolves. It also builds and recognizes two custom
 * deep links, a bank payment callback with an optional method parameter and an auth confirmation
 * link; the checks reuse the builders, so both sides share scheme, host and path.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R

object IntentUtils {

    const val TAG = "IntentUtils"

    fun openUrl(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun open(
        context: Context?,
        intent: Intent,
        @StringRes stringNotFoundResId: Int = R.string.activity_not_found,
        errorMessageHandler: (() -> Boolean)? = null
    ) {
        try {
            if (context == null) return
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogHelper.d(TAG, "Activity not found for intent: $intent")
            // The handler returns true when it has shown its own message; a missing handler or a
            // false result falls back to the toast.
            if(!(errorMessageHandler?.invoke() ?: false)) {
                Toast.makeText(context, stringNotFoundResId, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun openWithChooseIfNeeded(context: Context?,
                               intentProvider: () -> Intent?,
                               chooserTitleProvider: (() -> String?)? = null,
                               otherErrorHandler: ((e: Throwable) -> Unit)? = null
    ) {
        if (context == null) return
        var intent: Intent? = null
        try {
            intent = intentProvider.invoke()
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Retry through a system chooser with the same intent; when the provider produced no
            // intent there is nothing to retry.
            if (intent == null) return
            context.startActivity(Intent.createChooser(
                intent,
                chooserTitleProvider?.invoke()
            ))
        } catch (e: Throwable) {
            // Any other failure, including one thrown by the provider itself, goes to the caller's
            // handler or else to the generic not-found toast.
            if(otherErrorHandler != null){
                otherErrorHandler(e)
            } else {
                Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun isIntentCanBeHandled(context: Context?, intent: Intent): Boolean {
        val activityResolveInfo: ComponentName? =
            if (context != null && context.packageManager != null) {
                intent.resolveActivity(context.packageManager)
            } else {
                null
            }
        // True when resolveActivity picks a component or queryIntentActivities lists at least one
        // match; a null context yields false.
        val canBeResolved =
            context?.packageManager?.queryIntentActivities(intent, 0).isNullOrEmpty().not()
        return activityResolveInfo != null || canBeResolved
    }

    private const val BANK_METHOD_QUERY_PARAM = "method"
    private const val bankPaymentPath: String = "/payment/external/bank"

    fun getExternalBankCallbackDeeplink(method: String? = null) = Uri.Builder().apply {
        scheme("mobifitness")
        authority("com.elsanor.sampleclub000000.franchise")
        // Splitting on slashes yields an empty first segment from the leading slash, which is
        // filtered out so appendPath gets payment, external and bank.
        bankPaymentPath.split("/").filter { it.isNotEmpty() }.forEach {
            appendPath(it)
        }
        if (method.isNullOrEmpty().not()) {
            appendQueryParameter(BANK_METHOD_QUERY_PARAM, method)
        }
    }.build().toString()

    fun getExternalBankMethod(uri: Uri?): String? {
        return uri?.getQueryParameter(BANK_METHOD_QUERY_PARAM)
    }

    fun isExternalBankPaymentResult(uri: Uri): Boolean {
        val callbackUri = Uri.parse(getExternalBankCallbackDeeplink())
        // The query is ignored, so a callback matches whatever method it carries.
        return (uri.scheme == callbackUri.scheme &&
                uri.host == callbackUri.host &&
                uri.path == callbackUri.path)
    }

    private const val AUTH_CONFIRM_PATH = "/auth/confirm"

    fun getAuthConfirmDeepLink() = String.format(
        "%s://%s.%s%s",
        "mobifitness",
        "com.elsanor.sampleclub000000",
        "franchise",
        AUTH_CONFIRM_PATH
    )

    fun isAuthConfirmDeepLink(intent: Intent?): Boolean {
        // Exact string equality: any query, fragment or trailing slash on the incoming data makes
        // this false.
        return getAuthConfirmDeepLink() == intent?.data?.toString()
    }
}
