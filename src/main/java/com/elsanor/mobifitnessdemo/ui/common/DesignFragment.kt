/*
 * Base fragment for one design component on a screen, which takes its layout and colours from
 * franchise design settings. onAttach looks up the screen's settings by the screen-name argument
 * and then finds this component within them, falling back to built-in defaults when either is
 * missing. onCreateView picks a canvas or cards layout from the component's variant and palette
 * name, and onViewCreated tags the root view with the component settings and applies the colour
 * palette. A screen-ready signal is held back until the fragment is resumed, and a payment
 * launched by performPurchase comes back through onActivityResult.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableType
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class DesignFragment : DaggerFragment(), ColorStyler.PaletteProvider {

    companion object {

        const val ARG_SCREEN = "arg_screen_name"

        /**
         * Builds the argument bundle that getScreenNameArgument later reads the screen name from.
         */
        fun getArgBundle(screen: String): Bundle = Bundle().apply {
            putString(ARG_SCREEN, screen)
        }
    }

    var componentCallback: ComponentCallback? = null

    /**
     * Set in onAttach from franchisePrefs, so it must not be read before the fragment is attached.
     */
    override lateinit var schemeProperties: SchemeProperties

    lateinit var componentInfo: ComponentInfo

    lateinit var screenInfo: ScreenInfo

    /**
     * Computed once on first access using whatever view the fragment has at that moment; every
     * later access returns that same cached palette.
     */
    private val lazyPalette: Lazy<ColorPalette> = lazy {
        ColorStyler.getPalette(view)
    }

    /**
     * Set when onScreenPrepared runs while the fragment is not resumed; the next onResume consumes
     * it.
     */
    var delayedScreenReady = false

    val paletteName: String
        get() = componentInfo.colorSet ?: screenInfo.design

    override val palette: ColorPalette
        get() = lazyPalette.value

    @Inject lateinit var franchisePrefs: FranchisePrefs
    @Inject lateinit var accountPrefs: AccountPrefs
    @Inject lateinit var customerProperties: CustomerProperties

    @Inject lateinit var spellingResHelper: SpellingResHelper

    /**
     * Restored from saved state in onCreateView and written back in onSaveInstanceState, so a
     * value set through updateParamId survives recreation.
     */
    var paramId: String = ""

    @PinnableType
    open val pinnableType: String = "none"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement the marker interface ComponentCallback, otherwise attaching
        // fails at once.
        if (context !is ComponentCallback) {
            val className = context.javaClass.name
            throw RuntimeException("The context of the fragment doesn't implement ComponentCallback $className")
        }
        componentCallback = context

        schemeProperties = franchisePrefs.schemeProperties
        // screenInfo must be set before obtainComponentInfo, which searches its components. A
        // missing argument is looked up as "", and an unknown screen falls back to the default
        // "canvas" screen.
        screenInfo = franchisePrefs.getScreenInfo(getScreenNameArgument() ?: "") ?: createDefaultScreenInfo()
        componentInfo = obtainComponentInfo()
    }

    open fun obtainComponentInfo(): ComponentInfo {
        // Matches a component whose id equals getComponentName(); if there is no match, the
        // default component is used.
        return screenInfo.components.find { it.id == getComponentName() } ?: createDefaultComponentInfo()
    }

    override fun onDetach() {
        componentCallback = null

        super.onDetach()
    }

    abstract fun getComponentName(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            // Restored before inflation so that the subclass sees the saved id while its view is
            // built.
            paramId = savedInstanceState.getParamId().orEmpty()
        }
        return inflater.inflate(
            getLayoutId(componentInfo.variant, paletteName),
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setTag(R.id.component_info_tag_key, componentInfo)

        view.withPalette()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParamId(paramId)
    }

    @LayoutRes
    private fun getLayoutId(variant: String, paletteName: String?): Int {
        // A palette named "canvas" selects getCanvasLayoutId. Any other name, for example a colour
        // set such as "dark", selects getCardsLayoutId, which by default returns the canvas layout
        // too.
        return if (paletteName == "canvas") {
            getCanvasLayoutId(variant)
        } else {

            getCardsLayoutId(variant)
        }
    }

    @LayoutRes
    open fun getCardsLayoutId(variant: String): Int {
        return getCanvasLayoutId(variant)
    }

    @LayoutRes
    abstract fun getCanvasLayoutId(variant: String): Int

    open fun getParameterId(): String {
        // Precedence: the current paramId first, then the id in the fragment arguments, then "".
        // For example, a blank paramId with arguments holding "42" yields "42".
        return paramId.takeIfNotBlank() ?: arguments?.getParamId() ?: ""
    }

    open fun updateParamId(paramId: String) {
        this.paramId = paramId
    }

    override fun onResume() {
        super.onResume()
        // Delivers a screen-ready signal that arrived while the fragment was paused, then clears
        // the flag so it fires only once.
        if (delayedScreenReady) {
            onScreenReady()
            delayedScreenReady = false
        }
    }

    open fun onScreenReady() {
    }

    private fun createDefaultComponentInfo(): ComponentInfo {
        return ComponentInfo(
            "about_app",
            "main1",
            0,
            emptyMap()
        )
    }

    private fun createDefaultScreenInfo(): ScreenInfo {
        return ScreenInfo(
            "about_app",
            "canvas",
            listOf(
                createDefaultComponentInfo()
            )
        )
    }

    /**
     * Styles the receiver with ColorStyler, using this fragment as the palette provider by
     * default, and returns the same view so calls can be chained.
     */
    fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider = this@DesignFragment): T =
        apply {
            ColorStyler.apply(this, provider)
        }

    fun withPalette(view: View): View = view.withPalette()

    open fun getScreenNameArgument(): String? {
        var screen: String? = null
        arguments?.let {
            screen = it.getString(ARG_SCREEN, null)
        }
        // An unsupported or null screen name only triggers a toast; the name is still returned and
        // used for the lookup.
        if (!DesignId.isScreenSupported(screen)) {
            notifyScreenUnsupported(screen)
        }
        return screen
    }

    private fun notifyScreenUnsupported(screen: String?) {
        context?.let {
            Toast.makeText(it, "Unsupported screen: $screen", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls onScreenReady now if the fragment is resumed, otherwise defers it to the next
     * onResume.
     */
    open fun onScreenPrepared() {
        if (isResumed) {
            onScreenReady()
        } else {
            delayedScreenReady = true
        }
    }

    open fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return null
    }

    open val sharedViewManager: SharedViewManager?
        get() = (targetFragment as? SharedViewManager.Provider
            ?: parentFragment as? SharedViewManager.Provider
            ?: activity as? SharedViewManager.Provider)?.getSharedViewManager()

    open fun isScrollRequired(): Boolean = false

    open fun performPurchase(
        url: String,
        frequency: String?,
    ) {
        // 51 is the payment request code handled in onActivityResult
        startPayment(this, url, frequency, 51)
    }

    open fun onPaymentResultReceived(success: Boolean) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 51) {
            // Only RESULT_OK counts as success; any other result code, including a cancellation,
            // is reported as failure.
            onPaymentResultReceived(success = resultCode == Activity.RESULT_OK)
        }
    }


    /**
     * Marker interface that the host context must implement; onAttach enforces this.
     */
    interface ComponentCallback
}
