/*
 * Builds and starts the intents that move the user between screens. Most entry points go through
 * designIntent, which wraps DesignActivity.createDesignIntent with a single component and its
 * params bundle, so a screen id plus a bundle, usually holding one param id, is enough to open a
 * design screen. A few screens use dedicated activities instead. Activity and Fragment extensions
 * forward to the top-level functions, so each behaviour lives in one place. Intents aimed outside
 * the app, such as dialer, browser, mail, calendar, maps and share, go through IntentUtils.open,
 * and a blank phone, email or URL is dropped before any intent is built.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GiftCertificateActivationSuccessFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserCardsFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

// The screens of the app. A design screen is named by the design scheme; its component gets its
// params under the component's id, and the component alone makes up the screen when the scheme
// has no such screen.

private fun designIntent(
    context: Context,
    screen: String,
    component: String = screen,
    params: Bundle = Bundle(),
    navigationAction: String = "none",
    title: String? = null
): Intent = DesignActivity.createDesignIntent(
    context, screen, navigationAction, title, components = mapOf(component to params)
)

/**
 * Returns a fresh bundle whose single entry is set by putParamId, the form most design screens
 * here read their argument from. An empty id, as in the default of startDesignShopping, is passed
 * on unchanged.
 */
private fun paramIdBundle(paramId: String): Bundle = Bundle().putParamId(paramId)

// region Main screen and navigation

fun startDesignMain(context: Context) {
    // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so the home
    // screen becomes the only one and back leaves the app. NEW_TASK also allows starting from a
    // context that is not an activity.
    context.startActivity(
        designIntent(context, NavigationActionInfo.HOME, navigationAction = NavigationActionInfo.HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

fun Activity.startDesignMain() = startDesignMain(this)

/**
 * Opens the screen of a navigation item. The clubs, schedule and news items have screens of their
 * own, the call item dials the club and the custom pages open their web pages.
 */
fun startDesignNavigation(activity: Activity, action: String) {
    // The activity may not provide details. In that case the call item gets a null phone and does
    // nothing, and custom page actions fall through to the generic design screen in the last
    // branch.
    val details = activity as? ShareManager.DetailsProvider
    when (action) {
        NavigationActionInfo.HOME -> startDesignMain(activity)
        NavigationActionInfo.CLUBS -> activity.startActivity(ClubListActivity.createIntent(activity))
        NavigationActionInfo.TIMETABLE -> startDesignGroupSchedule(activity, GroupScheduleArgsDto.EMPTY)
        NavigationActionInfo.NEWS -> activity.startActivity(NewsActivity.createIntent(activity))
        NavigationActionInfo.CALL -> startPhoneCall(activity, details?.provideClubPrefs()?.phone)
        else -> if (action.startsWith(NavigationActionInfo.CUSTOM_PAGE_1) && details != null) {
            // The text after the custom page prefix selects the page. A missing or non-numeric
            // suffix means page 1: the prefix followed by "3" gives index 3, and the bare prefix
            // leaves "", which toIntOrNull turns into null, so the index is 1.
            val index = action.removePrefix(NavigationActionInfo.CUSTOM_PAGE_1).toIntOrNull() ?: 1
            startWebExternal(activity, details.provideFranchisePrefs().getCustomUrl(index))
        } else {
            // Any other action is treated as a screen id of the design scheme and also used as the
            // navigation action; no component params are passed.
            activity.startActivity(DesignActivity.createDesignIntent(activity, action, action))
        }
    }
}

fun FragmentActivity.startDesignNavigation(action: String) = startDesignNavigation(this, action)

/**
 * Starts the app again from the splash screen in a new task.
 */
fun restartApplication(context: Context) {
    context.startActivity(SplashActivity.createNewTaskIntent(context))
}

fun Activity.restartApplication() = restartApplication(this)

fun startDesignAuth(activity: Activity, requestCode: Int = BaseActivity.REQUEST_CODE_AUTH) {
    // isModal opens the auth screen as a modal. The result returns to the activity's
    // onActivityResult under requestCode, which defaults to BaseActivity's auth code.
    activity.startActivityForResult(
        DesignActivity.createDesignIntent(activity, "auth", isModal = true), requestCode
    )
}

fun Activity.startDesignAuth() = startDesignAuth(this)

fun startDesignTestPanel(activity: Activity) {
    activity.startActivity(designIntent(activity, "local/test_panel"))
}

fun Activity.startDesignFeedback() {
    startActivity(designIntent(this, NavigationActionInfo.FEEDBACK, navigationAction = NavigationActionInfo.FEEDBACK))
}

// endregion

// region Clubs

fun startDesignClubDetails(context: Context, clubId: String, title: String?) {
    // The club id goes in through ClubDetailsFragment's own argument builder rather than
    // paramIdBundle. The title may be null and is passed on as is.
    context.startActivity(
        designIntent(context, "clubs_detail", params = ClubDetailsFragment.withClubId(clubId = clubId), title = title)
    )
}

/**
 * Opens the club list to pick a club; isChangeClub makes the picked club the customer's default
 * one. The club comes back in the result.
 */
fun Activity.startDesignClubList(
    isSelect: Boolean = false,
    isChangeClub: Boolean = false,
    isCheckAvailable: Boolean = false,
    customerId: String = "",
    requestCode: Int
) {
    startActivityForResult(clubListIntent(this, isSelect, isChangeClub, isCheckAvailable, customerId), requestCode)
}

fun Fragment.startDesignClubList(
    isSelect: Boolean = false,
    isChangeClub: Boolean = false,
    isCheckAvailable: Boolean = false,
    customerId: String = "",
    requestCode: Int
) {
    // Started from the fragment, so the result reaches this fragment's onActivityResult. The
    // intent needs an activity, and requireActivity throws IllegalStateException when the fragment
    // is detached.
    startActivityForResult(
        clubListIntent(requireActivity(), isSelect, isChangeClub, isCheckAvailable, customerId), requestCode
    )
}

private fun clubListIntent(
    activity: Activity,
    isSelect: Boolean,
    isChangeClub: Boolean,
    isCheckAvailable: Boolean,
    customerId: String
): Intent = when {
    // The order of the branches matters. isChangeClub wins over the other flags: with isSelect and
    // isChangeClub both true, the result is the set-default list for customerId. isCheckAvailable
    // only leads to the select list, and with no flag set the plain list opens. customerId is read
    // only in the first branch.
    isChangeClub -> ClubListActivity.createSetDefaultIntent(activity, customerId)
    isSelect || isCheckAvailable -> ClubListActivity.createSelectIntent(activity)
    else -> ClubListActivity.createIntent(activity)
}

fun startDesignClubBooking(context: Context, paramId: String) {
    context.startActivity(designIntent(context, "local/reserve_club", params = paramIdBundle(paramId)))
}

fun Activity.startDesignClubBooking(paramId: String) = startDesignClubBooking(this, paramId)

// endregion

// region Group schedule

fun startDesignGroupSchedule(context: Context, args: GroupScheduleArgsDto) {
    // The group schedule has its own activity rather than a design screen; the extension passes
    // GroupScheduleArgsDto.EMPTY when the caller gives no args.
    context.startActivity(GroupScheduleActivity.createIntent(context, args))
}

fun Activity.startDesignGroupSchedule(args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY) =
    startDesignGroupSchedule(this, args)

/**
 * Returned rather than started, so a caller can start it or wrap it. id and clubId travel together
 * in ScheduleItemArgsDto's bundle.
 */
fun getDesignScheduleDetailsIntent(context: Context, id: String, clubId: String): Intent =
    designIntent(context, "schedule_detail", params = ScheduleItemArgsDto(id, clubId).toBundle())

fun startDesignScheduleDetails(context: Context, id: String, clubId: String) {
    context.startActivity(getDesignScheduleDetailsIntent(context, id, clubId))
}

/**
 * Goes straight to createDesignIntent instead of designIntent, so no component params are passed;
 * the screen id doubles as the navigation action.
 */
fun getDesignMyScheduleIntent(context: Context): Intent =
    DesignActivity.createDesignIntent(context, NavigationActionInfo.MY_SCHEDULE, NavigationActionInfo.MY_SCHEDULE)

fun startDesignMySchedule(context: Context) {
    context.startActivity(getDesignMyScheduleIntent(context))
}

fun Activity.startDesignMySchedule() = startDesignMySchedule(this)

fun startScheduleFilterWorkoutsEditor(context: Context, clubId: String) {
    context.startActivity(designIntent(context, "schedule_filter_choose_activities", params = paramIdBundle(clubId)))
}

/**
 * Opens the schedule filter of the club; every part of the filter screen gets the club id.
 */
fun startDesignScheduleFilter(context: Context, clubId: String) {
    // associateWith runs the lambda once per key, so each of the six components gets its own
    // bundle holding the same club id and no bundle is shared between them.
    val components = listOf(
        "schedule_filter", "schedule_filter_activities", "schedule_filter_instructors",
        "schedule_filter_rooms", "schedule_filter_time", "schedule_filter_free_slots"
    ).associateWith { paramIdBundle(clubId) }
    // The screen is schedule_filter, with all six parts in components, unlike designIntent, which
    // always passes exactly one component.
    context.startActivity(DesignActivity.createDesignIntent(context, "schedule_filter", components = components))
}

fun startScheduleFilterTrainersEditor(context: Context, clubId: String) {
    context.startActivity(designIntent(context, "schedule_filter_choose_instructors", params = paramIdBundle(clubId)))
}

fun startScheduleFilterRoomsEditor(context: Context, clubId: String) {
    context.startActivity(designIntent(context, "schedule_filter_choose_rooms", params = paramIdBundle(clubId)))
}

/**
 * Adds the class to the calendar through the calendar app.
 */
fun startCalendarEvent(
    activity: Activity,
    workoutStartAt: Long,
    workoutEndsAt: Long,
    workoutTitle: String?,
    clubAddress: String?
) {
    // Begin and end are given to the calendar as extras in milliseconds since the epoch, as
    // CalendarContract expects. Title and address may be null and are put as is.
    val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, workoutStartAt)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, workoutEndsAt)
        .putExtra(CalendarContract.Events.TITLE, workoutTitle)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, clubAddress)
    IntentUtils.open(activity, intent)
}

// endregion

// region Instructors

fun startDesignInstructorList(context: Context, clubId: String) {
    context.startActivity(
        designIntent(context, "instructors_list", params = InstructorListFragment.withClubId(clubId = clubId))
    )
}

fun startDesignInstructorDetails(context: Context, instructorId: String, clubId: String) {
    context.startActivity(
        designIntent(context, "instructors_detail", params = InstructorDetailsArgsDto(instructorId, clubId).toBundle())
    )
}

fun startDesignInstructorFilter(context: Context, clubId: String) {
    context.startActivity(designIntent(context, "instructors_filter", params = paramIdBundle(clubId)))
}

fun startDesignInstructorComments(fragment: Fragment, args: CommentsArgsDto) {
    // requireContext throws when the fragment is not attached, so this must be called while the
    // fragment has a context.
    fragment.startActivity(designIntent(fragment.requireContext(), "instructor_comments", params = args.toBundle()))
}

/**
 * The extension and the two-argument function would both become static methods taking (Fragment,
 * CommentsArgsDto) on the JVM, so JvmName gives the extension a distinct name.
 */
@JvmName("startDesignInstructorCommentsOf")
fun Fragment.startDesignInstructorComments(args: CommentsArgsDto) = startDesignInstructorComments(this, args)

// endregion

// region Personal training

fun Activity.startDesignPersonalTraining() {
    // The screen and the navigation action are the personal training item, while the component is
    // personal_training, so the params key differs from the screen id.
    startActivity(designIntent(this, NavigationActionInfo.PERSONAL_TRAINING, "personal_training", navigationAction = NavigationActionInfo.PERSONAL_TRAINING))
}

fun startDesignPersonalTrainingInstructors(fragment: Fragment, requestCode: Int) {
    // Started for a result, so the fragment's onActivityResult receives requestCode when this
    // screen closes; the same holds for the personal training launches below.
    fragment.startActivityForResult(designIntent(fragment.requireContext(), "personal_training_instructors"), requestCode)
}

fun startDesignPersonalTrainingSkus(fragment: Fragment, requestCode: Int) {
    fragment.startActivityForResult(designIntent(fragment.requireContext(), "personal_training_skus"), requestCode)
}

fun startDesignPersonalTrainingInstructorDetails(fragment: Fragment, instructorId: String, requestCode: Int) {
    // Puts the id under the plain key "id" instead of using paramIdBundle, unlike the sku details
    // launch below.
    val params = Bundle().apply { putString("id", instructorId) }
    fragment.startActivityForResult(
        designIntent(fragment.requireContext(), "personal_training_instructors_detail", params = params), requestCode
    )
}

fun startDesignPersonalTrainingSkuDetails(fragment: Fragment, skuId: String, requestCode: Int) {
    fragment.startActivityForResult(
        designIntent(fragment.requireContext(), "personal_training_skus_detail", params = paramIdBundle(skuId)), requestCode
    )
}

fun startDesignPersonalTrainingSlots(fragment: Fragment, requestCode: Int) {
    fragment.startActivityForResult(designIntent(fragment.requireContext(), "personal_training_dates"), requestCode)
}

// endregion

// region Salon

fun startDesignSalonRecord(context: Context, clubId: String?) {
    // The arguments are positional: the salon item is the screen, salon_booking is the component
    // with the clubId bundle, and the salon item is also the navigation action. A null clubId is
    // handed to SalonRecordSummaryFragment.with unchanged.
    context.startActivity(
        designIntent(context, NavigationActionInfo.SALON, "salon_booking", SalonRecordSummaryFragment.with(clubId = clubId), NavigationActionInfo.SALON)
    )
}

fun Activity.startDesignSalonRecord(clubId: String? = null) = startDesignSalonRecord(this, clubId)

fun Activity.startDesignSalonRecordServices() {
    startActivity(designIntent(this, "salon_booking_services"))
}

fun startDesignSalonRecordSlots(context: Context) {
    context.startActivity(designIntent(context, "salon_booking_dates"))
}

fun Activity.startDesignSalonRecordSlots() = startDesignSalonRecordSlots(this)

fun startDesignSalonRecordStaffs(context: Context, clubId: String) {
    context.startActivity(designIntent(context, "salon_booking_staff", params = SalonRecordStaffsFragment.with(clubId = clubId)))
}

fun Activity.startDesignSalonRecordStaffs(clubId: String, isSelect: Boolean) {
    // Opens the same staff screen as the Context form, but also passes isSelect as the action
    // argument of SalonRecordStaffsFragment.with.
    startActivity(
        designIntent(this, "salon_booking_staff", params = SalonRecordStaffsFragment.with(clubId = clubId, action = isSelect))
    )
}

/**
 * The details screen returns the chosen staff id under resultKey.
 */
fun startDesignSalonRecordStaffDetails(
    fragment: Fragment,
    staffId: String,
    clubId: String?,
    isSelect: Boolean,
    resultKey: String,
    requestCode: Int
) {
    // Starts from the paramId bundle for the staff id, adds the club and select flag through
    // SalonRecordStaffsFragment.with, and then stores resultKey under EXTRA_RESULT_KEY for the
    // details screen.
    val params = SalonRecordStaffsFragment.with(paramIdBundle(staffId), clubId, isSelect)
        .apply { putString(EXTRA_RESULT_KEY, resultKey) }
    fragment.startActivityForResult(
        designIntent(fragment.requireContext(), "salon_booking_staff_detail", params = params), requestCode
    )
}

private const val EXTRA_RESULT_KEY = "extra_result_key"

fun Activity.startDesignSalonRecordsHistory() {
    // The screen and navigation action are the my-bookings item, and the component is
    // salon_my_bookings.
    startActivity(designIntent(this, NavigationActionInfo.MY_BOOKINGS, "salon_my_bookings", navigationAction = NavigationActionInfo.MY_BOOKINGS))
}

fun Activity.startSalonReschedule(paramId: String) {
    startActivity(designIntent(this, "local/salon_reschedule", params = paramIdBundle(paramId)))
}

// endregion

// region Rent

fun Fragment.navigateRentHallDetails() = startRentScreen(this, NavigationActionInfo.RENT_DESCRIPTION)

fun Fragment.navigateRentResourcesSelection() = startRentScreen(this, NavigationActionInfo.RENT_RESOURCE_CREATE)

fun Fragment.navigateRentServiceSelection() = startRentScreen(this, NavigationActionInfo.RENT_SERVICE_CREATE)

fun Fragment.navigateRentSlotsSelection() = startRentScreen(this, NavigationActionInfo.RENT_SLOTS_CREATE)

fun Fragment.navigateRentTemplateDetails() = startRentScreen(this, NavigationActionInfo.SCREEN_ID_RENT_DETAILS)

/**
 * Every rent screen opens with no params; the screen and the component are both the given id.
 */
private fun startRentScreen(fragment: Fragment, screen: String) {
    fragment.startActivity(designIntent(fragment.requireContext(), screen))
}

fun startRentCreateTemplate(activity: Activity) {
    activity.startActivity(designIntent(activity, NavigationActionInfo.RENT_CREATE))
}

fun startRentListItemDetails(activity: Activity) {
    activity.startActivity(designIntent(activity, NavigationActionInfo.RENT_MY_INFO))
}

// endregion

// region Courses

fun startDesignCourseDetails(fragment: Fragment) {
    // No course id is passed, so the course screen gets an empty params bundle.
    fragment.startActivity(designIntent(fragment.requireContext(), "course_detail"))
}

// endregion

// region News and notifications

fun Activity.startDesignNewsList() {
    startActivity(NewsActivity.createIntent(this))
}

fun getDesignNewsDetailsIntent(context: Context, newsId: String): Intent =
    designIntent(context, "news_detail", params = paramIdBundle(newsId))

fun Activity.startDesignNewsDetails(newsId: String) {
    startActivity(getDesignNewsDetailsIntent(this, newsId))
}

fun getDesignNotificationListIntent(context: Context): Intent =
    designIntent(context, NavigationActionInfo.NOTIFICATIONS, "notifications_list", navigationAction = NavigationActionInfo.NOTIFICATIONS)

// endregion

// region Loyalty

fun getDesignPointsIntent(context: Context): Intent =
    DesignActivity.createDesignIntent(context, NavigationActionInfo.POINTS, NavigationActionInfo.POINTS)

fun Fragment.startDesignPointsHistory() {
    startActivity(designIntent(requireContext(), "points_history_list"))
}

fun startDesignPointsHelp(activity: Activity) {
    activity.startActivity(designIntent(activity, NavigationActionInfo.HOW_TO_GET_POINTS, navigationAction = NavigationActionInfo.HOW_TO_GET_POINTS))
}

fun startDesignGetPoints(context: Context, code: String) {
    // The points code travels as the param id.
    context.startActivity(designIntent(context, "points_getting", params = paramIdBundle(code)))
}

fun Activity.startDesignGetPoints(code: String) = startDesignGetPoints(this, code)

fun startDesignPrizes(activity: Activity) {
    activity.startActivity(designIntent(activity, NavigationActionInfo.PRIZES, navigationAction = NavigationActionInfo.PRIZES))
}

fun Fragment.startDesignPromoCodesList() {
    startActivity(designIntent(requireContext(), "my_promocodes"))
}

// endregion

// region Shop and payment

fun Activity.startDesignShopping(paramId: String = "") {
    // paramId defaults to an empty string, and it still goes into a bundle through paramIdBundle.
    // The screen is the shopping item, the component is shopping_list, and the navigation action
    // is again the shopping item.
    startActivity(designIntent(this, NavigationActionInfo.SHOPPING, "shopping_list", paramIdBundle(paramId), NavigationActionInfo.SHOPPING))
}

fun Activity.startDesignShoppingSkuPrices(paramId: String) {
    startActivity(designIntent(this, "shopping_sku_price_list", params = paramIdBundle(paramId)))
}

fun startDesignShoppingSkuPriceDetails(context: Context, paramId: String) {
    context.startActivity(designIntent(context, "shopping_sku_price_detail", params = paramIdBundle(paramId)))
}

fun Activity.startShoppingPurchaseRecipient(paramId: String) {
    startActivity(designIntent(this, "shopping_sku_certificate_recipient", params = paramIdBundle(paramId)))
}

fun startDesignPaymentForm(context: Context, paramId: String) {
    // The payment form has its own activity, which takes paramId directly instead of through a
    // design bundle.
    context.startActivity(PaymentFormActivity.createIntent(context, paramId))
}

fun Activity.startDesignPaymentForm(paramId: String) = startDesignPaymentForm(this, paramId)

fun Activity.startDesignSelectPaymentDeposit(paramId: String) {
    startActivity(designIntent(this, "payment_choose_deposit", params = paramIdBundle(paramId)))
}

/**
 * Opens the payment page of an order; the fragment gets the outcome in onActivityResult.
 */
fun startPayment(fragment: Fragment, url: String, frequency: String?, requestCode: Int) {
    fragment.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode)
}

// endregion

// region Profile

fun Activity.startDesignProfile(paramId: String = "") {
    // The profile item is the screen and the navigation action, and the profile component gets the
    // paramId bundle.
    startActivity(designIntent(this, NavigationActionInfo.PROFILE, "profile", paramIdBundle(paramId), NavigationActionInfo.PROFILE))
}

/**
 * closeCurrent finishes the calling screen, so back from the profile does not return to it.
 */
fun startDesignProfileNew(activity: Activity, paramId: String, closeCurrent: Boolean = false) {
    activity.startDesignProfile(paramId)
    // The profile is started first and the caller finished afterwards if asked. With the default
    // false, the caller stays on the back stack under the profile.
    if (closeCurrent) {
        activity.finish()
    }
}

fun Activity.startDesignProfileNewEdit(paramId: String) {
    startActivity(designIntent(this, "profile_edit", params = paramIdBundle(paramId)))
}

fun Activity.startDesignProfileNewDebt(paramId: String) {
    startActivity(designIntent(this, "profile_debt", params = paramIdBundle(paramId)))
}

fun Activity.startProfileDocuments(paramId: String) {
    startActivity(designIntent(this, "profile_documents", params = paramIdBundle(paramId)))
}

fun Activity.startDesignRelativeSettings(paramId: String) {
    startActivity(designIntent(this, "profile_relative", params = paramIdBundle(paramId)))
}

fun Activity.startDesignProfileServiceDetails(paramId: String) {
    startActivity(designIntent(this, "profile_membership_detail", params = paramIdBundle(paramId)))
}

fun Activity.startDesignProfileServiceFreezings(paramId: String) {
    startActivity(designIntent(this, "profile_membership_freezes", params = paramIdBundle(paramId)))
}

fun startDesignProfileServiceFreezingForm(context: Context, paramId: String) {
    context.startActivity(designIntent(context, "profile_membership_freeze", params = paramIdBundle(paramId)))
}

fun Activity.startDesignProfileServiceHistory(paramId: String) {
    startActivity(designIntent(this, "profile_service_history", params = paramIdBundle(paramId)))
}

fun Activity.startDesignProfileGuestHistory(paramId: String) {
    startActivity(designIntent(this, "profile_guest_history", params = paramIdBundle(paramId)))
}

fun Activity.startDesignRenewCard(paramId: String) {
    startActivity(designIntent(this, "profile_old_prolongate", params = paramIdBundle(paramId)))
}

fun Activity.startDesignAccountDepositDetails(paramId: String) {
    startActivity(designIntent(this, "profile_account_deposit", params = paramIdBundle(paramId)))
}

fun Activity.startDesignAccountBalanceReplenishment(paramId: String) {
    startActivity(designIntent(this, "profile_account_deposit_replenish", params = paramIdBundle(paramId)))
}

fun Activity.startDesignUserCards(customerId: String) {
    // The customer id goes in through UserCardsFragment's argument builder, whereas
    // startDesignUserRecurrents below puts the customer id in as a plain param id.
    startActivity(designIntent(this, "my_cards", params = UserCardsFragment.withArguments(customerId = customerId)))
}

fun Fragment.startDesignUserRecurrents(customerId: String) {
    startActivity(designIntent(requireContext(), "profile_recurrents", params = paramIdBundle(customerId)))
}

/**
 * isCard marks a club pass, which is shown protected from screenshots.
 */
fun Activity.startDesignBarcode(
    barcode: String = "",
    isCard: Boolean = false,
    customerId: String = "",
    title: String? = null
) {
    // The first BarcodeFragment argument is always null here; barcode and customerId default to
    // empty strings, and a null title is passed on.
    startActivity(
        designIntent(this, "local/barcode", params = BarcodeFragment.withArguments(null, barcode, isCard, customerId), title = title)
    )
}

fun Fragment.startDesignActivateGiftCertificate(paramId: String) {
    startActivity(designIntent(requireContext(), "profile_certificate_check", params = paramIdBundle(paramId)))
}

fun startDesignActivateCertificateSuccess(fragment: Fragment, profileScreenParamId: String, certificateType: String) {
    // The success screen reads two named keys defined by GiftCertificateActivationSuccessFragment
    // instead of a single param id.
    val params = Bundle().apply {
        putString(GiftCertificateActivationSuccessFragment.PROFILE_SCREEN_PARAM_ID, profileScreenParamId)
        putString(GiftCertificateActivationSuccessFragment.PARAM_CERTIFICATE_TYPE, certificateType)
    }
    fragment.startActivity(designIntent(fragment.requireContext(), "profile_certificate_activation_success", params = params))
}

// endregion

// region Outside the app

fun startPhoneCall(context: Context, phone: String?) {
    // A null or blank phone does nothing, which is why the call navigation item can pass a missing
    // club phone without a check of its own.
    if (phone.isNullOrBlank()) return
    // ACTION_DIAL only fills in the number in the dialer; it places no call and needs no call
    // permission.
    IntentUtils.open(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

fun Activity.startPhoneCall(phone: String?) = startPhoneCall(this, phone)

/**
 * Returns true when an app took the link.
 */
fun startWebExternal(context: Context, url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    // Assumes success. The callback given to IntentUtils.open clears the flag when opening fails
    // and returns false to IntentUtils. The flag is read right after open returns, so the result
    // is only right if the callback runs before then.
    var opened = true
    IntentUtils.open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url))) {
        opened = false
        false
    }
    return opened
}

fun Activity.startWebExternal(url: String?) = startWebExternal(this, url)

/**
 * The app has no web screen of its own, so pages open in the browser.
 */
fun startDesignWeb(context: Context, url: String?, title: String? = null) {
    startWebExternal(context, url)
}

fun Activity.startDesignWeb(url: String?, title: String? = null) = startDesignWeb(this, url, title)

/**
 * The app has no photo viewer of its own, so the tapped photo opens in the system viewer.
 */
fun startDesignPhotoPager(context: Context, urls: List<String>, position: Int) {
    // Uses the photo at position, or the first one when position is out of range: with three urls
    // and position 5, urls[0] opens. An empty list gives null, and startWebExternal then opens
    // nothing.
    startWebExternal(context, urls.getOrNull(position) ?: urls.firstOrNull())
}

fun Activity.startDesignPhotoPager(urls: List<String>, position: Int) = startDesignPhotoPager(this, urls, position)

fun startEmailDelivery(context: Context, email: String?) {
    if (email.isNullOrBlank()) return
    // With ACTION_SENDTO, the mailto URI limits the choice to apps that handle email addresses.
    IntentUtils.open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

fun startSimpleShare(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // createChooser with a null title always shows the system chooser instead of going straight to
    // a remembered default app.
    IntentUtils.open(context, Intent.createChooser(intent, null))
}

fun Activity.startSimpleShare(text: String) = startSimpleShare(this, text)

/**
 * Shows the route from the customer, or from wherever the maps app puts them, to the location.
 */
fun startMapRoute(fragment: Fragment, customerLocation: LatLngLocation?, location: LatLngLocation) {
    // The origin is added only for a known, non-empty customer location; for example, lat 55.7 and
    // lng 37.6 give "&origin=55.7,37.6". Otherwise the string is empty and the maps app picks the
    // start point.
    val origin = customerLocation?.takeIf { !it.isEmpty() }?.let { "&origin=${it.lat},${it.lng}" } ?: ""
    val uri = Uri.parse("https://www.google.com/maps/dir/?api=1$origin&destination=${location.lat},${location.lng}")
    // fragment.context is null when the fragment is detached and is passed to IntentUtils.open as
    // is.
    IntentUtils.open(fragment.context, Intent(Intent.ACTION_VIEW, uri))
}

/**
 * The extension and the three-argument function would have the same JVM signature, so JvmName
 * gives the extension a distinct name.
 */
@JvmName("startMapRouteOf")
fun Fragment.startMapRoute(customerLocation: LatLngLocation? = null, location: LatLngLocation) =
    startMapRoute(this, customerLocation, location)

// endregion
