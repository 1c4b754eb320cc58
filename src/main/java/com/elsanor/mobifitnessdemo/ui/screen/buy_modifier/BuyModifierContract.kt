/*
 * Builds the intent for the "profile_modifier_buy" design screen with an empty component bundle.
 * The input is never read, because the screen takes its modifier from shared logic state.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

/**
 * Opens the purchase screen of the modifier chosen in ServiceModifierLogic; the result tells
 * whether it was bought.
 */
class BuyModifierContract : ActivityResultContract<Any, Boolean>() {

    override fun createIntent(context: Context, input: Any): Intent =
        DesignActivity.createDesignIntent(context, SCREEN, components = mapOf(SCREEN to Bundle()))

    /**
     * Only RESULT_OK gives true. A cancel, or any other code, gives false, and the returned intent
     * is not read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK

    companion object {
        private const val SCREEN = "profile_modifier_buy"
    }
}
