/*
 * Gives the job tests their shared steps: building screens from the intents an activity starts,
 * walking view trees for shown texts, tapping views the way a finger reaches them, and waiting
 * with failures that list what the screen shows. The launch helpers chain: launchApp builds the
 * launcher and follows mainScreenOf through the club list and the loyalty intro. launchSignedOut
 * first signs out through the profile menu when a customer is stored, and launchSignedIn then goes
 * through openAuth, askForCode, openCodeScreen and enterCode, taking the code from the club
 * server. Started activities are read off Robolectric's shadows, where each started intent is
 * taken off once, in order, by startedBy or nextForResult. inClubZone should run first, because
 * tomorrow and tapDay read the default zone.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.Weeks
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.TimeZone

// What the job tests share: starting the app, signing in, finding, waiting for and tapping what
// a screen shows.

/** The device keeps the clubs' time (Moscow), so "tomorrow" is the clubs' tomorrow. */
internal fun inClubZone() {
    // Both defaults are set: java.util's zone for the platform and Java dates, and Joda's zone for
    // DateTime.now and its day arithmetic.
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
    DateTimeZone.setDefault(DateTimeZone.forID("Europe/Moscow"))
}

/**
 * Midnight at the start of tomorrow in the default zone, which inClubZone sets.
 */
internal fun tomorrow(): DateTime = DateTime.now().plusDays(1).withTimeAtStartOfDay()

/** A phone the server has not seen: a new account that only this test uses. */
internal fun newPhone(): String = "7995" + (1000000..9999999).random()

/**
 * Starts the app from its launcher; returns the launcher once it has loaded the franchise and
 * started the main screen (the screens under test are opened from it).
 */
internal fun launchApp(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    .also { mainScreenOf(it) }

/** Launches the app and signs [phone] in with the SMS code that the server sends. */
internal fun launchSignedIn(phone: String): Activity = launchSignedOut().also { signInWithSmsCode(phone) }

/** Launches the app signed out: a customer signed in before signs out first, on the profile's menu. */
internal fun launchSignedOut(): Activity {
    // The stored account prefs tell whether a customer is signed in.
    if (AccountPrefsImpl(RuntimeEnvironment.getApplication()).isLoggedIn()) {
        val profile = screen<DesignActivity>(openFromMain("Profile"))
        // The logout item is visible only once the profile has built its options menu.
        waitFor { shadowOf(profile).optionsMenu?.findItem(R.id.menu_logout)?.isVisible == true }
        shadowOf(profile).clickMenuItem(R.id.menu_logout)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { profile.isFinishing }
        // the app starts again from its launcher
        return screen<Activity>(startedBy(profile)).also { mainScreenOf(it) }
    }
    return launchApp()
}

/** Signs [phone] in as a customer does: types the phone, taps the SMS button and types the code. */
internal fun signInWithSmsCode(phone: String) {
    // Asking for the code makes the server send it, and lastSmsCode reads it back for this phone.
    val sms = requestCode(openAuth(), phone)
    enterCode(sms, ClubServer.lastSmsCode(phone))
    // The code screen finishes once the server accepts the code.
    waitFor { sms.isFinishing }
}

/** The sign-in screen, as my schedule opens it for a customer signed out, with the franchise's rules accepted. */
internal fun openAuth(): DesignActivity {
    // Signed out, my schedule sends the customer to sign in, starting it for a result.
    val schedule = screen<DesignActivity>(openFromMain("My schedule"))
    // A start for a result shows among the plain starts too, so startedBy takes it off there, and
    // later reads of the schedule's starts do not see it.
    val auth = screen<DesignActivity>(schedule.nextForResult().intent).also { startedBy(schedule) }
    // The club's country gives the phone its code and the SMS button its title once the sign-in
    // ways are loaded; asking for a code before that races the screen's own reset of the chosen type.
    waitFor {
        auth.findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField).getPrefixView().text.toString() == "+7" &&
            auth.text(R.id.ingoing_sms).isNotEmpty()
    }
    // The franchise has rules to accept before a code can be asked for.
    auth.tap(R.id.authAcceptRulesCheckbox)
    return auth
}

/**
 * Sets the text of the field view only; the prefix view holds the country code apart.
 */
internal fun typePhone(auth: DesignActivity, digits: String) =
    auth.findViewById<AppPrefixedEditTextLayout>(R.id.authPhoneField).getFieldView().setText(digits)

/** Asks for an SMS code for [phone]; returns the code screen that opens. */
internal fun requestCode(auth: DesignActivity, phone: String): DesignActivity = openCodeScreen(askForCode(auth, phone))

internal fun askForCode(auth: DesignActivity, phone: String): ShadowActivity.IntentForResult {
    // The prefix already shows +7, so the leading digit is dropped: "79951234567" is typed as
    // "9951234567".
    typePhone(auth, phone.drop(1))
    auth.tap(R.id.ingoing_sms)
    startedBy(auth) // the code screen, among the plain starts too
    // The code screen is then taken from the starts made for a result.
    return auth.nextForResult()
}

/** The code screen, once it knows how long the code is. */
internal fun openCodeScreen(request: ShadowActivity.IntentForResult): DesignActivity {
    val sms = screen<DesignActivity>(request.intent)
    // The title stays empty until the screen knows the code's length, and typing before that would
    // not send the code.
    waitFor { sms.findViewById<TextView>(R.id.confirmSmsTitleView).text.isNotEmpty() }
    return sms
}

/** Types [code] into the code field; the screen sends it once it has the code's length. */
internal fun enterCode(sms: DesignActivity, code: String) =
    sms.findViewById<EditText>(R.id.confirm_sms_password_field).setText(code)

/** The screen that [activity] starts next, created and resumed. */
internal fun nextScreen(activity: Activity): DesignActivity = screen(startedBy(activity))

/**
 * The activity class is loaded by the name in the intent's component, then created, started and
 * resumed. An intent with no component fails on the null assertion.
 */
@Suppress("UNCHECKED_CAST")
internal fun <A : Activity> screen(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** The next intent that [activity] starts (that [matches]), waited for. */
internal fun startedBy(activity: Activity, matches: (Intent) -> Boolean = { true }): Intent {
    var next: Intent? = null
    // Each check takes the next started intent off the queue, so intents that fail matches are
    // dropped, not kept for later calls.
    waitFor { next = shadowOf(activity).nextStartedActivity; next?.let(matches) == true }
    return next!!
}

/**
 * The intent of the main screen that the launcher [splash] opens, followed as a user does: where
 * the launch asks for the club (a new account), "Demo Fitness Center" is tapped; the loyalty intro
 * is passed on.
 */
internal fun mainScreenOf(splash: Activity): Intent {
    // the app's own screens, not the location permission that the club list asks for
    val ours = { intent: Intent -> intent.component != null }
    // Starts with no component, such as a permission request, are passed over.
    var next = startedBy(splash, ours)
    // A new account is first asked for a club, and the club list is answered by tapping the demo
    // club.
    if (next.component!!.className == ClubListActivity::class.java.name) {
        val clubs = screen<Activity>(next)
        clubs.tap("Demo Fitness Center")
        waitFor { clubs.isFinishing }
        var request = splash.nextForResult()
        // Other for-result starts are skipped until the one that opened the club list, since its
        // request code is the one the launcher expects back.
        while (request.intent.component != next.component) request = splash.nextForResult()
        // The club list's result is handed back by hand under that request code.
        splash.receiveResult(request.requestCode, clubs)
        next = startedBy(splash, ours)
    }
    // The loyalty intro is passed with its next button, and the start it makes is the main screen.
    if (next.component!!.className == LoyaltyIntroActivity::class.java.name) {
        val intro = screen<Activity>(next)
        intro.tap(R.id.nextButton)
        next = startedBy(intro, ours)
    }
    // the permission stays unanswered
    while (shadowOf(splash).peekNextStartedActivity()?.let(ours) == false) shadowOf(splash).nextStartedActivity
    return next
}

/** Whether [text] is shown on the screen of [activity]. */
internal fun Activity.shows(text: String): Boolean = findText(window.decorView, text) != null

/** The shown text view under [root] whose text is [text], or null. */
internal fun findText(root: View, text: String): TextView? = when {
    // Only a shown text view whose whole text equals text matches.
    root is TextView && root.isShown && root.text.toString() == text -> root
    // The search runs depth-first in child order, and the first match wins.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the shown text [text] (or the clickable view that holds it), as a finger would. */
internal fun clickText(root: View, text: String) {
    // The click goes to the clickable view holding the text, since plain labels often ignore
    // clicks.
    rowOf(root, text).performClick()
    // A wait whose condition holds at once still goes through waitFor after the click.
    waitFor { true }
}

/** The clickable view under [root] that holds the shown [text], where a finger can reach it. */
internal fun rowOf(root: View, text: String): View {
    waitFor { true }
    // A text that is not shown fails with an assertion naming it.
    var view: View = findText(root, text) ?: throw AssertionError("'$text' is not shown")
    // The climb goes up to the nearest clickable ancestor. With none, it reaches a parent that is
    // not a View and the cast throws.
    while (!view.isClickable) view = view.parent as View
    return reachable(view, "'$text'")
}

/**
 * [view], once its screen is laid out, where a finger can reach it: shown, with a width and a
 * height; fails naming it ([name]) otherwise.
 */
internal fun reachable(view: View, name: String): View {
    // Size and visibility are checked only after the pending layout has run, since before that a
    // new view reads 0 by 0.
    waitFor { !view.isLayoutRequested }
    // A view that is hidden or has no area fails, as a finger could not tap it.
    if (!view.isShown || view.width <= 0 || view.height <= 0) {
        throw AssertionError("$name can't be tapped: shown ${view.isShown}, size ${view.width}x${view.height}")
    }
    return view
}

/** Waits until [text] is shown; the failure lists what the screen shows instead. */
internal fun Activity.awaitText(text: String) = awaitScreen(text) { shows(text) }

/** Waits until a text that contains [part] is shown. */
internal fun Activity.awaitContaining(part: String) = awaitScreen(part) { shownTexts().any { part in it } }

/** Waits until [condition] holds; the failure says what was awaited and what the screen shows. */
internal fun Activity.awaitScreen(what: String, condition: () -> Boolean) {
    // A timeout from waitFor comes as IllegalStateException, and it is turned into an assertion
    // that names the goal and lists the screen's texts.
    try {
        waitFor(condition = condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("'$what' not reached; the screen shows ${shownTexts()}", e)
    }
}

/** Waits for [text] on the screen and taps it (the clickable view that holds it). */
internal fun Activity.tap(text: String) {
    awaitText(text)
    // The search starts from the window's decor view, so the whole screen is searched.
    clickText(window.decorView, text)
}

/** Taps the view [id] once it is shown. */
internal fun Activity.tap(id: Int) {
    // The id's entry name stands in for the view in failure messages.
    val name = resources.getResourceEntryName(id)
    // The view may be created or shown late, so it is awaited before reachable checks it.
    awaitScreen(name) { findViewById<View>(id)?.isShown == true }
    tap(findViewById(id), name)
}

/** Taps [view] where a finger can reach it; a failure names it [name]. */
internal fun tap(view: View, name: String) {
    // performClick runs only after reachable has passed, so a hidden or zero-sized view fails
    // instead of being clicked.
    reachable(view, name).performClick()
    waitFor { true }
}

/** Taps the button at the toolbar's start: the drawer's menu, or the arrow that closes the search. */
internal fun BaseActivity.tapToolbarButton() {
    val toolbar = getToolbar()!!
    // The first ImageButton child of the toolbar is taken as its start button; with none, first
    // throws.
    tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }, "the toolbar's button")
}

/** Taps [item] in the choice sheet or dialog shown last. */
internal fun choose(item: String) = clickText(dialogShowing(item), item)

/** The window of the dialog shown last, once it shows [text]. */
internal fun dialogShowing(text: String): View {
    // The newest dialog is re-read on each check, since the dialog may not exist yet.
    waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, text) } != null }
    return ShadowDialog.getLatestDialog().window!!.decorView
}

/** Picks [item] in the list that the spinner [id] drops down once tapped, as a finger does. */
internal fun Activity.pick(id: Int, item: String) {
    tap(id)
    // The spinner's drop-down list opens in a window of its own, so it is searched under the root
    // view of the window added last.
    val windows = WindowManagerGlobal.getInstance()
    var row: TextView? = null
    waitFor { row = findText(windows.getRootView(windows.viewRootNames.last()), item); row != null }
    // The row's parent is taken as the list, so the item click goes through the list as a real
    // selection does.
    val list = row!!.parent as ListView
    // The row must be reachable before its position in the list is read.
    val position = list.getPositionForView(reachable(row!!, "'$item'"))
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
    waitFor { true }
}

/** The clickable view that holds the shown [text]. */
internal fun Activity.rowOf(text: String): View = rowOf(window.decorView, text)

/** The shown views [id] under [root]. */
internal fun shownViews(root: View, id: Int): List<View> = when {
    !root.isShown -> emptyList()
    // A matching view is returned without searching inside it, and a hidden view hides its whole
    // subtree.
    root.id == id -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), id) }
    else -> emptyList()
}

/** The shown texts of the screen, top to bottom. */
internal fun Activity.shownTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // Hidden views and their children are skipped, and blank texts are left out, so the list
        // holds only what the user sees, in tree order.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

/** Presses the [which] button of the dialog shown last. */
internal fun pressDialogButton(which: Int) {
    // The dialog is awaited until it shows, and its button is then clicked through the
    // AlertDialog.
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    waitFor { true }
}

/** The seed's customer: services, deposits, a debt, documents, visits, a relative. */
const val SEED_PHONE = "79990000001"

/** The component [id] of the screen, once added. */
@Suppress("UNCHECKED_CAST")
internal fun <F> DesignActivity.component(id: String): F {
    // The component is awaited in componentMap and then cast unchecked, so a wrong type fails only
    // where the caller uses it.
    waitFor { componentMap[id] != null }
    return componentMap[id] as F
}

/** Launches the app and signs in a new [phone], registering it with the registration screen. */
internal fun launchRegistered(phone: String, firstName: String, lastName: String, promoCode: String = ""): Activity {
    val home = launchSignedOut()
    // The sign-in screen is reached signed out, and the new phone's code opens the registration
    // form.
    val registration = screen<DesignActivity>(registrationRequestFor(openAuth(), phone).intent)
    // The form fills its fields when it renders, over anything typed before, so typing waits for
    // it.
    awaitRegistrationForm(registration)
    registration.findViewById<EditText>(R.id.registrationFirstNameField).setText(firstName)
    registration.findViewById<EditText>(R.id.registrationLastNameField).setText(lastName)
    registration.findViewById<EditText>(R.id.registrationPromoCodeField).setText(promoCode)
    registration.tap(R.id.registrationContinueButton)
    // Continuing either finishes the form or starts another screen; either one ends the wait.
    waitFor { registration.isFinishing || shadowOf(registration).peekNextStartedActivity() != null }
    return home
}

/** Signs the new [phone] in on [auth]; returns the request for the registration form that [auth] opens then. */
internal fun registrationRequestFor(auth: DesignActivity, phone: String): ShadowActivity.IntentForResult {
    val request = askForCode(auth, phone)
    val sms = openCodeScreen(request)
    enterCode(sms, ClubServer.lastSmsCode(phone))
    waitFor { sms.isFinishing }
    // The accepted code's result goes back to the sign-in screen, which then starts the
    // registration form for a result.
    auth.receiveResult(request.requestCode, sms)
    startedBy(auth) // the registration form, among the plain starts too
    return auth.nextForResult()
}

/** Lets the message bars hide: the main looper runs past their time on screen. */
internal fun letBarsHide() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

/**
 * Waits until the registration form has shown the account it loaded: it renders 50 ms after the
 * load (debounced) and fills its fields then, over anything typed before.
 */
internal fun awaitRegistrationForm(registration: Activity) {
    // The form's first field showing marks the load.
    waitFor { registration.findViewById<View>(R.id.registrationFirstNameField)?.isShown == true }
    // Half a second of wall-clock time, well past the 50 ms debounce, lets the render and the
    // filling of the fields land.
    val rendered = System.currentTimeMillis() + 500
    waitFor { System.currentTimeMillis() > rendered }
}

/** The text of the view [id], or "" where the screen has none. */
internal fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

/** The next screen that this one starts for its result (plain starts are passed over). */
internal fun Activity.nextForResult(): ShadowActivity.IntentForResult {
    var next: ShadowActivity.IntentForResult? = null
    // Plain starts carry a negative request code, so only starts made for a result with a real
    // code pass.
    waitFor { next = shadowOf(this).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }; next != null }
    return next!!
}

/**
 * Hands the result of [screen], which this one started for [requestCode], back to this one under
 * that code (Robolectric's receiveResult looks the code up by an intent that all design screens
 * share).
 */
internal fun Activity.receiveResult(requestCode: Int, screen: Activity) {
    // onActivityResult is protected on Activity, so it is called by reflection with the result
    // code and intent that the finished screen set on its shadow.
    Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        .apply { isAccessible = true }
        .invoke(this, requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    waitFor { true }
}

/** Asks the server directly, in the signed-in customer's session. */
internal fun server(method: String, path: String): String {
    // The local club server is reached on its API path with the customer's stored access token.
    val connection = URL("http://127.0.0.1:${ClubServer.PORT}/api/v8$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "Bearer " + ServerPrefsImpl(RuntimeEnvironment.getApplication()).accessToken)
    if (method == "POST") {
        connection.doOutput = true
        // A POST sends an empty JSON object as its body.
        connection.outputStream.use { it.write("{}".toByteArray()) }
    }
    // HttpURLConnection throws on an error status when the input stream is read, so a failed
    // request fails the test.
    return connection.inputStream.bufferedReader().readText()
}

/**
 * Taps [day] in the day strip [id] (a week a page, Monday first, opened on this week), swiping on
 * to the day's week first, as a finger would.
 */
internal fun Activity.tapDay(id: Int, day: DateTime) {
    val strip = reachable(findViewById(id), resources.getResourceEntryName(id))
    // Both dates are moved to their Monday at midnight, so the weeks between them are counted from
    // the start of each week.
    val monday = { date: DateTime -> date.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay() }
    // One swipe from 90% to 10% of the strip's width is made per week ahead. For today on
    // Wednesday and a day next Tuesday, the two Mondays are a week apart, so one swipe.
    repeat(Weeks.weeksBetween(monday(DateTime.now()), monday(day)).weeks) { fingerOn(strip, strip.width * 0.9f, strip.width * 0.1f) }
    val side = resources.getDimensionPixelSize(R.dimen.week_view_side_padding)
    // Each day takes a seventh of the width inside the side padding, and the tap lands in the
    // middle of its column. With width 1000 and padding 20, Wednesday (3) lands at 20 + 960 / 7 ×
    // 2.5, about 363.
    fingerOn(strip, side + (strip.width - 2 * side) / 7f * (day.dayOfWeek - 0.5f))
}

/** A finger put on [view] at [from] (half-way down), moved to [to] and lifted. */
private fun fingerOn(view: View, from: Float, to: Float = from) {
    val start = SystemClock.uptimeMillis()
    // All events share the down time start, so the view reads them as one gesture, and each event
    // is recycled after dispatch.
    fun send(action: Int, x: Float, time: Long) =
        MotionEvent.obtain(start, time, action, x, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
    send(MotionEvent.ACTION_DOWN, from, start)
    // The move is sent only for a swipe, 100 ms after the finger goes down, and the lift comes at
    // 200 ms.
    if (to != from) send(MotionEvent.ACTION_MOVE, to, start + 100)
    send(MotionEvent.ACTION_UP, to, start + 200)
    // The main looper is then run on a second of its clock, so the strip's paging or tap settles.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Taps the view [id] (a check box, a clear mark) in the row that holds the shown [text]. */
internal fun Activity.tapIn(text: String, id: Int) {
    awaitText(text)
    // The view is looked up inside the row holding the text, so a row's own check box or clear
    // mark is tapped, not one in another row.
    tap(rowOf(text).findViewById(id), "${resources.getResourceEntryName(id)} of '$text'")
}

/**
 * Opens the main screen as the launcher does and taps its home button [title] or, where it has
 * none, swipes the drawer open from the screen's left edge and taps the item [title], as a finger
 * does; returns what the tap starts.
 */
internal fun openFromMain(title: String): Intent {
    val app = RuntimeEnvironment.getApplication()
    // The main screen is started from the application, and the start is read from the
    // application's shadow.
    startDesignMain(app)
    val main = screen<DesignActivity>(shadowOf(app).nextStartedActivity)
    // laid out, with the titles of its home buttons
    waitFor { !main.window.decorView.isLayoutRequested && main.text(R.id.button1).isNotEmpty() }
    // A title that is not among the home buttons is looked for in the drawer.
    if (!main.shows(title)) {
        val drawer = main.provideDrawerLayout()!!
        val time = SystemClock.uptimeMillis()
        // All touches share one time, so the drawer reads them as one drag.
        fun touch(action: Int, x: Float) = drawer.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, drawer.height / 2f, 0))
        // The drag starts 1 pixel from the left edge, where the drawer takes an edge swipe, moves
        // in tenths across the width and lifts at the far side.
        touch(MotionEvent.ACTION_DOWN, 1f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, drawer.width * it / 10f) }
        touch(MotionEvent.ACTION_UP, drawer.width.toFloat())
        waitFor { drawer.isDrawerOpen(Gravity.START) }
    }
    main.tap(title)
    // What tapping the title starts is returned for the caller to build.
    return startedBy(main)
}
