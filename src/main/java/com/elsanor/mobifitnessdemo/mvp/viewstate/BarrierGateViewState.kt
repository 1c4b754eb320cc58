/*
 * Holds one flag, false by default and in EMPTY.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class BarrierGateViewState(
    val isBarrierGate: Boolean = false
) {
    companion object {
        val EMPTY = BarrierGateViewState()
    }
}
