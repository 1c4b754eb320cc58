/*
 * Robolectric tests of buying from the shop against the club server: a test opens an offer from
 * the shop's sections, goes through the payment form and the screens it opens (variants, promo
 * code, recipient, certificate check) and reads the payment the server logs. The payment form runs
 * under an ActivityController so it can be paused while one of its screens is open and resumed
 * after that screen finishes; opened() and closed() are called as a pair around each such screen.
 * pay() returns the first payment line the server logs after the call, so assertions read amount,
 * items, method and flags from it.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.fragment.CheckGiftCertificateFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ShopTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    /**
     * Signed in, the shop lists its club's offer kinds, and the 8-class package shows 3200 in
     * rubles, can be bought and cannot be given as a gift.
     */
    @Test
    fun offersAreListedByKindAndAnOfferShowsItsPrice() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignShopping()
        val shop = nextScreen(home)
        shop.awaitText("Memberships")
        listOf("Personal training", "Gift certificates and deposit", "Class packages").forEach { assertTrue(it, shop.shows(it)) }
        // the salon's offers belong to another club
        assertFalse(shop.shows("Salon deposit"))
        shop.tap("Class packages")
        shop.awaitText("8 group classes")
        shop.tap("8 group classes")
        val details = nextScreen(shop)
        details.awaitText("Any 8 group classes in 2 months.")
        // Only the digits are compared here; the ruble sign is checked by the next assertion.
        assertEquals("3200", details.text(R.id.sub_title).filter(Char::isDigit))
        // signed in, the price reads in the club's currency, the ruble
        assertTrue(details.text(R.id.sub_title), details.text(R.id.sub_title).contains("₽"))
        assertTrue(details.findViewById<View>(R.id.purchase_button).isEnabled)
        // only a gift certificate is bought as a gift
        assertFalse(details.findViewById<View>(R.id.gift_button).isShown)
    }

    @Test
    fun theShopWithManyOffersIsSearchedByTheOffersName() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignShopping()
        val shop = nextScreen(home)
        shop.awaitText("Memberships")
        // eight offers in five groups: the search is offered
        shop.tap(R.id.menu_search)
        (reachable(shop.findViewById(androidx.appcompat.R.id.search_src_text), "search") as EditText).setText("class")
        // The filter is awaited by Personal training disappearing, not checked right after
        // setText.
        shop.awaitScreen("the search result") { !shop.shows("Personal training") }
        assertTrue(shop.shows("Class packages"))
    }

    /**
     * An offer with price variants hides its own purchase button; the Daytime variant shows its
     * hours and 28000, is bought with Buy and paid by card, and the server logs the variant's
     * item.
     */
    @Test
    fun aPriceVariantIsPaidForAtItsOwnPrice() {
        val details = offer(launchSignedIn(SEED_PHONE), "Membership", "12 months, any time")
        details.awaitText("Prices")
        // an offer with price variants is bought through one of them
        assertFalse(details.findViewById<View>(R.id.purchase_button).isShown)
        details.tap(R.id.choose_price_type_button)
        val prices = nextScreen(details)
        prices.awaitText("Daytime")
        assertTrue(prices.shows("Any time"))
        prices.tap("Daytime")
        val price = nextScreen(prices)
        price.awaitText("07:00-17:00")
        assertEquals("28000", price.text(R.id.sub_title).filter(Char::isDigit))
        // the variant is bought by its captioned button, not as a gift
        assertFalse(price.shows("Buy as a gift"))
        price.tap("Buy")
        val form = paymentForm(price)
        chooseVariant(form, "Card")
        assertEquals("28000", form.get().text(R.id.paymentFormTotalAmountView).filter(Char::isDigit))
        // The log line is cut to the text between the first ": " and " (shop)", so the assertion
        // pins the amount and the item list exactly.
        assertEquals("28000 for ['p4']", pay(form.get()).substringAfter(": ").substringBefore(" (shop)"))
    }

    /**
     * The 1-month offer pays automatically, so the card needs a second consent on the variants
     * screen; once it is given, the form shows its own debt agreement and the logged payment is
     * marked recurrent.
     */
    @Test
    fun aVariantOfTheRecurrentOfferAsksForTheConsentAndSendsIt() {
        val details = offer(launchSignedIn(SEED_PHONE), "Membership", "1 month, any time")
        details.tap(R.id.choose_price_type_button)
        val prices = nextScreen(details)
        prices.awaitText("Daytime")
        prices.tap("Daytime")
        val price = nextScreen(prices)
        price.awaitText("07:00-17:00")
        price.tap(R.id.purchase_button)
        val form = paymentForm(price)
        val variants = opened(form)
        variants.awaitText("Card")
        // the card is taken for the automatic payments only with the customer's consent
        variants.tap(R.id.paymentOfferAgreementCheckView)
        variants.tap("Card")
        // The first tap on Card, with only the offer agreed, is refused with this prompt and the
        // screen stays open.
        variants.awaitText("Agree to automatic payments to pay by card")
        variants.tap(R.id.paymentDebtAgreementCheckView)
        variants.tap("Card")
        closed(variants, form)
        awaitPrice(form.get())
        assertTrue(form.get().findViewById<View>(R.id.paymentFormDebtAgreementContainer).isShown)
        form.get().tap(R.id.paymentDebtAgreementCheckView)
        assertTrue(pay(form.get()).contains("3500 for ['p2'] (shop) by ['card card 3500.0'], recurrent"))
    }

    /**
     * The recipient's ten digits typed after the +7 prefix reach the server with a leading 7, next
     * to the email, and the form shows the gift icon.
     */
    @Test
    fun aGiftIsPaidForWithTheRecipientsContacts() {
        val details = offer(launchSignedIn(SEED_PHONE), "Gift certificates", "Gift certificate 3000")
        details.tap(R.id.gift_button)
        val recipient = nextScreen(details)
        recipient.fillRecipient(phone = "9161234567", email = "friend@example.org")
        recipient.tap(R.id.purchaseRecipientPurchaseButton)
        val form = paymentForm(recipient)
        chooseVariant(form, "Card")
        assertTrue(form.get().findViewById<View>(R.id.paymentFormGiftIconView).isShown)
        assertTrue(pay(form.get()).contains("3000 for ['sku7'] (shop) by ['card card 3000.0'], a gift to 79161234567 friend@example.org"))
    }

    /**
     * Each variant that cannot pay lists a "Not enough funds" note in place of an amount, so only
     * the card can be chosen; the form then shows a card part of 3200 and no deposit part.
     */
    @Test
    fun thePaymentFormOffersTheVariantsThatCoverThePrice() {
        val form = classesPaymentForm()
        val variants = opened(form)
        variants.awaitText("Card")
        // 300 points and 1500 on the account do not cover 3200
        assertEquals(listOf("Points", "Not enough funds", "Account", "Not enough funds", "Card"), variants.variantTexts())
        variants.tap(R.id.paymentOfferAgreementCheckView)
        variants.tap("Card")
        closed(variants, form)
        // The form must still be open after the variants screen finishes.
        assertFalse(form.get().isFinishing)
        awaitPrice(form.get())
        assertEquals("Payment", form.get().getToolbar()!!.title.toString())
        assertTrue(form.get().findViewById<View>(R.id.paymentFormCardContainer).isShown)
        assertFalse(form.get().findViewById<View>(R.id.paymentFormAccountDepositContainer).isShown)
        assertEquals("3200", form.get().text(R.id.paymentFormCardValueField).filter(Char::isDigit))
    }

    /**
     * Tapping Card before the offer is agreed is refused with a prompt and the variants screen
     * stays open; after agreeing, the Account tap must leave no deposit part on the form.
     */
    @Test
    fun aVariantIsTakenOnlyWithTheOfferAgreedAndWhenItCoversThePrice() {
        val form = classesPaymentForm()
        val variants = opened(form)
        variants.awaitText("Card")
        variants.tap("Card")
        variants.awaitText("Agree with the offer to choose a payment method")
        assertFalse(variants.isFinishing)
        variants.tap(R.id.paymentOfferAgreementCheckView)
        // the account does not cover the price: tapping it takes nothing, the card is taken
        variants.tap("Account")
        variants.tap("Card")
        closed(variants, form)
        awaitPrice(form.get())
        assertFalse(form.get().findViewById<View>(R.id.paymentFormAccountDepositContainer).isShown)
    }

    /**
     * The single class costs 500, within the account's 1500, so the account is offered with its
     * balance; paying from it logs 500 from deposit dep1 and leaves 1000 on the server.
     */
    @Test
    fun payingFromTheDepositSendsTheDepositsPart() {
        val details = offer(launchSignedIn(SEED_PHONE), "Class packages", "Single class")
        details.tap(R.id.purchase_button)
        val form = paymentForm(details)
        val variants = opened(form)
        variants.awaitText("Account")
        // the account's balance on the server covers the price, the points do not
        assertEquals(listOf("Points", "Not enough funds", "Account", "1500", "Card"),
            variants.variantTexts().map { if (it.any(Char::isDigit)) it.filter(Char::isDigit) else it })
        variants.tap(R.id.paymentOfferAgreementCheckView)
        variants.tap("Account")
        closed(variants, form)
        awaitPrice(form.get())
        assertFalse(form.get().findViewById<View>(R.id.paymentFormCardContainer).isShown)
        // The deposit field holds the part taken from the deposit, the whole 500 here, since the
        // card part is hidden.
        assertEquals(500f, form.get().findViewById<EditText>(R.id.paymentFormAccountDepositField).text.toString().toFloat())
        assertTrue(pay(form.get()).contains("500 for ['sku4'] (shop) by ['account dep1 500"))
        // the deposit covers it: the club takes it at once and the class is the customer's
        form.get().awaitText("Purchase complete")
        // 1500 less the 500 paid is 1000; the JSON is matched as text, spacing included.
        assertTrue(server("GET", "/account/deposits.json").contains("\"balance\": 1000,"))
        assertTrue(server("GET", "/account/services.json").contains("Single class"))
    }

    /**
     * The form learns the outcome only from the server, after the bank's callback deeplink reaches
     * it through its controller as a new intent.
     */
    @Test
    fun aCardPaymentThatTheBankLeavesUnpaidIsShownAsNotPaid() {
        val controller = classesPaymentForm()
        val form = controller.get()
        chooseVariant(controller, "Card")
        pay(form)
        // The bank's page is recognised by "/pay/" in the data of the intent the form started.
        val page = startedBy(form)
        assertTrue(page.dataString!!, page.dataString!!.contains("/pay/"))
        // back from the bank's page: the app asks the server, which still has it unpaid
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(IntentUtils.getExternalBankCallbackDeeplink("paymentGate"))))
        // The refusal is waited for under a limit of 60_000, wider than the other waits, which
        // pass no limit.
        waitFor(60_000) { form.shows("The payment was refused by the club") }
        assertFalse(form.shows("Purchase complete"))
    }

    /**
     * Paying by SBP opens a bank sheet; its rows are checked for size and colors, and choosing
     * Other Bank starts that bank's app link.
     */
    @Test
    fun anSbpPaymentOpensTheChosenBanksApp() {
        val controller = classesPaymentForm()
        val form = controller.get()
        chooseVariant(controller, "Card")
        form.tap(R.id.paymentOfferAgreementCheckView)
        form.tap(R.id.sbpPaymentFormPayButton)
        // the bank sheet's rows are a finger tall; its title reads as the palette's heading, the
        // rows as its text, not in the theme's grey
        val row = findText(dialogShowing("Other Bank"), "Other Bank")!!
        // The row has no height until it is laid out, so it is waited for before measuring.
        waitFor { row.height > 0 }
        // 48 dp in pixels: at a density of 2.0, for example, the row must be at least 96 px tall.
        assertTrue(row.height >= 48 * row.resources.displayMetrics.density)
        assertEquals(form.palette.h1, findText(row.rootView, "Choose your bank")!!.currentTextColor)
        assertEquals(form.palette.textPrimary, row.currentTextColor)
        choose("Other Bank")
        val bank = startedBy(form)
        // The started intent's data must begin with the scheme given for the chosen bank.
        assertTrue(bank.dataString!!, bank.dataString!!.startsWith("bank100000000002://"))
    }

    /**
     * A wrong code is refused and leaves the total at 3200; "summer20" takes 20% off, 3200 × 0.8 =
     * 2560, while the original amount still reads 3200 and the server logs 2560.
     */
    @Test
    fun aPromoCodeLowersThePriceAndAWrongOneIsRefused() {
        val form = classesPaymentForm()
        chooseVariant(form, "Card")
        enterPromoCode(form, "NOPE")
        val screen = form.get()
        screen.awaitText("Wrong promo code")
        assertEquals("3200", screen.text(R.id.paymentFormTotalAmountView).filter(Char::isDigit))

        enterPromoCode(form, "summer20")
        // The variant is chosen again after the code, and the new total is awaited rather than
        // read at once.
        chooseVariant(form, "Card")
        screen.awaitScreen("the price less 20%") { screen.text(R.id.paymentFormTotalAmountView).filter(Char::isDigit) == "2560" }
        assertEquals("3200", screen.text(R.id.paymentFormOriginAmountView).filter(Char::isDigit))
        assertTrue(pay(screen).contains("2560 for ['sku3']"))
    }

    /**
     * A newly registered customer checks a 1000 certificate on the sheet it opens and activates it
     * onto the deposit, then returns from the success screen to the profile.
     */
    @Test
    fun aGiftCertificateIsCheckedAndActivatedOntoTheDeposit() {
        val home = launchRegistered(newPhone(), "Vera", "Lebedeva")
        // registered: the welcome screen comes first
        startedBy(home) { it.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME) == NavigationActionInfo.WELCOME_SCREEN }
        val check = certificateCheck(home)
        val sheet = checkCertificate(check, "gift-1000")
        assertTrue(findText(sheet.requireView(), "Gift 1000") != null)
        assertEquals("1000", sheet.requireView().findViewById<TextView>(R.id.price).text.toString().filter(Char::isDigit))
        sheet.requireView().findViewById<View>(R.id.activate_certificate_button).performClick()
        val success = nextScreen(check)
        success.awaitText("The certificate has been activated. The money is on your deposit")
        success.tap(R.id.return_to_profile)
        val profile = nextScreen(success)
        profile.awaitText("Personal account")
    }

    /**
     * An expired certificate shows the expiry note without an activate button; after that sheet is
     * dismissed, an unknown code is reported in a dialog naming it.
     */
    @Test
    fun anExpiredCertificateCannotBeActivatedAndAnUnknownOneIsReported() {
        val check = certificateCheck(launchSignedIn(SEED_PHONE))
        val sheet = checkCertificate(check, "GIFT-OLD")
        assertTrue(findText(sheet.requireView(), "The certificate has expired") != null)
        assertFalse(sheet.requireView().findViewById<View>(R.id.activate_certificate_button).isShown)
        sheet.dismiss()

        check.findViewById<EditText>(R.id.certificate_input_field).setText("NO-SUCH")
        check.tap(R.id.activate_certificate_button)
        dialogShowing("No certificate NO-SUCH")
    }

    /**
     * From the membership's detail, a guest visit is bought at 600 each; minus at a quantity of
     * one leaves one, and two visits make 1200, which the server logs for m2.
     */
    @Test
    fun aGuestVisitIsBoughtForTheMembershipInTheChosenQuantity() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap("Membership, 12 months")
        val service = nextScreen(profile)
        service.tap(R.id.profileServiceDetailsGuestVisitsButton)
        val guests = nextScreen(service)
        guests.tap(R.id.profileServiceGuestVisitsActionBuyView)
        val choice = nextScreen(guests)
        choice.tap("Guest visit")
        val buy = nextScreen(choice)
        // Both the quantity and a non-empty price summary are awaited before the price is read.
        buy.awaitScreen("one guest visit") { buy.text(R.id.quantity_editor_value) == "1" && buy.text(R.id.price_summary_value).isNotEmpty() }
        assertEquals("600", buy.text(R.id.price_summary_value).filter(Char::isDigit))
        // never fewer than one
        buy.tap(R.id.quantity_action_minus)
        assertEquals("1", buy.text(R.id.quantity_editor_value))
        buy.tap(R.id.quantity_action_plus)
        buy.awaitScreen("two guest visits") { buy.text(R.id.price_summary_value).filter(Char::isDigit) == "1200" }
        buy.tap(R.id.action_commit)
        val form = paymentForm(buy)
        chooseVariant(form, "Card")
        assertTrue(pay(form.get()).contains("1200 for ['m2']"))
    }

    /**
     * An empty phone sets an error on the phone field; a valid phone with "friend@" clears it and
     * sets one on the email; neither attempt moves on to payment.
     */
    @Test
    fun theRecipientNeedsAPhoneAndAValidEmail() {
        val details = offer(launchSignedIn(SEED_PHONE), "Gift certificates", "Gift certificate 3000")
        details.tap(R.id.gift_button)
        val recipient = nextScreen(details)
        val phone = recipient.findViewById<AppPrefixedEditTextLayout>(R.id.purchaseRecipientFormPhoneField).getFieldView()
        val email = recipient.findViewById<EditText>(R.id.purchaseRecipientFormEmailField)
        recipient.fillRecipient(phone = "", email = "friend@example.org")
        recipient.tap(R.id.purchaseRecipientPurchaseButton)
        assertEquals("Enter the phone number of the recipient", phone.error?.toString())
        recipient.fillRecipient(phone = "9161234567", email = "friend@")
        recipient.tap(R.id.purchaseRecipientPurchaseButton)
        assertNull(phone.error)
        assertTrue(email.error != null)
        // No intent is queued, so neither refused attempt started another screen.
        assertNull(shadowOf(recipient).nextStartedActivity)
    }

    /**
     * Signed out, the purchase button starts the auth screen instead of the payment form.
     */
    @Test
    fun buyingSignedOutAsksToSignInFirst() {
        val details = offer(launchApp(), "Class packages", "8 group classes")
        details.tap(R.id.purchase_button)
        assertEquals("auth", startedBy(details).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** Opens the shop as the app does and the offer [title] in the nomenclature [section]. */
    private fun offer(home: Activity, section: String, title: String): DesignActivity {
        home.startDesignShopping()
        val shop = nextScreen(home)
        shop.tap(section)
        shop.tap(title)
        // Waits for the title on the details screen, so callers receive it loaded.
        return nextScreen(shop).also { it.awaitText(title) }
    }

    /** The payment form that [from] opens, with its controller (the bank returns to it). */
    /** The payment form that buying "8 group classes" opens, signed in as the seed's customer. */
    private fun classesPaymentForm(): ActivityController<PaymentFormActivity> {
        val details = offer(launchSignedIn(SEED_PHONE), "Class packages", "8 group classes")
        details.tap(R.id.purchase_button)
        return paymentForm(details)
    }

    /**
     * Builds the form from the intent [from] started and runs it through setup() under a
     * controller the tests keep, so they can pause and resume it and send new intents to it.
     */
    private fun paymentForm(from: Activity): ActivityController<PaymentFormActivity> =
        Robolectric.buildActivity(PaymentFormActivity::class.java, startedBy(from)).setup()

    /**
     * The screen that [form] opens next; [form] is paused meanwhile, as on a device, so that the
     * results the screen leaves wait for it until [closed] resumes it.
     */
    private fun opened(form: ActivityController<PaymentFormActivity>): DesignActivity {
        val intent = startedBy(form.get())
        // Robolectric leaves the form resumed unless told otherwise, so it is paused by hand
        // before its screen is built.
        form.pause()
        return screen(intent)
    }

    /**
     * The other half of opened(): waits for [screen] to finish, then resumes [form] so it takes
     * the result; each opened() needs one closed().
     */
    private fun closed(screen: Activity, form: ActivityController<PaymentFormActivity>) {
        waitFor { screen.isFinishing }
        form.resume()
    }

    /** Chooses [variant] on the variants screen that [form] opens, having agreed to the offer. */
    private fun chooseVariant(form: ActivityController<PaymentFormActivity>, variant: String) {
        val variants = opened(form)
        variants.awaitText(variant)
        // The offer agreement is ticked first, since a variant tapped without it is refused.
        variants.tap(R.id.paymentOfferAgreementCheckView)
        variants.tap(variant)
        closed(variants, form)
        awaitPrice(form.get())
    }

    /** Waits until the form shows the price of the chosen variant (nothing is shown before). */
    private fun awaitPrice(form: Activity) =
        form.awaitScreen("the price") { form.text(R.id.paymentFormTotalAmountView).any { it in '1'..'9' } }

    /** Agrees to the offer and pays; returns what the server printed of the payment. */
    private fun pay(form: Activity): String {
        // The log size before paying marks where this payment's lines begin, so earlier payments
        // in the log are skipped.
        val log = ClubServer.logSize()
        val button = form.findViewById<View>(R.id.paymentFormPayButton)
        // The pay button stays disabled until the offer is agreed on the form itself.
        assertFalse(button.isEnabled)
        form.tap(R.id.paymentOfferAgreementCheckView)
        form.awaitScreen("the pay button enabled") { button.isEnabled }
        form.tap(R.id.paymentFormPayButton)
        waitFor { "  payment " in ClubServer.logSince(log) }
        // The returned line is the first one after the mark that begins with two spaces and
        // "payment ".
        return ClubServer.logSince(log).lines().first { it.startsWith("  payment ") }
    }

    /**
     * Opens the promo code screen from the form, types [code] once its field is shown and
     * confirms; closed() then waits for that screen to finish.
     */
    private fun enterPromoCode(form: ActivityController<PaymentFormActivity>, code: String) {
        form.get().tap(R.id.paymentFormPromoCodeActionView)
        val promo = opened(form)
        promo.findViewById<EditText>(R.id.promoCodeEditField).let { waitFor { it.isShown }; it.setText(code) }
        promo.tap(R.id.promoCodeEditConfirmButton)
        closed(promo, form)
    }

    /**
     * Types the recipient's phone digits without the prefix and the email as given; the tests pass
     * empty or malformed values to reach the form's errors.
     */
    private fun Activity.fillRecipient(phone: String, email: String) {
        val field = findViewById<AppPrefixedEditTextLayout>(R.id.purchaseRecipientFormPhoneField)
        // the club's phone mask comes first and clears the field
        awaitScreen("+7") { field.getPrefixView().text.toString() == "+7" }
        field.getFieldView().setText(phone)
        findViewById<EditText>(R.id.purchaseRecipientFormEmailField).setText(email)
    }

    /**
     * Opens the certificate check screen through the profile's gift certificate button.
     */
    private fun certificateCheck(home: Activity): DesignActivity {
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap(R.id.gift_certificate_button)
        return nextScreen(profile)
    }

    /** Checks [code] on the check screen; returns the sheet that shows the certificate. */
    private fun checkCertificate(check: DesignActivity, code: String): DialogFragment {
        check.findViewById<EditText>(R.id.certificate_input_field).setText(code)
        check.tap(R.id.activate_certificate_button)
        val fragment = check.component<CheckGiftCertificateFragment>("profile_certificate_check")
        var sheet: DialogFragment? = null
        // The sheet is looked up by its tag among the check fragment's children and polled until
        // it has a view, so callers can use requireView() at once.
        waitFor { sheet = fragment.childFragmentManager.findFragmentByTag("ActivateCertificateBottomSheetDialog") as DialogFragment?; sheet?.view != null }
        return sheet!!
    }

    /** The titles and subtitles of the variants, as listed. */
    private fun Activity.variantTexts(): List<String> =
        shownTexts().filter { it in setOf("Points", "Account", "Card", "Not enough funds") || it.any(Char::isDigit) }
}
