/*
 * Base for dialogs coloured by the host activity's palette, with Dagger filling the prefs and the
 * spelling helper through its base class. Subclasses colour the views they build with either
 * withPalette form. They may also register one callback that runs after every dismiss.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * A dialog in the colours of the screen that shows it.
 */
abstract class DesignDialogFragment : DaggerDialogFragment(), ColorStyler.PaletteProvider {

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var spellingHelper: SpellingResHelper

    override val palette: ColorPalette
        get() = (activity as? ColorStyler.PaletteProvider)?.palette ?: ColorPalette.DEFAULT

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.schemeProperties

    /**
     * A null view passes through as null, so the result of findViewById can be handed in directly.
     */
    fun withPalette(view: View?, provider: ColorStyler.PaletteProvider = this): View? =
        view?.apply { ColorStyler.apply(this, provider) }

    /**
     * Only one handler is kept; a later call replaces the earlier one.
     */
    private var onDismissHandler: (() -> Unit)? = null

    /**
     * Runs when the dialog goes away, whether by a button or otherwise.
     */
    fun setOnDismissHandler(handler: () -> Unit) {
        onDismissHandler = handler
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissHandler?.invoke()
    }

    /**
     * The JVM name differs because this extension and the member above would both compile to
     * withPalette(View, PaletteProvider).
     */
    @JvmName("withPaletteOf")
    fun View.withPalette(provider: ColorStyler.PaletteProvider = this@DesignDialogFragment): View =
        apply { ColorStyler.apply(this, provider) }
}
