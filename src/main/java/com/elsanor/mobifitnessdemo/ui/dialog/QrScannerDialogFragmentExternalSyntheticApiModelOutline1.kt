/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

abstract class QrScannerDialogFragmentExternalSyntheticApiModelOutline1
