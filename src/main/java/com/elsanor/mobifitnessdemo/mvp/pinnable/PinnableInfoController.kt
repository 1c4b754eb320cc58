/*
 * Adds to PinnableInfoSender the registration of one container together with the LifecycleOwner it
 * belongs to.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

import androidx.lifecycle.LifecycleOwner

/**
 * Sender that also delivers stored pinnable data to one registered container.
 */
interface PinnableInfoController : PinnableInfoSender {

    fun registerReceiver(container: PinnableComponentContainer, lifecycleOwner: LifecycleOwner)
}
