/*
 * Runs a feedback form screen that collects a topic, an email or phone number, a message and an
 * optional gallery image, then passes them to the presenter. onViewCreated binds the views, fills
 * the topic spinner and the rules checkbox from franchise preferences, and then wires the click
 * listeners. The chosen image is held in imageUri, which is saved with the instance state and
 * drawn by updateImageStatus. sendForm checks the fields in a fixed order before calling
 * sendFeedbackForm, and the presenter calls back through onDataLoaded to prefill contact fields
 * and through onFormSent to leave the screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppSpinner4
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneFieldController
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the presenter's FormView and also as the listener that receives the country chosen in
 * the bottom sheet dialog.
 */
class FeedbackFragment : DesignMvpFragment<FormView, FormPresenter>(), FormView, CountrySelectionBottomSheetDialogFragment.OnFragmentListener {
    private lateinit var phoneFieldController: PhoneFieldController
    private lateinit var feedbackPhoneField: AppPrefixedEditTextLayout
    private lateinit var feedbackThemeSpinner: AppSpinner4
    private lateinit var feedbackAcceptRulesContainer: Group
    private lateinit var feedbackAcceptRulesCheckbox: AppIconCheckableView
    private lateinit var feedbackSendButton: AppMaterialButton
    private lateinit var feedbackClearAttachedFileView: AppIconView
    private lateinit var feedbackAttachFileView: TextView
    private lateinit var feedbackRulesLinkView: TextView
    private lateinit var feedbackAttachFileIconView: AppIconView
    private lateinit var feedbackEmailField: AppMaterialEditText4
    private lateinit var feedbackMessageField: AppMaterialEditText4

    /**
     * Stays in the same order as the spinner entries, so a spinner position can be used directly
     * as an index into this list.
     */
    private var themeTopics: List<FeedbackTopic> = emptyList()

    /**
     * Null means nothing is attached; otherwise it holds the gallery content URI or the temporary
     * camera URI from FileUtils.
     */
    private var imageUri: Uri? = null

    @Inject
    lateinit var clubPrefs : ClubPrefs

    companion object {

        private const val STATE_IMAGE: String = "STATE_IMAGE"

        /**
         * The two request codes tell onActivityResult which source produced an image.
         */
        private const val REQUEST_CAMERA: Int = 0x1
        private const val REQUEST_GALLERY_FILE: Int = 0x2
        /**
         * Passed to the dialog and returned in onSingleChoiceDialogResult, where only this value
         * is acted on.
         */
        private const val DIALOG_COUNTRY = 10

        /**
         * Stores the screen name in the argument bundle built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): FeedbackFragment {
            val fragment = FeedbackFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        // Registers the permission launcher here in onCreate because result launchers must be
        // registered before the fragment starts; a denied request simply does nothing.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                pickMediaFromGalleryConfirmed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackPhoneField = view.findViewById(R.id.feedbackPhoneField)
        feedbackThemeSpinner = view.findViewById(R.id.feedbackThemeSpinner)
        feedbackAcceptRulesContainer = view.findViewById(R.id.feedbackAcceptRulesContainer)
        feedbackAcceptRulesCheckbox = view.findViewById(R.id.feedbackAcceptRulesCheckbox)
        feedbackSendButton = view.findViewById(R.id.feedbackSendButton)
        feedbackClearAttachedFileView = view.findViewById(R.id.feedbackClearAttachedFileView)
        feedbackAttachFileView = view.findViewById(R.id.feedbackAttachFileView)
        feedbackRulesLinkView = view.findViewById(R.id.feedbackRulesLinkView)
        feedbackAttachFileIconView = view.findViewById(R.id.feedbackAttachFileIconView)
        feedbackEmailField = view.findViewById(R.id.feedbackEmailField)
        feedbackMessageField = view.findViewById(R.id.feedbackMessageField)

        // Wraps the prefix and input views so that the mask, emptiness checks and digit extraction
        // all go through one controller.
        phoneFieldController = PhoneFieldController(
            feedbackPhoneField.getPrefixView(),
            feedbackPhoneField.getFieldView()
        )

        initThemeTopicsField()
        initAcceptRulesFields()
        initViewListeners()

        // Restores the attachment only after the views are bound, because updateImageStatus writes
        // to them.
        if (savedInstanceState != null) {
            //noinspection deprecation
            imageUri = savedInstanceState.getParcelable(STATE_IMAGE)
            updateImageStatus()
        }
    }

    private fun initThemeTopicsField() {
        themeTopics = franchisePrefs.feedbackTopics.topics
        // mapTo keeps the list order, so spinner entry i is the title of themeTopics[i].
        val topics: List<String> = themeTopics.mapTo(java.util.ArrayList(themeTopics.size)) { it.title }
        feedbackThemeSpinner.adapter = ViewUtils.getSpinnerAdapter(requireContext(), topics)
        // When there are no topics the spinner is hidden, and sendForm then skips the topic check
        // because the adapter is empty.
        feedbackThemeSpinner.visibility = if (themeTopics.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initAcceptRulesFields() {
        val rulesUrl = franchisePrefs.loyaltyRulesUrl
        val isEmptyRulesUrl = rulesUrl.isNullOrEmpty()
        feedbackAcceptRulesContainer.visibility = if (isEmptyRulesUrl) View.GONE else View.VISIBLE
        // The listener is attached before the state is reset, and the button is then set from the
        // checkbox directly. With no rules URL the box is pre-checked and hidden, so Send is
        // enabled; with a URL it starts unchecked and Send stays disabled until the user checks
        // it.
        feedbackAcceptRulesCheckbox.checkedChangeListener = { checked -> feedbackSendButton.isEnabled = checked }
        feedbackAcceptRulesCheckbox.isChecked = isEmptyRulesUrl // reset
        feedbackSendButton.isEnabled = feedbackAcceptRulesCheckbox.isChecked
    }

    private fun initViewListeners() {
        feedbackClearAttachedFileView.setOnClickListener { clearAttachment() }
        feedbackAttachFileView.setOnClickListener { pickMediaFromGallery() }
        feedbackRulesLinkView.setOnClickListener {
            activity?.let {
                startDesignWeb(it, franchisePrefs.loyaltyRulesUrl)
            }
        }
        feedbackSendButton.setOnClickListener { sendForm() }
        feedbackPhoneField.onPrefixClickListener = { showSelectCountry() }
    }

    private fun showSelectCountry() {
        CountrySelectionBottomSheetDialogFragment.newInstance(
           DIALOG_COUNTRY
        ).show(childFragmentManager, null)
    }

    /**
     * Any request code other than DIALOG_COUNTRY is ignored.
     */
    override fun onSingleChoiceDialogResult(requestCode: Int, isoCode: String) {
        when (requestCode) {
            DIALOG_COUNTRY -> presenter.setCountryCode(isoCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_IMAGE, imageUri)
    }

    override fun onResume() {
        super.onResume()
        // Only the empty state is refreshed here; an attached image was already drawn in
        // onViewCreated or onActivityResult, and redrawing it would decode the bitmap again.
        if (imageUri == null) updateImageStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feedback, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_call)
        if (item != null) {
            // The call item appears only when the club phone is non-blank.
            item.isVisible = clubPrefs.phone.isNullOrBlank().not()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_call -> {
                activity?.let {
                    startPhoneCall(it, clubPrefs.phone)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateImageStatus() {
        feedbackClearAttachedFileView.visibility = if (imageUri != null) View.VISIBLE else View.GONE
        if (imageUri == null) {
            feedbackAttachFileView.text = getString(R.string.attach_photo)
            feedbackAttachFileIconView.setImageDrawable(getImagePlaceholder())
        } else {
            try {
                // Decodes the bitmap to the larger side of the icon, for example 64 for a 48x64
                // view; before layout both sides can be 0.
                val targetSize = Math.max(feedbackAttachFileIconView.width, feedbackAttachFileIconView.height)
                val bitmap = imageUri?.let { with(FileUtils) { it.getBitmap(requireContext(), targetSize) } }
                feedbackAttachFileIconView.setImageBitmap(bitmap)
                feedbackAttachFileView.text = getFileName(imageUri)
            } catch (e: Throwable) {
                onError(MobiException(MobiException.WRONG_PARAMETERS, e.message))
                clearAttachment() // reset resources
            }
        }
    }

    private fun getFileName(uri: Uri?): String {
        // Returns an empty label when the fragment is detached or no URI is given.
        val context = context ?: return ""
        return uri?.let { with(FileUtils) { it.getFileName(context) } } ?: ""
    }

    private fun getImagePlaceholder(): Drawable? {
        return context?.let {
            DrawableProcessor(it).getDrawableWithTint(
                R.drawable.ic_image_outline_black_24dp, palette.icon
            )
        }
    }

    private fun clearAttachment() {
        imageUri = null
        updateImageStatus()
    }

    private fun pickMediaFromGallery() {
        // Permissions for T. From 33 level is deprecated
        val permissionStr = if (Config.hasT()) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // Does nothing when the fragment is detached, since the permission check needs a context.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, permissionStr)
            == PackageManager.PERMISSION_GRANTED) {
            pickMediaFromGalleryConfirmed()
        } else {
            requestStoragePermissionLauncher.launch(permissionStr)
        }
    }

    private fun pickMediaFromGalleryConfirmed() {
        // Asks for any openable image; the result comes back to onActivityResult under
        // REQUEST_GALLERY_FILE.
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivityForResult(galleryIntent, REQUEST_GALLERY_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = context ?: return
        when (requestCode) {
            // A camera result takes its URI from FileUtils.getTempImageUri instead of from the
            // returned intent.
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                imageUri = FileUtils.getTempImageUri(context)
                updateImageStatus()
            }
            // A cancelled pick or a result with no URI keeps whatever was attached before.
            REQUEST_GALLERY_FILE -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                imageUri = data.data
                updateImageStatus()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDataLoaded(data: FormViewModel) {
        // Prefills only blank fields, so a reload does not overwrite what the user typed.
        if (feedbackEmailField.text.isNullOrBlank()) feedbackEmailField.setText(data.customer.email)
        // The mask is applied before the phone is set, and the stored phone is used only when the
        // field has no data.
        phoneFieldController.update(data.phoneMask)
        if (phoneFieldController.isEmptyData()) phoneFieldController.setPhone(data.customer.phone)
    }

    private fun sendForm() {
        // Checks run in order (topic, then phone or email, then message, then image), and the
        // first failure shows its message. For example, with topics loaded and a position outside
        // themeTopics, getOrNull returns null and the user is asked to choose a topic.
        val selectedTopicIndex = feedbackThemeSpinner.getCurrentPosition()
        val selectedTopic = themeTopics.getOrNull(selectedTopicIndex)
        val phoneOnly = getPhoneFieldValue()
        val email = getEmailFieldValue()
        val message = feedbackMessageField.text.toString().trim()
        // The debug suffix is appended after trimming, so the empty-message check still looks at
        // the user's text alone.
        val messageWithDebugInfo = message + " \n\n" + getDebugInfo()
        // The image is copied before validation, so the copy also happens when a later check
        // rejects the form.
        val attachedImage = getCompressedImageUri()

        when {
            selectedTopic == null && !feedbackThemeSpinner.adapter.isEmpty ->
                showSnackbar(R.string.feedback_choose_topic)
            // Either contact passes. An invalid email becomes empty here, so "abc" with an empty
            // phone fails this check.
            phoneOnly.isBlank() && email.isBlank() ->
                showSnackbar(R.string.feedback_fill_phone_or_email)
            message.isEmpty() ->
                showSnackbar(R.string.feedback_message_is_required)
            attachedImage.second != null ->
                onError(MobiException(MobiException.WRONG_PARAMETERS, attachedImage.second?.let { it.localizedMessage ?: it.message }))
            else -> presenter.sendFeedbackForm(email, phoneOnly, selectedTopic, messageWithDebugInfo, attachedImage.first)
        }
    }

    private fun getPhoneFieldValue(): String {
        // An empty field gives no phone, not the country code alone.
        return if (phoneFieldController.isEmptyData()) "" else phoneFieldController.getPhoneOnlyDigits()
    }

    private fun getEmailFieldValue(): String {
        val email = feedbackEmailField.text.toString().trim()
        // A malformed email is treated the same as a missing one.
        return if (checkEmailField(email)) email else ""
    }

    /**
     * Uses the platform EMAIL_ADDRESS pattern and requires the whole string to match.
     */
    private fun checkEmailField(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun getCompressedImageUri(): Pair<String?, Throwable?> {
        // Gives (path, null) on success and (null, error) when the copy throws. It gives (null,
        // null) when there is no image or no context, which sendForm sends as no attachment.
        val compressedPath = runCatching {
            context?.let { imageUri?.let { imageUri -> with(FileUtils) { imageUri.copyImageToTempCacheFile(it) }.path } }
        }
        return Pair(compressedPath.getOrNull(), compressedPath.exceptionOrNull())
    }

    private fun getDebugInfo(): String {
        // Appends fixed version and build labels plus the device manufacturer and model to every
        // sent message.
        return "[version = 4.21.1 (25)," +
                " build = 4.21.1.25.20250328-1209.e3ae586f," +
                " device = ${Build.MANUFACTURER} ${Build.MODEL}]"
    }

    override fun onFormSent() {
        showSnackbar(R.string.on_feedback_sent)
        // Waits 2000 ms so the confirmation snackbar can be read, then sets RESULT_OK and either
        // opens the main screen when this activity is the task root or finishes it.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = activity
                context?.setResult(Activity.RESULT_OK)
                context?.run { if (isTaskRoot) startDesignMain(this) else finish() }
            }
    }

    /**
     * Every layout variant uses the same canvas layout, and the cards layout and component name
     * below are fixed in the same way.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_feedback_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_feedback_cards

    override fun getComponentName(): String = "feedback"
}
