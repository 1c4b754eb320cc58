/*
 * Runs the app's launch screen. onCreate builds a layout with the toolbar hidden and wires the
 * retry button to loadDataOnResume. That method hides the error panel and asks SplashPresenter to
 * load. The presenter answers through the SplashView methods. onError shows the message and keeps
 * the screen open, while the navigate methods start the next screen and close this one. Club
 * selection comes back through onActivityResult before the main screen opens.
 */
package com.elsanor.mobifitnessdemo.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

/**
 * The launcher: its presenter loads the franchise settings, the design scheme and the clubs, and
 * the first screen opens once they are in place. A failed load can be retried.
 */
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    @Inject
    lateinit var splashPresenter: SplashPresenter

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    private lateinit var errorContainer: View
    private lateinit var errorText: TextView

    override fun getPresenter(): SplashPresenter = splashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, R.layout.activity_splash, NavigationActionInfo.NONE, false)
        toolbar?.visibility = View.GONE
        errorContainer = findViewById(R.id.errorContainer)
        errorText = findViewById(R.id.errorText)
        // A retry runs the same path as a normal load, so the error panel is hidden again before
        // the new attempt.
        findViewById<View>(R.id.retryButton).setOnClickListener { loadDataOnResume() }
    }

    override fun loadDataOnResume() {
        // Once a navigate method has called finish, no further load is started.
        if (isFinishing) return
        errorContainer.visibility = View.GONE
        splashPresenter.loadData()
    }

    override fun onError(throwable: Throwable) {
        // ErrorUtils turns the throwable into text with the spelling helper. The panel stays
        // visible until the next load hides it.
        errorText.text = ErrorUtils.getMessageForError(this, throwable, spellingResHelper)
        errorContainer.visibility = View.VISIBLE
    }

    override fun navigateToFranchiseSelection() {
        // Opens a design screen made of the countries component, with an empty argument bundle.
        startActivity(
            DesignActivity.createDesignIntent(this, COUNTRIES, components = mapOf(COUNTRIES to Bundle()))
        )
        finish()
    }

    /**
     * The customer picks the default club first; the main screen opens once it is set.
     */
    override fun navigateToClubSelection() {
        startActivityForResult(ClubListActivity.createSetDefaultIntent(this), REQUEST_CODE_CLUB)
    }

    /**
     * A launch from a push notification opens the screens of the notification over the main one;
     * otherwise the loyalty intro comes first where the app's setting asks for it.
     */
    override fun navigateToMain() {
        val pushUri = intent?.data
        // Only a uri with the app's own push scheme counts as a push launch. Any other data falls
        // through to the normal start.
        if (pushUri != null && pushUri.scheme == PUSH_SCHEME) {
            // The club saved in clubPrefs serves as the default club for the push's screens.
            pushNotificationManager.getTaskStackBuilder(this, clubPrefs.id, pushUri).startActivities()
        } else if (Config.hasHomeScreenLoyaltyIntro()) {
            startActivity(Intent(this, LoyaltyIntroActivity::class.java))
        } else {
            startDesignMain()
        }
        finish()
    }

    override fun navigateToVisitRating() {
        startActivity(DesignActivity.createDesignIntent(this, "rate_visit"))
    }

    /**
     * The launch itself loads the design scheme, so its arrival does not recreate this screen
     * (which would run the launch again).
     */
    override fun restartOnThemeChange() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CLUB) {
            // Any result other than RESULT_OK, such as backing out of the club list, closes the
            // launch screen instead of opening the main one.
            if (resultCode == RESULT_OK) navigateToMain() else finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_CLUB = 1
        private const val PUSH_SCHEME = "mobifitness"
        // the franchise is picked by country, then city
        private const val COUNTRIES = FranchiseCountryListFragment.COMPONENT_NAME

        /**
         * NEW_TASK with CLEAR_TASK drops the current task, so the launch screen starts as the
         * task's only activity and runs the whole launch again.
         */
        fun createNewTaskIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * The uri travels as the intent's data, which navigateToMain reads back and checks against
         * PUSH_SCHEME.
         */
        fun createPushIntent(context: Context, pushUri: Uri): Intent =
            createNewTaskIntent(context).setData(pushUri)
    }
}
