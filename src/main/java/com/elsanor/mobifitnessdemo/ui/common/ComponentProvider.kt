package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

/**
 * Makes the fragment that shows a component of a design screen.
 */
interface ComponentProvider {

    fun createDesignFragment(screen: String, id: String, params: Bundle?): DesignFragment
}
