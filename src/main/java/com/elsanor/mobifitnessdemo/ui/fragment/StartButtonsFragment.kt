/*
 * Shows up to three start buttons configured in the stored franchise settings. onViewCreated maps
 * the StartButtonsInfo position keys to the three views. Every onResume then reads the button map
 * and the sign-in flag, and sets each button's visibility, label and action. The presenter is
 * never called; all state comes from franchisePrefs and accountPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation

/**
 * The three buttons of the start screen that the franchise sets up: each has one label and action
 * before sign-in and another after it; a button without an action is hidden.
 */
class StartButtonsFragment : DesignMvpFragment<MvpView, StartButtonsPresenter>() {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = StartButtonsFragment().apply {
            // Entries from bundle overwrite same-named screen arguments.
            arguments = getArgBundle(screenName).also { args -> bundle?.let { args.putAll(it) } }
        }
    }

    private lateinit var buttons: Map<String, TextView>

    override fun getComponentName() = "startbuttons"

    /**
     * Any other or absent variant falls back to the first layout.
     */
    override fun getCanvasLayoutId(variant: String) = when (variant) {
        "main2" -> R.layout.component_start_buttons_2
        "main3" -> R.layout.component_start_buttons_3
        "main4" -> R.layout.component_start_buttons_4
        "main5" -> R.layout.component_start_buttons_5
        "main6" -> R.layout.component_start_buttons_6
        "main7" -> R.layout.component_start_buttons_7
        else -> R.layout.component_start_buttons_1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every variant layout is looked up by the same three ids, in the order top, middle,
        // bottom.
        buttons = mapOf(
            StartButtonsInfo.POSITION_TOP to view.findViewById(R.id.button1),
            StartButtonsInfo.POSITION_MIDDLE to view.findViewById(R.id.button2),
            StartButtonsInfo.POSITION_BOTTOM to view.findViewById(R.id.button3)
        )
    }

    /**
     * Read on every resume, so the buttons follow a sign-in or sign-out made meanwhile.
     */
    override fun onResume() {
        super.onResume()
        val buttonsMap = franchisePrefs.startButtons.buttonsMap
        val isLoggedIn = accountPrefs.isLoggedIn
        buttons.forEach { (position, button) ->
            val info = buttonsMap[position]?.let { if (isLoggedIn) it.authInfo else it.anonymousInfo }
            // Example: a button whose chosen info has a blank actionType is hidden, even when it
            // has a label.
            button.isVisible = !info?.actionType.isNullOrBlank()
            button.text = info?.actionLabel.orEmpty()
            // The listener captures this resume's info and is replaced on the next resume.
            button.setOnClickListener { info?.let { activity?.startDesignNavigation(it.actionType) } }
        }
    }
}
