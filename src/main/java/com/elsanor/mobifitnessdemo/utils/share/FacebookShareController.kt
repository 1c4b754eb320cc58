/*
 * Wraps the Facebook SDK share dialog for one activity. Construction creates a CallbackManager and
 * registers a result callback on the dialog. showShareDialog then builds photo or link content and
 * opens the dialog. The host activity must forward its onActivityResult calls to this controller
 * so that the manager can deliver the outcome. Only a successful share reaches the listener,
 * carrying the resultPointsCode fixed at construction; cancel and error are ignored.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

/**
 * One share through Facebook's share dialog; a finished share is reported to the listener with the
 * points code it earns.
 */
class FacebookShareController(
    activity: Activity,
    private val listener: FacebookShareListener,
    private val resultPointsCode: String?
) {

    /**
     * Called only on success, with the code given to the constructor, which may be null.
     */
    interface FacebookShareListener {
        fun onFacebookShareSuccess(resultPointsCode: String?)
    }

    /**
     * Receives the activity results forwarded through onActivityResult and dispatches them to the
     * callback registered in init.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private val shareDialog = ShareDialog(activity)

    init {
        // The callback is registered once, before any show, so a result that arrives after
        // showShareDialog already finds it in place.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) = listener.onFacebookShareSuccess(resultPointsCode)
            // A cancelled or failed share reports nothing, so no points are given for it.
            override fun onCancel() = Unit
            override fun onError(error: FacebookException) = Unit
        })
    }

    /**
     * An image is shared as a photo, anything else as a link quoting the message; Facebook's link
     * share takes no title.
     */
    fun showShareDialog(url: String?, message: String?, title: String?, imageUri: Uri?) {
        // When an image is given, url and message are not used at all; the photo is referenced by
        // its Uri.
        val content = if (imageUri != null) {
            SharePhotoContent.Builder().addPhoto(SharePhoto.Builder().setImageUrl(imageUri).build()).build()
        } else {
            // A null url leaves the link content without a content URL; the message goes out as
            // the quote.
            ShareLinkContent.Builder().setContentUrl(url?.let(Uri::parse)).setQuote(message).build()
        }
        shareDialog.show(content)
    }

    /**
     * Hands the result to the dialog's callback; the points go through the listener, so nothing is
     * returned here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        // Always returns null, because the result reaches the host through the listener and not
        // through this return value.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        return null
    }
}
