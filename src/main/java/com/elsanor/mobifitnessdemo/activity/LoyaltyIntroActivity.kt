package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import javax.inject.Inject

/**
 * Shows the loyalty intro text, and its button goes on to the main screen.
 */
class LoyaltyIntroActivity : BaseMvpActivity<SimplePresenter>() {

    override fun getPresenter(): SimplePresenter = mvpPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class is given the layout, no navigation action and no drawer, so the super
        // call lint check is suppressed.
        super.onCreate(savedInstanceState, R.layout.activity_loyalty_intro, "none", false)

        // Hidden here as well, in case the base class still inflated a toolbar.
        toolbar?.visibility = View.GONE
        findViewById<TextView>(R.id.text).text = franchisePrefs.loyaltyIntro
        findViewById<View>(R.id.nextButton).setOnClickListener { startDesignMain() }
    }

    @Inject lateinit var mvpPresenter: SimplePresenter
}
