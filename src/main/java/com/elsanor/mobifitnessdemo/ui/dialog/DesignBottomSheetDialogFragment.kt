/*
 * Base for bottom sheets that take the host activity's palette. Dagger sets the prefs and the
 * spelling helper in onAttach, onViewCreated colours the content views, and onStart paints the
 * sheet frame, which the shown dialog holds. The palette is read again on every access, so the
 * sheet follows whatever its current activity provides.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A bottom sheet in the colours of the screen that shows it; Dagger fills it when it is attached.
 */
abstract class DesignBottomSheetDialogFragment : BottomSheetDialogFragment(), ColorStyler.PaletteProvider {

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var spellingHelper: SpellingResHelper

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The sheet's views and frame take the palette, as a [DesignDialogFragment]'s views do. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ColorStyler.apply(view, this)
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog is shown, so the Material sheet frame can be found; with
        // no dialog or no frame nothing is painted.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(palette.background)
    }

    /**
     * Falls back to the default palette when the fragment is detached or its activity is not a
     * palette provider.
     */
    override val palette: ColorPalette
        get() = (activity as? ColorStyler.PaletteProvider)?.palette ?: ColorPalette.DEFAULT

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.schemeProperties

    /**
     * The design of the palette in use, such as "canvas" or "cards".
     */
    fun getDesignType(): String = palette.type
}
