/*
 * Shows a welcome screen filled from stored franchise preferences. Once the screen is ready, it
 * copies the stored message and button text into the views, and it loads the image through Glide
 * only when a URL is present. Tapping the button closes the host activity with RESULT_OK. The
 * views are looked up in onViewCreated, so onScreenReady depends on that having run first.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

class WelcomeFragment : DesignMvpFragment<WelcomeView, WelcomePresenter>(), WelcomeView {

    companion object {
        fun newInstance(screenName: String) = WelcomeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    /**
     * These are lateinit and bound in onViewCreated, so reading them earlier throws.
     */
    private lateinit var welcomeImageView: ImageView
    private lateinit var welcomeMessageView: TextView
    private lateinit var welcomeActionButton: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        welcomeImageView = view.findViewById(R.id.welcomeImageView)
        welcomeMessageView = view.findViewById(R.id.welcomeMessageView)
        welcomeActionButton = view.findViewById(R.id.welcomeActionButton)
        // The tap finishes the whole host activity, not just this fragment, and reports success to
        // whatever started it.
        welcomeActionButton.setOnClickListener {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no stored info, the views keep their layout defaults.
        val welcomeScreenInfo = franchisePrefs.welcomeScreenInfo ?: return
        // A null, empty or whitespace-only URL hides the image view and skips loading.
        val hasImage = !welcomeScreenInfo.imageUrl.isNullOrBlank()
        welcomeMessageView.text = welcomeScreenInfo.text
        welcomeActionButton.text = welcomeScreenInfo.buttonText
        welcomeImageView.isVisible = hasImage
        if (hasImage) {
            GlideApp.with(welcomeImageView)
                .load(welcomeScreenInfo.imageUrl)
                .into(welcomeImageView)
        }
    }

    override fun getComponentName() = "local/welcome"

    /**
     * The variant is ignored, so every variant gets the same layout.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_welcome_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_welcome_cards
}
