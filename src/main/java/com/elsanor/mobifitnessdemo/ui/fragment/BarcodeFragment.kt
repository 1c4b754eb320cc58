/*
 * Shows a scannable code for a card or a pass and keeps it readable while it is on screen.
 * Arguments set by withArguments reach the presenter in onScreenReady and on refresh. The
 * presenter answers through onDataLoaded, which sets which views are visible and posts
 * createBarcode. That method encodes the text with ZXing into a bitmap, then either raises screen
 * brightness or starts polling the system brightness. For passes it also starts a one-second
 * countdown. The two Rx subscriptions are the state shared between these steps, and all views are
 * lateinit, so initViews must run before any callback touches them.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.mvp.presenter.BarcodePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarcodeView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarcodeViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.wrapInCard
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BarcodeFragment : DesignMvpFragment<BarcodeView, BarcodePresenter>(), BarcodeView, ViewTreeObserver.OnPreDrawListener {

    private lateinit var cardNumber: TextView
    private lateinit var name: TextView
    private lateinit var barcodeLogoView: View
    internal lateinit var barcodeImageView: ImageView
    private lateinit var barcodeDataContainer: View
    private lateinit var barcodeErrorView: TextView
    private lateinit var activeUntilDate: TextView
    internal lateinit var activeUntilSeconds: TextView
    internal lateinit var needUpdateCode: TextView
    internal lateinit var refreshCodeButton: TextView
    private lateinit var progressIndicator: ProgressBar
    /**
     * Live pass countdown; while it is set and subscribed, onDataLoaded does not redraw the code.
     */
    private var countSubscription: Subscription? = null
    /**
     * Polls system brightness for pocket-key passes; observeBrightness reuses it rather than
     * starting a second poll.
     */
    private var brightnessSubscription: Subscription? = null
    private lateinit var barcodeUpdateIndicator: ProgressBar
    private lateinit var refreshCodeDivider: View

    /**
     * Blank or missing settings fall back to CODE39; other values are upper-cased with
     * Locale.ROOT, so "qrcode" becomes "QRCODE" and matches QR_CODE.
     */
    private val barCodeType: String
        get() {
            return accountPrefs.getSettings().barcodeType.takeIfNotBlank()?.toUpperCase(Locale.ROOT) ?: BarCodeTypes.CODE_39
        }

    /**
     * Any string not listed in BarCodeTypes also maps to CODE_39, but error messages still show
     * the raw setting from barCodeType.
     */
    private val barcodeFormat: BarcodeFormat
        get() = when (barCodeType) {
            BarCodeTypes.QR_CODE -> BarcodeFormat.QR_CODE
            BarCodeTypes.EAN_8 -> BarcodeFormat.EAN_8
            BarCodeTypes.EAN_13 -> BarcodeFormat.EAN_13
            BarCodeTypes.CODE_128 -> BarcodeFormat.CODE_128
            BarCodeTypes.CODE_39 -> BarcodeFormat.CODE_39
            BarCodeTypes.CODE_93 -> BarcodeFormat.CODE_93
            else -> BarcodeFormat.CODE_39
        }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_barcode
    }

    override fun getComponentName(): String {
        return "local/barcode"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        cardNumber = view.findViewById(R.id.card_number)
        name = view.findViewById(R.id.name)
        barcodeLogoView = view.findViewById(R.id.barcodeLogoView)
        barcodeImageView = view.findViewById(R.id.barcodeImageView)
        barcodeDataContainer = view.findViewById(R.id.barcodeDataContainer)
        barcodeErrorView = view.findViewById(R.id.barcodeErrorView)
        activeUntilDate = view.findViewById(R.id.active_until_date)
        activeUntilSeconds = view.findViewById(R.id.active_until_seconds)
        needUpdateCode = view.findViewById(R.id.need_update_code)
        refreshCodeButton = view.findViewById(R.id.refresh_code)
        progressIndicator = view.findViewById(R.id.progress_indicator)
        barcodeUpdateIndicator = view.findViewById(R.id.barcode_progress_indicator)
        refreshCodeDivider = view.findViewById(R.id.refresh_code_divider)
        // Reloads with a final true flag and cancels both timers; an unsubscribed
        // countSubscription lets the next onDataLoaded draw the new code.
        refreshCodeButton.setOnClickListener {
            presenter.loadData(arguments?.getParamId() ?: "", arguments?.getBoolean(ARG_PASS) ?: false, arguments?.getString(ARG_CUSTOMER_ID) ?: "", true)
            needUpdateCode.visibility = View.GONE
            countSubscription?.unsubscribe()
            brightnessSubscription?.unsubscribe()
        }
        // Landscape leaves less vertical room, so the image height is replaced by a dedicated
        // dimension before the first layout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barcodeImageView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.bar_code_height_in_landscape)
            barcodeImageView.requestLayout()
        }
        // onPreDraw removes this listener on its first call, so it runs once per created view.
        barcodeImageView.viewTreeObserver.addOnPreDrawListener(this)
    }

    /**
     * Runs each time the screen becomes ready: stale timers are stopped and the seconds label is
     * hidden until new data arrives.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        val isPass = arguments?.getBoolean(ARG_PASS) ?: false
        val barCode = arguments?.getString(ARG_BARCODE) ?: ""
        val customerId = arguments?.getString(ARG_CUSTOMER_ID) ?: ""
        countSubscription?.unsubscribe()
        brightnessSubscription?.unsubscribe()
        activeUntilSeconds.visibility = View.GONE
        // FLAG_SECURE is set only for passes and is cleared again in onDestroy.
        if (isPass) enableScreenSecurity()
        presenter.loadData(barCode, isPass, customerId)

    }

    override fun onDestroy() {
        super.onDestroy()
        countSubscription?.unsubscribe()
        brightnessSubscription?.unsubscribe()
        // The window outlives this screen when another one replaces it in the same activity.
        activity?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SECURE)
            attributes = attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
        }
    }

    /**
     * Called for each state the presenter emits; while either loading flag is set, only the
     * indicators change and the code is left alone.
     */
    override fun onDataLoaded(data: BarcodeViewState) {
        val barcodeUpdateLoading = data.barcodeUpdateLoading
        val isPass = data.isPass
        val isLoading = data.isLoading
        // The small update spinner replaces the expiry labels while a pass code is being
        // refreshed.
        barcodeUpdateIndicator.visibility = if (barcodeUpdateLoading && isPass) View.VISIBLE else View.GONE
        activeUntilSeconds.visibility = if (barcodeUpdateLoading.not() && isPass) View.VISIBLE else View.GONE
        activeUntilDate.visibility = if (barcodeUpdateLoading.not() && isPass) View.VISIBLE else View.GONE
        refreshCodeButton.visibility = if (barcodeUpdateLoading.not() && isLoading.not() && isPass) View.VISIBLE else View.GONE
        refreshCodeDivider.visibility = if (barcodeUpdateLoading.not() && isLoading.not() && isPass) View.VISIBLE else View.GONE
        progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (!isLoading && data.barcodeUpdateLoading.not()) {
            name.setTextOrHide(data.username)
            cardNumber.text = data.cardNumberForDisplay
            // The card number and logo are for plain cards; passes show an expiry date and
            // countdown instead.
            cardNumber.visibility = if (!isPass) View.VISIBLE else View.GONE
            barcodeLogoView.visibility = if (!isPass) View.VISIBLE else View.GONE
            barcodeImageView.visibility = if (data.code.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (isPass) {
                val dateStr = TimeUtils.getFullDateFormat(data.validUntil ?: "")
                activeUntilDate.visibility = if (dateStr.isNotEmpty()) View.VISIBLE else View.GONE
                activeUntilDate.text = getString(R.string.bar_code_active_until, dateStr)
                // The seconds text is filled at once, so the label does not stay empty until the
                // first counter tick a second later.
                val timeToExpiration = calculateSecondsDifference(data.validUntil)
                activeUntilSeconds.text = getString(R.string.bar_code_active_seconds, timeToExpiration.toString())
                // On the first load countSubscription is null, so the label stays hidden until
                // createBarcode starts the counter.
                activeUntilSeconds.visibility = if (countSubscription == null) View.GONE else View.VISIBLE
            }
            if (countSubscription == null || countSubscription?.isUnsubscribed == true) {
                if (data.code.isNullOrEmpty().not()) {
                    // Posted so the image view has been laid out and its width, used as the bitmap
                    // size, is known.
                    barcodeImageView.post { createBarcode(data) }
                }
            }
        }
    }

    /**
     * Keeps the screen on and sets this window to maximum brightness so scanners can read the
     * code; failures are only logged.
     */
    private fun setFullBrightness() {
        try {
            requireActivity().window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                attributes = attributes.apply {
                    screenBrightness = 1.0f
                }
            }
        } catch (ex: Exception) {
            LogHelper.e("FullBrightness", "making full brightness for screen failure", ex)
        }
    }

    /**
     * Returning true lets the pending draw go ahead.
     */
    override fun onPreDraw(): Boolean {
        barcodeImageView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }

    /**
     * Passes are always drawn as QR codes; other codes use the type from the settings.
     */
    private fun createBarcode(data: BarcodeViewState) {
        val code = data.code ?: ""
        val barCodeFormat = if (data.isPass) BarcodeFormat.QR_CODE else barcodeFormat
        try {
            checkBarcodeContent(code, barCodeFormat)
        } catch (ex: IllegalArgumentException) {
            onCreateBarCodeError(ex)
        }
        val width = barcodeImageView.width
        // A QR code is square, so its height equals the view width; linear codes use a fixed
        // height.
        val height = if (barCodeFormat == BarcodeFormat.QR_CODE) {
            barcodeImageView.width
        } else {
            resources.getDimensionPixelSize(R.dimen.bar_code_height)
        }
        // Pocket-key passes get a transparent code background so the gray tone from
        // refreshBackgroundBasedOnBrightness shows through, and their brightness is not forced.
        val keyForPocket = data.passType == ClubPass.QRCodeType.POCKET_KEY && data.isPass
        val backgroundColor = if (keyForPocket) {
            Color.TRANSPARENT
        } else {
            Color.WHITE
        }
        barcodeImageView.setImageBitmap(encodeAsBitmap(code, barCodeFormat, width, height, whiteColor = backgroundColor))
        if (keyForPocket) {
            // Sets the first tone at once without animation, then the poll follows later
            // brightness changes.
            refreshBackgroundBasedOnBrightness(false)
            observeBrightness()
        } else {
            setFullBrightness()
        }
        onBarcodeGenerated(true)
        if (data.isPass) {
            // The remaining time is measured again here, because time has passed since
            // onDataLoaded computed it.
            val timeToExpiration = calculateSecondsDifference(data.validUntil)
            startExpirationCounter(timeToExpiration)
        }
    }

    /**
     * Returns early while a poll is running, since createBarcode may run again after each refresh.
     */
    private fun observeBrightness() {
        if (brightnessSubscription != null && brightnessSubscription?.isUnsubscribed == false) return

        // Each tick is handled on the main thread because it touches views; errors are ignored.
        brightnessSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            refreshBackgroundBasedOnBrightness()
                        },
                        {
                            // do nothing
                        }
                )
    }

    /**
     * Maps the brightness setting to a gray background; with a raw value of 30 the scaled value is
     * 0.3, giving 179 * (1 - 0.3 / 0.6) = 89.5, truncated to 89, plus 76 = 165.
     */
    private fun refreshBackgroundBasedOnBrightness(isAnimation: Boolean = true) {
        // Skipped while paused, so polling does not change a screen that is not visible.
        if (isResumed.not()) return

        val brightness = Settings.System.getFloat(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1f) / 100f
        // A background that is not a plain color counts as 0, which forces one update.
        val oldColor = (barcodeImageView.background as? ColorDrawable)?.color ?: 0
        val newColor = when {
            brightness == -1f -> 76.toRgb()
            brightness >= 0.6f -> 76.toRgb()
            else -> ((179 * (1 - brightness / 0.6f)).toInt() + 76).toRgb()
        }
        // Most ticks hit this when brightness is steady, so no animator is started every 500 ms.
        if (oldColor == newColor) return

        if (isAnimation.not()) {
            updateBarcodeBackgroundColor(newColor)
            return
        }

        // Fades from the current to the new gray over 250 ms, pushing each step to both the image
        // and its card.
        ValueAnimator.ofObject(
                ArgbEvaluator(),
                oldColor,
                newColor
        ).run {
            addUpdateListener { valueAnimator ->
                updateBarcodeBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = 250
            start()
        }
    }

    /**
     * The data container is shown even on failure so that the error text inside it is visible.
     */
    private fun onBarcodeGenerated(isSuccess: Boolean) {
        barcodeImageView.visibility = if (isSuccess) View.VISIBLE else View.GONE
        barcodeImageView.alpha = 1.0f
        barcodeDataContainer.visibility = View.VISIBLE
    }

    /**
     * The message names the configured type string, which helps when it falls back to CODE_39.
     */
    private fun onCreateBarCodeError(ex: Throwable) {
        LogHelper.e("BarCode", "generate barcode failure", ex)
        barcodeErrorView.visibility = View.VISIBLE
        barcodeErrorView.text = spellingResHelper.getString(R.string.err_msg_barcode_generate_for_club_barcode_type, barCodeType)
        onBarcodeGenerated(false)
    }

    /**
     * Animator steps can arrive after the fragment pauses; the guard drops them.
     */
    private fun updateBarcodeBackgroundColor(newColor: Int) {
        if (isResumed.not()) return

        barcodeImageView.setBackgroundColor(newColor)
        // Recolors the surrounding card with the same color so the code and its frame match.
        barcodeDataContainer.wrapInCard(CardAwareProvider.Corners.ALL_CORNERS, newColor)
    }

   
    /**
     * Only CODE_39 content is checked; empty content and other formats pass. For "ab1", the
     * lower-case a and b are not in CODE39_SYMBOLS, so the message ends with "a b".
     */
    private fun checkBarcodeContent(code: String, barCodeFormat: BarcodeFormat) {
        if (TextUtils.isEmpty(code)) return
        when (barCodeFormat) {
            BarcodeFormat.CODE_39 -> {
                val wrongSymbols = code.asIterable().filterTo(ArrayList<Char>()) { CODE39_SYMBOLS.indexOf(it) == -1 }
                if (wrongSymbols.isNotEmpty()) {
                    throw IllegalArgumentException("Barcode content has wrong symbols: " + TextUtils.join(" ", wrongSymbols))
                }
            }
            else -> return
        }
    }

    @Throws(WriterException::class)
    private fun encodeAsBitmap(contents: String, type: BarcodeFormat, imageWidth: Int, imageHeight: Int, blackColor: Int = Color.BLACK, whiteColor: Int = Color.TRANSPARENT): Bitmap? {
        return try {
            val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // A zero margin lets the code fill the image edge to edge.
            hintMap[EncodeHintType.MARGIN] = 0
            val bitMatrix = MultiFormatWriter().encode(contents, type, imageWidth, imageHeight, hintMap)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Pixels are stored row by row, so cell (x, y) lands at index y * width + x.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix[x, y]) blackColor else whiteColor
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (ex: WriterException) {
            onCreateBarCodeError(ex)
            null
        } catch (ex: IllegalArgumentException) {
            onCreateBarCodeError(ex)
            null
        }
    }

    /**
     * A count of zero or less, which includes an unparsable or past date, starts no counter.
     */
    private fun startExpirationCounter(timeToExpiration: Int) {
        if (timeToExpiration <= 0) return

        countSubscription?.unsubscribe()
        // interval emits 0, 1, 2 and so on, one per second; take(n + 1) stops after value n. For n
        // = 3 the label shows 3, 2, 1, and the fourth tick marks the code expired, dims it to 0.2
        // and shows the update prompt.
        countSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take(timeToExpiration + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val isExpired = timeToExpiration - it.toInt() <= 0
                            needUpdateCode.visibility = if (isExpired) View.VISIBLE else View.GONE
                            barcodeImageView.alpha = if (isExpired) 0.2f else 1f
                            activeUntilSeconds.text = getString(R.string.bar_code_active_seconds, (timeToExpiration - it).toString())
                            activeUntilSeconds.visibility = if (isExpired) View.GONE else View.VISIBLE
                            // The refresh button shows from the first tick on, even before expiry.
                            refreshCodeButton.visibility = View.VISIBLE
                        },
                        {
                            LogHelper.printStackTrace(it)
                        }
                )
    }

    private fun enableScreenSecurity() {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Parses an ISO-8601 time and returns whole seconds until then; a time 90.5 s ahead gives 90.
     * Past, empty or unparsable values give 0.
     */
    private fun calculateSecondsDifference(validUntil: String?): Int {
        if (!validUntil.isNullOrEmpty()) {
            return try {
                val date = ISODateTimeFormat.dateTimeParser().parseDateTime(validUntil)
                val dateMillis = date.millis
                val now = DateTime.now().millis
                val difference = (dateMillis - now) / 1000
                if (difference > 0) difference.toInt() else 0
            } catch (ex: Exception) {
                LogHelper.printStackTrace(ex)
                0
            }
        }
        return 0
    }

    /**
     * Builds an opaque gray whose three channels all equal this value.
     */
    private fun Int.toRgb() = Color.rgb(this, this, this)

    /**
     * The string values that barCodeType is compared with; these are the only setting values that
     * select a format other than the CODE_39 fallback.
     */
    internal annotation class BarCodeTypes {
        companion object {
            const val QR_CODE = "QRCODE"
            const val CODE_39 = "CODE39"
            const val CODE_93 = "CODE93"
            const val CODE_128 = "CODE128"
            const val EAN_8 = "EAN8"
            const val EAN_13 = "EAN13"
        }
    }

    companion object {
        /**
         * The 43 characters Code 39 accepts; lower-case letters are not included.
         */
        private const val CODE39_SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"
        private const val ARG_PASS = "arg_isPass"
        private const val ARG_BARCODE = "arg_barcode"
        private const val ARG_CUSTOMER_ID = "arg_customer_id"

        /**
         * Starts from the screen's base arguments and merges in the given bundle, such as one
         * built by withArguments.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): BarcodeFragment {
            val fragment = BarcodeFragment()
            val args = DesignFragment.getArgBundle(screen)
            bundle?.let { args.putAll(it) }
            fragment.arguments = args
            return fragment
        }

        /**
         * Writes the code, pass flag and customer id into the given bundle, or into a new one if
         * none is given, and returns it.
         */
        fun withArguments(bundle: Bundle? = null, barcode: String, isPass: Boolean, customerId: String): Bundle {
            val args = bundle ?: Bundle()
            args.putString(ARG_BARCODE, barcode)
            args.putBoolean(ARG_PASS, isPass)
            args.putString(ARG_CUSTOMER_ID, customerId)
            return args
        }
    }
}
