/*
 * Declares sharing to Twitter and VK. Each post takes a message and an optional media URL, and VK
 * posts also take an optional attachment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView

interface SharePresenter : Presenter<ShareView> {

    fun postTwitter(message: String, mediaUrl: String?)

    fun postVk(message: String, mediaUrl: String?, attachment: String?)
}
