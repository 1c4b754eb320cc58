/*
 * Routes a share request from a screen to one of several social networks, email or SMS, and turns
 * some share results into points codes. startSharing reads the share kind from the details
 * provider and passes the content to a per-kind method. That method builds the message text and
 * calls one sendTo method for the chosen target type. VK, camera and gallery flows start
 * activities for results, and Facebook keeps a controller in a field. The host must pass its
 * activity results to onActivityResult, which returns a points code or null.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTimeConstants
import java.util.Locale

/**
 * By default the activity itself serves as the details provider, so an activity that does not
 * implement ShareManager.DetailsProvider fails with ClassCastException at construction unless a
 * provider is passed in.
 */
class DesignShareManager(
    private val activity: FragmentActivity,
    private val detailsProvider: ShareManager.DetailsProvider = activity as ShareManager.DetailsProvider
) : ShareResultCallback, FacebookShareController.FacebookShareListener {
    /**
     * The request codes only need to be distinct, so onActivityResult can tell the VK, Twitter,
     * camera and gallery results apart; any other code is handed to the Facebook controller.
     */
    companion object {
        private const val REQUEST_SHARE_VK = 40
        private const val REQUEST_SHARE_TWITTER = 41
        private const val REQUEST_CAMERA = 42
        private const val REQUEST_GALLERY_FILE = 43
        /**
         * Each package name pins a share intent to one app, so the system does not offer every app
         * that accepts the content.
         */
        private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        private const val ODNOKLASSNIKI_PACKAGE_NAME = "ru.ok.android"
    }

    /**
     * Holds the controller from the last sendToFacebook call until onActivityResult gets a
     * non-null result from it; a later Facebook share replaces it.
     */
    private var facebookShareController: FacebookShareController? = null


    /**
     * The share kind comes from the details provider, not from shareContent, so the caller must
     * pass the content class that matches that kind; a mismatch throws ClassCastException at the
     * cast. Kind 7 ignores shareContent, and any unlisted kind only shows a toast.
     */
    fun startSharing(@ShareManager.Type type: Int, shareContent: Any) {
        when (detailsProvider.provideShareType()) {
            1 -> shareNews(type, shareContent as ShareContentProvider.NewsContent)
            2 -> shareVideo(type, shareContent as ShareContentProvider.VideoContent)
            3 -> shareSchedule(type, shareContent as ShareContentProvider.ScheduleContent)
            4 -> shareTrainer(type, shareContent as ShareContentProvider.TrainerContent)
            5 -> shareClub(type, shareContent as ShareContentProvider.ClubContent)
            6 -> sharePoints(type, shareContent as ShareContentProvider.PromoCodeContent)
            7 -> shareFranchise(type)
            else -> Toast.makeText(activity, "Such source is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps only non-null, non-blank entries, for example ("#tag", "", null) gives ["#tag"], so
     * callers can pass nullable tags and URLs straight in.
     */
    private fun getShareSearchForPoint(vararg bonusSearchStringArray: String?): Array<String> =
        bonusSearchStringArray
            .filterNotNull()
            .filterNot { it.isBlank() }
            .toTypedArray()

    /**
     * Returns a points code to award for a finished share, or null when nothing is owed; camera
     * and gallery results never return a code and only start the Instagram share.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        when {
            requestCode == REQUEST_CAMERA -> {
                // The camera writes its photo to the temp image Uri passed as EXTRA_OUTPUT in
                // launchCamera, so the result Intent carries no data and the same Uri is read back
                // here; a cancelled capture shares nothing.
                if (resultCode != Activity.RESULT_OK) return null
                val uri: Uri = FileUtils.getTempImageUri(activity) ?: return null
                launchInstagram(uri)
            }
            requestCode == REQUEST_GALLERY_FILE -> {
                // A result with no content Uri, as when the picker is cancelled, shares nothing.
                val uri: Uri = data?.data ?: return null
                launchInstagram(uri)
            }
            // The success snackbar shows even when bonuses are off; a points code is returned only
            // when bonuses are enabled and BaseShareActivity says points are due, with "vk_post"
            // used when the result carries no code of its own.
            requestCode == REQUEST_SHARE_VK && resultCode == Activity.RESULT_OK -> {
                Snackbar.with(activity).message(R.string.shared_successfully_message).show()
                if (isBonusesEnabled().not()) return null
                if (BaseShareActivity.shouldGivePoints(data)) {
                    return BaseShareActivity.getResultPointsCode(data) ?: "vk_post"
                }
            }
            requestCode == REQUEST_SHARE_TWITTER && resultCode == Activity.RESULT_OK -> {
                Snackbar.with(activity).message(R.string.shared_successfully_message).show()
                if (isBonusesEnabled().not()) return null
                if (BaseShareActivity.shouldGivePoints(data)) {
                    return BaseShareActivity.getResultPointsCode(data) ?: "twitter_post"
                }
            }
            else -> facebookShareController?.onActivityResult(requestCode, resultCode, data)?.also {
                facebookShareController = null
                return it
            }
        }
        return null
    }

    /**
     * Read from the franchise prefs on each call, so a settings change takes effect on the next
     * share result.
     */
    private fun isBonusesEnabled(): Boolean {
        return detailsProvider.provideFranchisePrefs().features.isBonusesEnabled
    }

    private fun sharePoints(
        @ShareManager.Type type: Int,
        content: ShareContentProvider.PromoCodeContent
    ) {
        // The image URL goes into both the text and the image Uri, so targets that ignore the
        // stream still carry a link to the image.
        val postText = "${content.body}\n${content.promoCodeImageUrl}"
        val postImageUri = Uri.parse(content.promoCodeImageUrl)
        // Type 3 goes to Instagram with the parsed image Uri; the picker fallback runs only when
        // that Uri is null.
        when (type) {
            1 -> sendToFacebook(
                    content.facebookShareUrl,
                    "${content.body}\n${content.promoCodeImageUrl}",
                    imageUri = postImageUri
                )
            3 -> if (postImageUri != null) {
                launchInstagram(postImageUri)
            } else {
                sendToInstagram()
            }
            2 -> sendToTwitter(postText, imageUri = postImageUri)
            0 -> sendToVk(postText)
            4 -> sendToEmail(subject = null, text = postText, imageUri = postImageUri)
            5 -> sendToSms(postText)
            7 -> sendToOdnoklassniki(
                text = postText,
                imageUri = postImageUri
            )
            8 -> sendToTelegram(postText, imageUri = postImageUri)
            9 -> sendToWhatsApp(postText, imageUri = postImageUri)
        }
    }

    /**
     * Opens a page URL for the trainer; the when yields that type's URL, a blank one does nothing,
     * and types without a branch, such as 2, return at once.
     */
    private fun shareTrainer(
        @ShareManager.Type type: Int,
        content: ShareContentProvider.TrainerContent
    ) {
        when (type) {
            0 -> {
                content.vkUrl
            }
            1 -> {
                content.facebookUrl
            }
            3 -> {
                content.instagramUrl
            }
            8 -> {
                content.telegramUrl
            }
            9 -> {
                content.whatsAppUrl
            }
            7 -> {
                content.odnoklassnikiUrl
            }
            else -> return
        }.takeIf(String::isNotBlank)
        ?.apply(::sendToSocialPage)
    }

    /**
     * Same flow as shareTrainer, plus a type 2 branch that uses the club's twitterUrl.
     */
    private fun shareClub(@ShareManager.Type type: Int, content: ShareContentProvider.ClubContent) {
        when (type) {
            0 -> {
                content.vkUrl
            }
            1 -> {
                content.facebookUrl
            }
            2 -> content.twitterUrl
            3 -> {
                content.instagramUrl
            }
            8 -> {
                content.telegramUrl
            }
            9 -> {
                content.whatsAppUrl
            }
            7 -> {
                content.odnoklassnikiUrl
            }
            else -> return
        }.takeIf(String::isNotBlank)
        ?.apply(::sendToSocialPage)

    }

    /**
     * Shares the franchise itself, built only from the franchise prefs.
     */
    private fun shareFranchise(@ShareManager.Type type: Int) {
        val franchisePrefs = detailsProvider.provideFranchisePrefs()
        when (type) {
            0 -> {
                val vkHashTag = franchisePrefs.vkTag.orEmpty()
                val franchiseSiteUrl: String = franchisePrefs.siteUrl.orEmpty()
                val franchiseName = franchisePrefs.franchiseTitle
                sendToVk(
                    text = "$vkHashTag $franchiseName $franchiseSiteUrl",
                    urlToAttach = franchiseSiteUrl,
                    resultPointsCode = "vk_post",
                    searchStringArray = getShareSearchForPoint(vkHashTag, franchiseSiteUrl)
                )
            }
            1 -> {
                // Falls back to the site URL when no Facebook URL is set; both may be null, and
                // then a null url goes to the dialog.
                sendToFacebook(
                    url = franchisePrefs.facebookUrl ?: franchisePrefs.siteUrl,
                    message = franchisePrefs.facebookTag,
                    resultPointsCode = "facebook_post"
                )
            }
            2 -> {
                val twitterHashTag = franchisePrefs.twitterTag.orEmpty()
                val franchiseSiteUrl = franchisePrefs.siteUrl.orEmpty()
                sendToTwitter(
                    text = twitterHashTag,
                    urlToAttach = franchiseSiteUrl,
                    resultPointsCode = "twitter_post",
                    searchStringArray = getShareSearchForPoint(twitterHashTag, franchiseSiteUrl)
                )
            }
            // listOfNotNull drops only null prefs; an empty string is kept and gives an empty line
            // in the joined text.
            7 -> {
                sendToOdnoklassniki(
                    text = listOfNotNull(
                        franchisePrefs.odnoklassnikiTag,
                        franchisePrefs.franchiseTitle,
                        franchisePrefs.siteUrl,
                        franchisePrefs.odnoklassnikiUrl
                    ).joinToString(separator = "\n")
                )
            }
            8 -> {
                sendToTelegram(
                    text = listOfNotNull(
                        franchisePrefs.telegramTag,
                        franchisePrefs.franchiseTitle,
                        franchisePrefs.siteUrl,
                        franchisePrefs.telegramUrl
                    ).joinToString(separator = "\n")
                )
            }
            9 -> {
                sendToWhatsApp(
                    text = listOfNotNull(
                        franchisePrefs.whatsAppTag,
                        franchisePrefs.franchiseTitle,
                        franchisePrefs.siteUrl,
                        franchisePrefs.whatsAppUrl
                    ).joinToString(separator = "\n")
                )
            }
            3 -> sendToInstagram()
        }
    }

    /**
     * Shares a video; the Twitter and VK branches also pass points codes and search strings so
     * BaseShareActivity can check the post.
     */
    private fun shareVideo(
        @ShareManager.Type type: Int,
        content: ShareContentProvider.VideoContent
    ) {
        val franchisePrefs = detailsProvider.provideFranchisePrefs()
        when (type) {
            2 -> {
                val hashTag: String = franchisePrefs.twitterTag.orEmpty()
                sendToTwitter(
                    text = getShareMessage(content, hashTag),
                    resultPointsCode = "twitter_video",
                    searchStringArray = getShareSearchForPoint(content.url, hashTag)
                )
            }
            0 -> {
                val hashTag: String = franchisePrefs.vkTag.orEmpty()
                sendToVk(
                    text = getShareMessage(content, hashTag),
                    resultPointsCode = "vk_video",
                    searchStringArray = getShareSearchForPoint(content.url, hashTag)
                )
            }
            1 -> {
                // The Facebook link uses the last path part of videoUrl, for example a videoUrl
                // ending "/abc123" gives "abc123" in the template; without a "/" the whole string
                // is used, and a null videoUrl leaves url null.
                val url = content.videoUrl
                    ?.substringAfterLast("/")
                    ?.let { videoHash ->
                        activity.getString(R.string.facebook_video_share_url_template, videoHash)
                    }
                sendToFacebook(
                    url = url,
                    title = content.title,
                    resultPointsCode = "facebook_video"
                )
            }
            // Email and SMS share content.url through the same template resource, with no hashtag.
            4 -> {
                sendToEmail(
                    text = activity.getString(R.string.share_video_email_message_template, content.url),
                    subject = content.title
                )
            }
            7 -> {
                val hashTag = franchisePrefs.odnoklassnikiTag
                sendToOdnoklassniki(
                    text = getShareMessage(
                        content,
                        hashTag
                    )
                )
            }
            8 -> {
                val hashTag = franchisePrefs.telegramTag
                sendToTelegram(
                    text = getShareMessage(
                        content,
                        hashTag
                    )
                )
            }
            9 -> {
                val hashTag = franchisePrefs.whatsAppTag
                sendToWhatsApp(
                    text = getShareMessage(
                        content,
                        hashTag
                    )
                )
            }
            5 -> {
                sendToSms(activity.getString(R.string.share_video_email_message_template, content.url))
            }
            else -> return
        }
    }

    /**
     * Joins tag, title and link with newlines; each part goes through takeIfNotBlank and
     * listOfNotNull drops any that come back null, and content.url wins over videoUrl.
     */
    private fun getShareMessage(
        content: ShareContentProvider.VideoContent,
        tag: String? = null
    ): String {
        return listOfNotNull(
            tag.takeIfNotBlank(),
            content.title.takeIfNotBlank(),
            content.url?.takeIfNotBlank() ?: content.videoUrl?.takeIfNotBlank()
        )
        .joinToString(separator = "\n")
    }

    /**
     * Shares a schedule entry; every text comes from getShareMessageText, with the per-network tag
     * where one is passed.
     */
    private fun shareSchedule(
        @ShareManager.Type type: Int,
        content: ShareContentProvider.ScheduleContent
    ) {
        val franchisePrefs = detailsProvider.provideFranchisePrefs()
        when (type) {
            2 -> {
                // The tag stays nullable here; getShareSearchForPoint drops it when it is null or
                // blank, which can leave an empty search array.
                val hashTag = franchisePrefs.twitterTag
                sendToTwitter(
                    text = getShareMessageText(
                        content,
                        hashTag
                    ),
                    resultPointsCode = "twitter_activity",
                    searchStringArray = getShareSearchForPoint(hashTag)
                )
            }
            0 -> {
                val hashTag = franchisePrefs.vkTag
                sendToVk(
                    text = getShareMessageText(content, hashTag),
                    resultPointsCode = "vk_activity",
                    searchStringArray = getShareSearchForPoint(hashTag)
                )
            }
            1 -> {
                sendToFacebook(
                    url = franchisePrefs.facebookUrl ?: franchisePrefs.siteUrl,
                    title = content.workoutTitle,
                    message = getShareMessageText(content, franchisePrefs.facebookTag),
                    resultPointsCode = "facebook_activity"
                )
            }
            7 -> {
                sendToOdnoklassniki(
                    text = getShareMessageText(
                        content,
                        franchisePrefs.odnoklassnikiTag
                    )
                )
            }
            8 -> {
                sendToTelegram(
                    text = getShareMessageText(
                        content,
                        franchisePrefs.telegramTag
                    )
                )
            }
            9 -> {
                sendToWhatsApp(
                    text = getShareMessageText(
                        content,
                        franchisePrefs.whatsAppTag
                    )
                )
            }
            5 -> {
                sendToSms(text = getSmsMessage(content))
            }
            // The email passes no tag, so the template gets an empty string for it, and the
            // subject comes from the spelling helper.
            4 -> {
                sendToEmail(
                    text = getShareMessageText(content),
                    subject = getSpellingHelper().getString(R.string.share_email_schedule_item_title)
                )
            }
            else -> return
        }
    }

    /**
     * Shares a news item, using the temp image Uri for targets that accept an image; that Uri may
     * be null.
     */
    private fun shareNews(@ShareManager.Type type: Int, content: ShareContentProvider.NewsContent) {
        val franchisePrefs = detailsProvider.provideFranchisePrefs()
        val siteUrl: String = franchisePrefs.siteUrl.orEmpty()
        // The search strings and the Facebook link fall back to the site URL, but VK and Twitter
        // attach content.url as given, which may be null.
        val url: String = content.url.takeIfNotBlank() ?: siteUrl
        val postImageUri: Uri? = FileUtils.getTempImageUri(activity)
        when (type) {
            0 -> {
                val hashTag: String = franchisePrefs.vkTag.orEmpty()
                sendToVk(
                    text = getShareMessage(content, tag = hashTag),
                    urlToAttach = content.url,
                    imageUri = postImageUri,
                    resultPointsCode = "vk_promo",
                    searchStringArray = getShareSearchForPoint(url, hashTag)
                )
            }
            1 -> {
                sendToFacebook(
                    url = url,
                    message = content.body,
                    title = content.title,
                    imageUri = postImageUri,
                    resultPointsCode = "facebook_promo"
                )
            }
            2 -> {
                val hashTag: String = franchisePrefs.twitterTag.orEmpty()
                sendToTwitter(
                    text = getShareMessage(content, tag = hashTag),
                    urlToAttach = content.url,
                    imageUri = postImageUri,
                    resultPointsCode = "twitter_promo",
                    searchStringArray = getShareSearchForPoint(url, hashTag)
                )
            }
            3 -> {
                // With a temp image Uri the image goes to Instagram directly; otherwise the user
                // is asked for a camera or gallery image.
                if (postImageUri != null) {
                    launchInstagram(postImageUri)
                } else {
                    sendToInstagram()
                }
            }
            7 -> {
                val hashTag: String = franchisePrefs.odnoklassnikiTag.orEmpty()
                sendToOdnoklassniki(
                    text = getShareMessage(content, tag = hashTag),
                    imageUri = postImageUri
                )
            }
            8 -> {
                val hashTag: String = franchisePrefs.telegramTag.orEmpty()
                sendToTelegram(
                    text = getShareMessage(content, tag = hashTag),
                    imageUri = postImageUri
                )
            }
            9 -> {
                val hashTag: String = franchisePrefs.whatsAppTag.orEmpty()
                sendToWhatsApp(
                    text = getShareMessage(content, tag = hashTag),
                    imageUri = postImageUri
                )
            }
            // The title becomes the subject, so showTitle = false keeps it out of the body.
            4 -> sendToEmail(
                text = getShareMessage(
                    content,
                    showTitle = false
                ),
                subject = content.title,
                imageUri = postImageUri
            )
            5 -> sendToSms(text = getShareMessage(content))
            else -> return
        }
    }

    /**
     * Joins tag, optional title, body and URL with newlines, dropping any part for which
     * takeIfNotBlank returns null.
     */
    private fun getShareMessage(
        content: ShareContentProvider.NewsContent,
        tag: String? = null,
        showTitle: Boolean = true
    ): String {
        return listOfNotNull(
            tag.takeIfNotBlank(),
            if (showTitle) content.title.takeIfNotBlank() else null,
            content.body.takeIfNotBlank(),
            content.url?.takeIfNotBlank()
        ).joinToString(separator = "\n")
    }

    /**
     * Opens the page in whatever app handles the URL; when none does, a toast shows instead of a
     * crash.
     */
    private fun sendToSocialPage(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.webbrowser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Offers the image_source choices; index 0 opens the camera and any other index the gallery,
     * and both return through onActivityResult to launchInstagram.
     */
    private fun sendToInstagram() {
        SingleChoiceBottomSheetDialogFragment.newInstance(
            items = activity.resources.getStringArray(R.array.image_source).toList()
        ).apply {
            onChoiceHandler = { _, which ->
                when (which) {
                    0 -> launchCamera()
                    else -> launchChoosePhoto()
                }
            }
        }.show(activity.supportFragmentManager, null)
    }

    /**
     * Sends only the image, restricted to the Instagram package and wrapped in a chooser with an
     * empty title; an ActivityNotFoundException shows a long toast.
     */
    private fun launchInstagram(uri: Uri) {
        try {
            val share = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setPackage(INSTAGRAM_PACKAGE_NAME)
            activity.startActivity(Intent.createChooser(share, ""))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.instagram_is_no_installed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The result is matched by REQUEST_CAMERA, and the temp Uri given as EXTRA_OUTPUT must be the
     * one onActivityResult reads back.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileUtils.getTempImageUri(activity)
            )
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * CATEGORY_OPENABLE asks for a content Uri that can be opened as a stream, which the
     * REQUEST_GALLERY_FILE branch passes on as EXTRA_STREAM.
     */
    private fun launchChoosePhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY_FILE)
    }

    // Twitter sharing is disabled; the parameters are currently unused.
    private fun sendToTwitter(
        text: String,
        urlToAttach: String? = null,
        imageUri: Uri? = null,
        resultPointsCode: String? = null,
        searchStringArray: Array<String>? = null
    ) {
        Toast.makeText(activity, "Twitter sharing is temporarily unavailable", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the Twitter extras as getVkShareExtras builds the VK ones, with the search strings
     * spread into the varargs.
     */
    private fun getTwitterShareExtras(
        text: String?,
        urlToAttach: String? = null,
        imageUri: Uri? = null,
        resultPointsCode: String? = null,
        searchStringArray: Array<String>
    ): Bundle {
        return BaseShareActivity.applyDesign(
            BaseShareActivity.getTwitterIntentExtras(
                text,
                urlToAttach,
                imageUri,
                resultPointsCode,
                *searchStringArray
            )
        )
    }

    /**
     * Starts BaseShareActivity for a result so the VK outcome comes back under REQUEST_SHARE_VK; a
     * null search array becomes an empty one.
     */
    private fun sendToVk(
        text: String,
        urlToAttach: String? = null,
        imageUri: Uri? = null,
        resultPointsCode: String? = null,
        searchStringArray: Array<String>? = null
    ) {
        val intent = Intent(activity, BaseShareActivity::class.java)
            .putExtras(
                getVkShareExtras(
                    text,
                    urlToAttach,
                    imageUri,
                    resultPointsCode,
                    searchStringArray ?: emptyArray()
                )
            )
        activity.startActivityForResult(intent, REQUEST_SHARE_VK)
    }

    /**
     * A new controller is made for every Facebook share, with this class as its listener and the
     * points code kept inside it.
     */
    private fun sendToFacebook(
        url: String? = null,
        message: String? = null,
        title: String? = null,
        imageUri: Uri? = null,
        resultPointsCode: String? = null
    ) {
        val facebookShareController = FacebookShareController(activity, this, resultPointsCode)
        facebookShareController.showShareDialog(
            url,
            message,
            title,
            imageUri
        )
        // Stored after the dialog is shown, so onActivityResult can hand Facebook result codes to
        // this controller.
        this.facebookShareController = facebookShareController
    }

    /**
     * A null code schedules the job with an empty list.
     */
    override fun onFacebookShareSuccess(resultPointsCode: String?) {
        PointsJobService.scheduleJob(activity, listOfNotNull(resultPointsCode))
    }

    /**
     * Spreads the search strings into the varargs of getVkIntentExtras and then passes the bundle
     * through applyDesign.
     */
    private fun getVkShareExtras(
        text: String?,
        urlToAttach: String? = null,
        imageUri: Uri? = null,
        resultPointsCode: String? = null,
        searchStringArray: Array<String>
    ): Bundle {
        return BaseShareActivity.applyDesign(
            BaseShareActivity.getVkIntentExtras(
                text,
                urlToAttach,
                imageUri,
                resultPointsCode,
                *searchStringArray
            )
        )
    }

    /**
     * The intent is built in a lambda, so it is made only when invoked; the stream is added only
     * when the Uri is non-null and not empty, and the type stays text/plain.
     */
    private fun sendToTelegram(text: String, imageUri: Uri? = null) {
        val firstIntent = { ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setText(text)
            .apply {
                if (imageUri != null && imageUri.toString().isNotEmpty()) {
                    setStream(imageUri)
                }
            }
            .intent
            .setPackage(TELEGRAM_PACKAGE_NAME)
        }

        IntentUtils.openWithChooseIfNeeded(activity, firstIntent)
    }

    /**
     * Same build as sendToTelegram, pinned to the WhatsApp package.
     */
    private fun sendToWhatsApp(text: String, imageUri: Uri? = null) {
        val firstIntent = { ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setText(text)
            .apply {
                if (imageUri != null && imageUri.toString().isNotEmpty()) {
                    setStream(imageUri)
                }
            }
            .intent
            .setPackage(WHATSAPP_PACKAGE_NAME)
        }

        IntentUtils.openWithChooseIfNeeded(activity, firstIntent)
    }

    /**
     * Same build as sendToTelegram, pinned to the Odnoklassniki package.
     */
    private fun sendToOdnoklassniki(text: String, imageUri: Uri? = null) {
        val firstIntent = { ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setText(text)
            .apply {
                if (imageUri != null && imageUri.toString().isNotEmpty()) {
                    setStream(imageUri)
                }
            }
            .intent
            .setPackage(ODNOKLASSNIKI_PACKAGE_NAME)
        }

        IntentUtils.openWithChooseIfNeeded(activity, firstIntent)
    }

    /**
     * message/rfc822 with an empty recipient list leaves the address to the user; null subject or
     * text become empty strings.
     */
    private fun sendToEmail(subject: String?, text: String?, imageUri: Uri? = null) {
        val firstIntent = {
            ShareCompat.IntentBuilder(activity)
                .setType("message/rfc822")
                .setEmailTo(arrayOf())
                .setSubject(subject.orEmpty())
                .setText(text.orEmpty())
                .setStream(imageUri)
                .intent
        }

        IntentUtils.openWithChooseIfNeeded(activity, firstIntent)

    }

    /**
     * The "sms:" Uri has no number, so the messaging app asks for the recipient, and sms_body
     * fills in the text; with no SMS handler a toast shows.
     */
    private fun sendToSms(text: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("sms:"))
                .putExtra("sms_body", text)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val errorMessage = activity.getString(R.string.sms_sender_not_found)
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Puts the schedule title on the first line, then the workout text with no tag.
     */
    private fun getSmsMessage(content: ShareContentProvider.ScheduleContent): String {
        return getSpellingHelper().getString(R.string.share_email_schedule_item_title) + "\n" +
                getShareMessageText(content)
    }

    /**
     * A Tuesday date selects a separate template resource. The template takes, in order, the
     * lowercased day and date, the formatted time, workout title, club title and tag, with a null
     * tag given as an empty string. For example, a Tuesday 5 March in an English locale gives
     * "tuesday 05/03".
     */
    private fun getShareMessageText(
        content: ShareContentProvider.ScheduleContent,
        tag: String? = null
    ): String {
        val textTemplateRes: Int =
            if (content.date.dayOfWeek == DateTimeConstants.TUESDAY) R.string.share_workout_message_tuesday else R.string.share_workout_message
        return activity.getString(
            textTemplateRes,
            content.date.toString("EEEE dd/MM").toLowerCase(Locale.ROOT),
            TimeUtils.formatScheduleTime(content.date),
            content.workoutTitle,
            content.clubTitle,
            tag.orEmpty()
        )
    }

    /**
     * Fetched from the details provider on each call instead of being cached.
     */
    private fun getSpellingHelper(): SpellingResHelper = detailsProvider.provideSpellingHelper()
}
