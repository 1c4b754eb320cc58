/*
 * Connects a fixed set of customer profile input views to FieldHolder objects, opens date and
 * gender pickers for them, and moves data between those views and a Customer. Construction finds
 * the views through CustomerViews, sets input filters and click listeners, puts a
 * ClearErrorListener on each EditText under the fragment's root view, and builds the holder list
 * once. updateData stores the scheme and customer and applies them to each holder; the date
 * picker's age limit reads that scheme, and getCustomerWithFieldsData copies that customer. Picker
 * dialogs open on the fragment's child fragment manager, and their results come back through
 * handleDatePickerResult and handleGenderPickerResult, which write text and a tag into the target
 * field.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.ClearErrorListener
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

/**
 * fieldsInit is handed to every field's builder block, so a caller can set up each holder the same
 * way.
 */
class CustomerFieldsHelper(
    val fragment: Fragment,
    val customerViews: CustomerViews,
    fieldsInit: (FieldHolderBuilder.() -> Unit)? = null
) {

    /**
     * Dialog ids sent to the picker dialogs and matched again when their results arrive.
     */
    companion object {
        const val DIALOG_BIRTHDAY = 1
        const val DIALOG_PASS_DATE = 2
        const val DIALOG_GENDER = 4
    }

    /**
     * Builds CustomerViews from a root view, so that view must hold every id CustomerViews looks
     * up.
     */
    constructor(fragment: Fragment, view: View, fieldsInit: (FieldHolderBuilder.() -> Unit)? = null) : this(
        fragment,
        CustomerViews(view),
        fieldsInit
    )

    /**
     * Order matters: index 0 is treated as MALE and index 1 as FEMALE in both gender picker
     * methods.
     */
    private val genders = fragment.resources.getStringArray(R.array.genders).toList()

    private val fieldsBuilder = FieldHolderListBuilder(fragment.requireContext())
    /**
     * scheme and customer keep these defaults until updateData replaces them.
     */
    private var scheme: CustomerScheme = CustomerScheme.EMPTY
    private var customer: Customer = Customer()

    val fieldHolders: List<FieldHolder>

    init {
        initInputFilters()
        initViewsListeners()
        // The focus listeners are only attached if the fragment already has a view when the helper
        // is built; otherwise this step does nothing.
        fragment.view?.also { initFocusListener(it) }
        initFieldsBuilder(fieldsInit)
        // Built once; the order of fieldHolders follows the addField order in initFieldsBuilder.
        fieldHolders = fieldsBuilder.build()
    }

    private fun initInputFilters() {
        customerViews.firstNameField.filters = ViewUtils.nameFilter
        customerViews.lastNameField.filters = ViewUtils.nameFilter
        customerViews.secondNameField.filters = ViewUtils.nameFilter
        customerViews.additionalPhoneField.filters = ViewUtils.phoneFilter
    }

    /**
     * Fields with their own icon set linkedViews first and then run fieldsInit, so the caller's
     * block can still change linkedViews.
     */
    private fun initFieldsBuilder(fieldsInit: (FieldHolderBuilder.() -> Unit)? = null) {
        fieldsBuilder.clearFields()
        fieldsBuilder
            .addField(InfoId.LAST_NAME, customerViews.lastNameField, fieldsInit)
            .addField(InfoId.FIRST_NAME, customerViews.firstNameField, fieldsInit)
            .addField(InfoId.MIDDLE_NAME, customerViews.secondNameField, fieldsInit)
            .addField(InfoId.BIRTHDAY_FRAME, customerViews.birthdayField) {
                it.linkedViews = listOf(customerViews.birthdayIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.GENDER_SPINNER, customerViews.genderField) {
                it.linkedViews = listOf(customerViews.genderIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.EMAIL, customerViews.emailField) {
                it.linkedViews = listOf(customerViews.emailIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.CARD, customerViews.cardField) {
                it.linkedViews = listOf(customerViews.cardIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.PHONE_ADD, customerViews.additionalPhoneField) {
                it.linkedViews = listOf(customerViews
                    .additionalPhoneIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.CAR_NUMBER, customerViews.carField) {
                it.linkedViews = listOf(customerViews.carIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.PROMO_CODE, customerViews.promoCodeField) {
                it.linkedViews = listOf(customerViews.promoCodeIconView)
                fieldsInit?.invoke(it)
            }
            .addField(InfoId.PASS_SERIES, customerViews.passportSerialField, fieldsInit)
            .addField(InfoId.PASS_NUMBER, customerViews.passportNumberField, fieldsInit)
            .addField(InfoId.PASS_DATE_FRAME, customerViews.passportDateField, fieldsInit)
            .addField(InfoId.PASS_CREATE_PLACE, customerViews.passportPlaceField, fieldsInit)
            .addField(InfoId.PASS_RES_PLACE, customerViews.passportResidenceField, fieldsInit)
    }

    /**
     * Walks the view tree depth-first and gives every EditText found its own new
     * ClearErrorListener; non-EditText leaves are skipped.
     */
    private fun initFocusListener(rootView: View) {
        val focusListener = ClearErrorListener()
        if (rootView is EditText) {
            rootView.onFocusChangeListener = focusListener
        }
        if (rootView is ViewGroup) {
            if (rootView.childCount != 0) {
                for (i in 0 until rootView.childCount) {
                    initFocusListener(rootView.getChildAt(i))
                }
            }
        }
    }

    /**
     * The birthday and gender pickers open from both the icon and the field, while the passport
     * date opens only from its field.
     */
    private fun initViewsListeners() {
        customerViews.birthdayIconView.setOnClickListener {
            showDatePicker(DIALOG_BIRTHDAY)
        }
        customerViews.birthdayField.setOnClickListener {
            showDatePicker(DIALOG_BIRTHDAY)
        }
        customerViews.passportDateField.setOnClickListener {
            showDatePicker(DIALOG_PASS_DATE)
        }

        customerViews.genderIconView.setOnClickListener { showGenderPicker() }
        customerViews.genderField.setOnClickListener { showGenderPicker() }
    }

    /**
     * For each holder the scheme is applied before the data, and visibility then follows isUsed as
     * it stands after both.
     */
    fun updateData(scheme: CustomerScheme, customer: Customer) {
        this.scheme = scheme
        this.customer = customer
        fieldHolders.forEach {
            it.applyScheme(scheme)
            it.applyData(customer)
            it.setVisible(it.isUsed)
        }

        customerViews.run {
            // The shared profile icon shows when any of the three name fields is visible; for
            // example, if only the last name is used, the icon still shows.
            profileIconView.isVisible = (firstNameField.isVisible ||
                secondNameField.isVisible ||
                lastNameField.isVisible)

        }
    }

    /**
     * Errors are cleared first; all() stops at the first holder whose check fails, so holders
     * after it are not checked in this pass.
     */
    fun checkFields(): Boolean {
        fieldHolders.forEach { it.clearError() }
        return fieldHolders.all { it.check() }
    }

    /**
     * Only used holders write into the copy; other properties keep the values from the customer
     * given to updateData, or a default Customer if updateData never ran.
     */
    fun getCustomerWithFieldsData(): Customer {
        val newCustomer = customer.copy()
        fieldHolders.filter { it.isUsed }
            .forEach { it.setValueToCustomer(newCustomer) }
        return newCustomer
    }

    fun showDatePicker(dialogId: Int) {
        val field = getDateFieldByDialogId(dialogId) ?: return

        // A minimum age of zero or less means no limit, so the latest selectable birthday is
        // today.
        val maxAge = scheme.settings.run { if (minAge > 0) minAge else 0 }
        val currentTime = DateTime.now()

        // For example, with minAge 16 the latest birthday allowed is today minus 16 years; the
        // passport date is only capped at today.
        val maxTime = when (dialogId) {
            DIALOG_BIRTHDAY -> currentTime.minusYears(maxAge)
            else -> currentTime
        }

        // With no stored date, the picker starts 18 years back.
        val initialTime = fieldsBuilder.getDateFieldValue(field)
            ?.let { DateTime(it) }
            ?: currentTime.minusYears(18)

        // Keeps the start date inside the limit: with minAge 21 and no stored date, today minus 18
        // is after today minus 21, so today minus 21 is used.
        val initialDateTime = minOf(maxTime, initialTime)

        // The month is passed as Joda's 1-based monthOfYear, the same scale handleDatePickerResult
        // reads back.
        DatePickerDialogFragment.newInstance(
            dialogId = dialogId,
            title = field.hint.toString(),
            year = initialDateTime.year,
            month = initialDateTime.monthOfYear,
            day = initialDateTime.dayOfMonth,
            toMax = maxTime
        ).show(fragment.childFragmentManager, null)

    }

    /**
     * Results with an id other than the two date dialogs are ignored.
     */
    fun handleDatePickerResult(dialogId: Int, year: Int, month: Int, day: Int) {
        val dateField = getDateFieldByDialogId(dialogId) ?: return
        // The day is set last, so any day clamping done by the earlier withMonthOfYear step is
        // overwritten by the chosen day.
        val dateTime = DateTime()
            .withYear(year)
            .withMonthOfYear(month)
            .withDayOfMonth(day)
            .withTimeAtStartOfDay()

        // The text shows the formatted date, and the tag keeps the start-of-day time in
        // milliseconds.
        dateField.text = dateTime.toString(fragment.getString(R.string.date_only_short_format))
        dateField.error = null
        dateField.tag = dateTime.millis
    }

    private fun getDateFieldByDialogId(dialogId: Int): TextView? =
        when (dialogId) {
            DIALOG_BIRTHDAY -> customerViews.birthdayField
            DIALOG_PASS_DATE -> customerViews.passportDateField
            else -> null
        }

    fun showGenderPicker() {

        // The current gender is read back from the field and mapped to the list index, with -1
        // when it is neither MALE nor FEMALE.
        val currentSelectedGender = fieldsBuilder.getGenderFromField(customerViews.genderField)
        val currentIndex = when (currentSelectedGender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }

        SingleChoiceDialogFragment.newInstance(DIALOG_GENDER, genders, currentIndex)
            .show(fragment.childFragmentManager, null)
    }

    fun handleGenderPickerResult(dialogId: Int, which: Int) {
        // Results from other dialogs, and indices outside the genders list, leave the field
        // unchanged.
        if (dialogId != DIALOG_GENDER) return
        if (which < 0 || which >= genders.size) return

        customerViews.genderField.also {
            it.error = null
            it.text = genders[which]
            // Uses the same index mapping as showGenderPicker; any list entry after index 1 is
            // stored as NONE.
            it.tag = when (which) {
                0 -> Customer.Gender.MALE
                1 -> Customer.Gender.FEMALE
                else -> Customer.Gender.NONE
            }

        }
    }

    /**
     * Recomputed on each read; any() stops at the first matching holder.
     */
    val hasPersonalFields: Boolean get() = personalFieldHolders.any()

    /**
     * A lazy sequence filtered again on each access, not a stored list.
     */
    val personalFieldHolders: Sequence<FieldHolder> get() = fieldHolders.asSequence().filter(::personalFieldFilter)


    val hasPassportFields: Boolean get() = passportFieldHolders.any()

    val passportFieldHolders: Sequence<FieldHolder> get() = fieldHolders.asSequence().filter(::passportFieldFilter)

    /**
     * Each view is looked up by id once, when the object is built.
     */
    class CustomerViews(
        view: View
    ) {
        // fields
        var profileIconView: View = view.findViewById(R.id.registrationProfileIconView)

        var lastNameField: EditText = view.findViewById(R.id.registrationLastNameField)
        var firstNameField: EditText = view.findViewById(R.id.registrationFirstNameField)
        var secondNameField: EditText = view.findViewById(R.id.registrationSecondNameField)

        var birthdayIconView: View = view.findViewById(R.id.registrationBirthdayIconView)
        var birthdayField: TextView = view.findViewById(R.id.registrationBirthdayField)

        var genderIconView: View = view.findViewById(R.id.registrationGenderIconView)
        var genderField: TextView = view.findViewById(R.id.registrationGenderField)

        var emailIconView: View = view.findViewById(R.id.registrationEmailIconView)
        var emailField: EditText = view.findViewById(R.id.registrationEmailField)

        var cardIconView: View = view.findViewById(R.id.registrationCardIconView)
        var cardField: EditText = view.findViewById(R.id.registrationCardField)

        var additionalPhoneIconView: View = view.findViewById(R.id.registrationAdditionalPhoneIconView)
        var additionalPhoneField: EditText = view.findViewById(R.id.registrationAdditionalPhoneField)

        var carIconView: View = view.findViewById(R.id.registrationCarIconView)
        var carField: EditText = view.findViewById(R.id.registrationCarField)

        var promoCodeIconView: View = view.findViewById(R.id.registrationPromoCodeIconView)
        var promoCodeField: EditText = view.findViewById(R.id.registrationPromoCodeField)

        var passportIconView: View = view.findViewById(R.id.registrationPassportIconView)
        var passportSerialField: EditText = view.findViewById(R.id.registrationPassportSerialField)
        var passportNumberField: EditText = view.findViewById(R.id.registrationPassportNumberField)
        var passportDateField: TextView = view.findViewById(R.id.registrationPassportDateField)
        var passportPlaceField: EditText = view.findViewById(R.id.registrationPassportPlaceField)
        var passportResidenceField: EditText = view.findViewById(R.id.registrationPassportResidenceField)
    }

}
