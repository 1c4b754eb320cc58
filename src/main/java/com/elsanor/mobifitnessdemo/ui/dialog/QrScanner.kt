/*
 * Callbacks only: whoever gets a scan result uses them to close, pause or resume the scanner.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

/**
 * A running QR code scan that the receiver of its result can pause, resume or close.
 */
interface QrScanner {

    fun dismissScanner()

    fun pauseScan()

    /**
     * Shows the message and scans again.
     */
    fun resumeScan(message: String)
}
