/*
 * Runs a screen where the user edits and sends a post to VK or Twitter, along with an optional
 * image. The companion object builds the launch extras, and the caller reads the result back
 * through it as well. onCreate reads those extras, limits and fills in the message, loads the
 * image, checks VK login and then attaches the presenter. The send menu item calls the presenter.
 * The presenter reports back through the ShareView callbacks, which either set a result holding
 * the points data and finish, or show an error.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import javax.inject.Inject

class BaseShareActivity : BaseMvpActivity<SharePresenter>(), ShareView {
    @Inject lateinit var mvpPresenter: SharePresenter

    override fun getPresenter(): SharePresenter = mvpPresenter

    /**
     * Both the input filter and the trimming of the initial message use this limit. For example, a
     * 200-character Twitter message arrives as its first 140 characters. An unknown type gives 0.
     */
    private val maxMessageLength get() = when (shareType) {
        TYPE_VK -> 10000
        TYPE_TWITTER -> 140
        else -> 0
    }

    // Trims control characters and spaces from both ends
    private val message get() = messageView.text.toString().trim { it <= ' ' }

    /**
     * If the extra is missing, this falls back to a one-item list holding the site URL. It becomes
     * an empty list when that URL is null or empty.
     */
    private val searchForPoints get() = intent.getStringArrayListExtra(EXTRA_SEARCH_FOR_POINTS)
        ?: listOf(franchisePrefs.siteUrl ?: "").filter { it.isNotEmpty() }

    /**
     * A URL passed in the extras takes priority over the franchise site URL.
     */
    private val url get() = intent?.extras?.getString(EXTRA_URL) ?: franchisePrefs.siteUrl

    /**
     * Returns -1 when there is no intent or no type extra, so neither the VK nor the Twitter
     * branch matches.
     */
    private val shareType get() = intent?.getIntExtra(EXTRA_TYPE, -1) ?: -1

    @SuppressLint("MissingSuperCall") // we pass custom content view
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class is given the layout, no navigation action and no drawer. That is why the
        // lint check for a missing super call is suppressed.
        super.onCreate(savedInstanceState, R.layout.activity_share, "none", false)

        // Both views must be assigned before the listener, the filters and the text are set below.
        messageView = findViewById(R.id.shareContentMessage)
        imageView = findViewById(R.id.shareContentImage)

        // Recoloring only happens when the extras were built with applyDesign.
        if (intent?.getBooleanExtra(EXTRA_APPLY_DESIGN, false) == true) {
            applyPalette()
        }
        // Each edit re-evaluates the send item, so it stays disabled while the trimmed message is
        // empty.
        messageView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The filter covers later typing, and the substring below cuts the initial text to the
        // same limit.
        messageView.filters = arrayOf(InputFilter.LengthFilter(maxMessageLength))
        messageView.text = intent?.getStringExtra(EXTRA_MESSAGE)?.let {
            if (it.length > maxMessageLength) it.substring(0, maxMessageLength) else it
        }

        imageExtra = intent?.getParcelableExtra(EXTRA_IMAGE)
        if (imageExtra != null) {
            // Glide skips both the memory cache and the disk cache, so the image is read from its
            // URI each time it loads.
            GlideApp.with(this)
                .load(imageExtra)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        } else {
            // Without an image, the view is removed from the layout instead of staying as an empty
            // space.
            imageView.visibility = View.GONE
        }

        // Login is started before the presenter is attached, so a VK user without a session sees
        // the SDK login first.
        if (!checkAuth()) {
            onAuthRequired()
        }
        attachToPresenter()
    }

    private fun applyPalette() {
        val schemeProperties = franchisePrefs.schemeProperties
        // Without start-screen info the method returns early, and the default colors stay.
        val screenInfo = franchisePrefs.getScreenInfo("startscreen") ?: return
        val colorPalette = franchisePrefs.getColorPalette(screenInfo.design)

        window.decorView.setBackgroundColor(colorPalette.background)
        // Setting the status bar color needs the Lollipop API level.
        if (Config.hasLollipop()) {
            window.statusBarColor = colorPalette.primaryDark
        }

        val shadowViewContainer: View = findViewById(R.id.shadowViewContainer)
        ColorStyler.apply(shadowViewContainer, colorPalette, schemeProperties)
    }

    private fun checkAuth(): Boolean {
        // For VK, the session state comes straight from the SDK's login flag.
        return if (shareType == TYPE_VK) {
            val session = VK.isLoggedIn()
            session
        } else {
            finish()
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_activity_menu, menu)
        // The item is kept so the text watcher can toggle it. Until the menu exists,
        // updateSendButtonState does nothing, so it is called here to set the first state.
        actionSendMenuItem = menu.findItem(R.id.menu_send)
        updateSendButtonState()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_send -> {
                sendMessage()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateSendButtonState() {
        actionSendMenuItem?.also {
            // The trimmed message is used, so a message of only spaces also disables sending.
            it.isEnabled = message.isNotEmpty()
        }
    }

    private fun sendMessage() {
        when (shareType) {
            // The image URI is passed as a string. Only the VK post also receives the link URL.
            TYPE_TWITTER -> presenter.postTwitter(message, imageExtra?.toString())
            TYPE_VK -> presenter.postVk(message, imageExtra?.toString(), url)

        }
    }

    override fun onAuthRequired() {
        when (shareType) {
            TYPE_TWITTER -> {
                LogHelper.i(TAG, "session is null, logging in")
            }
            TYPE_VK -> {
                VK.login(this, SCOPE)
            }
        }
    }

    override fun onShareSuccess() {
        // The result carries the flag computed from the sent message and the search list, plus the
        // points code echoed back from the launch extras. Callers read them with shouldGivePoints
        // and getResultPointsCode.
        val shouldGivePoints = Utils.shouldGivePoints(message, searchForPoints)
        val pointsCode = intent?.extras?.getString(EXTRA_POINTS_CODE)
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_SHOULD_GIVE_POINTS, shouldGivePoints)
            .putExtra(EXTRA_POINTS_CODE, pointsCode))
        finish()
    }

    override fun onAuthFailure() {
        finish()
    }

    override fun onShareFailure(e: Exception) {
        LogHelper.i(TAG, "Share post failure $e")
        // Twitter errors go through ErrorUtils and VK errors use the raw exception text. When that
        // is null, or the type is unknown, the generic string is used.
        val message = when (shareType) {
            TYPE_TWITTER -> ErrorUtils.getErrorMessageText(e, spellingResHelper)
            TYPE_VK -> e.message
            else -> null
        } ?: getString(R.string.share_error_message)
        if (message.isNotBlank()) {
            showSnackbarWithDescription(message, message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data intent skips the VK handler. So do results the VK SDK does not claim. Both
        // go to the base class. A successful login needs no action, and a failed one closes the
        // screen.
        if (data == null || !VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
                override fun onLogin(token: VKAccessToken) {
                }
                override fun onLoginFailed(errorCode: Int) {
                    LogHelper.e(TAG, "login failure $errorCode")
                    finish()
                }
            })) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val TAG = "ShareActivity"

        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_URL = "url"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_POINTS_CODE = "pointsCode"
        private const val EXTRA_APPLY_DESIGN = "apply_design"
        private const val EXTRA_SEARCH_FOR_POINTS = "EXTRA_SEARCH_FOR_POINTS"
        private const val RESULT_SHOULD_GIVE_POINTS = "RESULT_SHOULD_GIVE_POINTS"
        private val SCOPE = setOf(VKScope.WALL, VKScope.PHOTOS)

        private const val TYPE_VK = 0
        private const val TYPE_TWITTER = 1

        /**
         * The search list is stored only when at least one value is given. Otherwise the activity
         * falls back to the site URL.
         */
        private fun getIntentExtras(message: String?, url: String?, image: Uri?, pointsCode: String? = null, vararg searchForPoints: String?) = Bundle().apply {
            putString(EXTRA_MESSAGE, message)
            putParcelable(EXTRA_IMAGE, image)
            putString(EXTRA_URL, url)
            putString(EXTRA_POINTS_CODE, pointsCode)
            if (searchForPoints.isNotEmpty()) {
                // putStringArrayList accepts only an ArrayList, so the varargs are copied into
                // one.
                val auxArray: java.util.ArrayList<String?>? = java.util.ArrayList<String?>(listOf(*searchForPoints))
                putStringArrayList(EXTRA_SEARCH_FOR_POINTS, auxArray)
            }
        }

        /**
         * Builds the shared extras and then marks them as a Twitter share.
         */
        fun getTwitterIntentExtras(message: String?, url: String?, image: Uri?, pointsCode: String? = null, vararg searchForPointsString: String?) =
            getIntentExtras(message, url, image, pointsCode, *searchForPointsString).apply {
                putInt(EXTRA_TYPE, TYPE_TWITTER)
            }

        fun getVkIntentExtras(message: String?, url: String?, image: Uri?, pointsCode: String? = null, vararg searchForPointsString: String?): Bundle {
            return getIntentExtras(message, url, image, pointsCode, *searchForPointsString).apply {
                putInt(EXTRA_TYPE, TYPE_VK)
            }
        }

        /**
         * Changes the given bundle and returns the same bundle, so it can be chained onto
         * getVkIntentExtras or getTwitterIntentExtras.
         */
        fun applyDesign(b: Bundle) : Bundle {
            b.putBoolean(EXTRA_APPLY_DESIGN, true)
            return b
        }

        /**
         * When the intent, its extras or the key is missing, this gives false.
         */
        fun shouldGivePoints(intent: Intent?) = intent?.extras?.getBoolean(RESULT_SHOULD_GIVE_POINTS) ?: false

        fun getResultPointsCode(intent: Intent?) : String? {
            return intent?.extras?.getString(EXTRA_POINTS_CODE)
        }
    }

    /**
     * Set in onCreate from the EXTRA_IMAGE extra. It is reused when sending, where its string form
     * becomes the image argument.
     */
    private var imageExtra: Uri? = null
    lateinit var messageView: TextView
    lateinit var imageView: ImageView
    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    private var actionSendMenuItem: MenuItem? = null
}
