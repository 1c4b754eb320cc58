package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignTestPanel
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal

class AboutFragment : DesignMvpFragment<AboutView, AboutPresenter>(), AboutView {

    companion object {
        fun newInstance(screenName: String) = AboutFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun getComponentName() = "about_app"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_about_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_about_cards

    /**
     * Bound in onViewCreated; reading any of these before that throws, since they are lateinit.
     */
    lateinit var aboutClubLinkView: TextView
    lateinit var aboutPlatformLinkView: TextView
    lateinit var aboutFranchiseLogoView: ImageView
    lateinit var aboutCopyrightContainer: LinearLayout
    lateinit var aboutAppVersionView: TextView

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        aboutClubLinkView = rootView.findViewById(R.id.aboutClubLinkView)
        aboutPlatformLinkView = rootView.findViewById(R.id.aboutPlatformLinkView)
        aboutFranchiseLogoView = rootView.findViewById(R.id.aboutFranchiseLogoView)
        aboutCopyrightContainer = rootView.findViewById(R.id.aboutCopyrightContainer)
        aboutAppVersionView = rootView.findViewById(R.id.aboutAppVersionView)

        aboutClubLinkView.setOnClickListener { openFranchiseSite() }
        aboutPlatformLinkView.setOnClickListener { onPlatformClick() }
        // The listener's return value decides whether the logo consumes the touch, so onLogoTouch
        // must return true on ACTION_DOWN for the later up or cancel events of the same gesture to
        // reach it.
        aboutFranchiseLogoView.setOnTouchListener { _: View, event: MotionEvent -> onLogoTouch(event) }
    }

    private fun openFranchiseSite() {
        // Does nothing when the fragment is detached and activity is null; the URL is read at
        // click time, so it matches whatever franchisePrefs holds then.
        activity?.let { startWebExternal(it, franchisePrefs.siteUrl) }
    }

    private fun onPlatformClick() {
        activity?.let { startWebExternal(it, "http://sportsuite.example") }
    }

    // Pressing the logo starts the presenter's timer, releasing it stops the timer
    private fun onLogoTouch(event: MotionEvent): Boolean {
        // Every way a press can end (release, cancel, up or a touch outside) stops the timer, so
        // the timer never keeps running after the finger leaves; all other actions, such as moves,
        // are not consumed.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                presenter.startTimer()
                true
            }

            MotionEvent.ACTION_BUTTON_RELEASE,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE -> {
                presenter.stopTimer()
                true
            }

            else -> false
        }
    }

    override fun showTestPanel() {
        vibrate()
        activity?.let { startDesignTestPanel(it) }
    }

    private fun vibrate() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (v != null) {
            // VibrationEffect exists only from API 26; older devices fall back to the deprecated
            // duration overload, and both paths vibrate for 200 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("Deprecation")
                v.vibrate(200)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on each resume rather than once, so the screen picks up prefs or properties
        // that changed while it was in the background.
        aboutClubLinkView.text = getFranchiseUrl()
        aboutCopyrightContainer.visibility =
            if (customerProperties.isMobifitnessCopyrightEnabled) View.VISIBLE else View.GONE
        aboutAppVersionView.text = getString(R.string.app_version_template, "4.21.1")
    }

    private fun getFranchiseUrl(): String {
        val url = franchisePrefs.siteUrl

        return url?.replaceFirst("https?://".toRegex(), "") ?: ""
    }
}
