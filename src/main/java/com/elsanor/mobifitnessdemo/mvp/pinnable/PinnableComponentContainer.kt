/*
 * Receives pinnable parameter info through putPinnableInfo, which answers with a Boolean.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

/**
 * Screen that shows pinnable components for the parameter ids it receives.
 */
interface PinnableComponentContainer {

    fun putPinnableInfo(data: PinnableParamInfo): Boolean
}
