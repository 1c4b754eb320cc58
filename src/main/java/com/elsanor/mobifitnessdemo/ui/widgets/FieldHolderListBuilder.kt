/*
 * Builds an ordered list of FieldHolder objects that tie profile-form TextViews to Customer
 * properties. fieldBuilderCreators maps each InfoId to a factory that makes a FieldHolderBuilder.
 * Each builder carries lambdas that fill the view from a Customer, copy the view back into a
 * Customer and, for some fields, validate it against a CustomerScheme. Callers chain addField and
 * removeField and then call build, which returns a snapshot and empties the builder for reuse.
 * Date and gender fields keep their real value in the view's tag, as Long millis or
 * Customer.Gender, and show only a formatted label as text.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.DateTime

/**
 * The caller's sourceFieldHolders are copied, and all display strings are resolved once from the
 * context at construction.
 */
class FieldHolderListBuilder(context: Context, sourceFieldHolders: List<FieldHolder> = listOf()) {

    private val dateOnlyShortPattern = context.getString(R.string.date_only_short_format)
    private val genderMaleTitle = context.getString(R.string.gender_male)
    private val genderFemaleTitle = context.getString(R.string.gender_female)
    private val genderEmptyTitle = context.getString(R.string.gender_is_empty)
    /**
     * The order here defines the gender index used by getGenderByIndex and genderToIndex: 0 is
     * male and 1 is female.
     */
    private val genders = listOf(genderMaleTitle, genderFemaleTitle)
    private val phoneHelper = PhoneHelper()

    /**
     * Holders added through addField are kept unique by infoId, and list order is the order of
     * first insertion.
     */
    private val fieldHolders: MutableList<FieldHolder> = sourceFieldHolders.toMutableList()

    companion object {
        // Group tags let removeField(tag) drop a whole section at once, such as every passport
        // field.
        const val TAG_PERSONAL = "data_personal"
        const val TAG_PASSPORT = "data_passport"
    }

    fun clearFields() {
        fieldHolders.clear()
    }

    /**
     * Removes every holder with this tag and does nothing if none match; returns this so calls can
     * be chained.
     */
    fun removeField(tag: String): FieldHolderListBuilder {
        val toRemove = fieldHolders.filter { it.tag == tag }
        if (toRemove.isNotEmpty()) {
            fieldHolders.removeAll(toRemove)
        }
        return this
    }

    /**
     * Removes every holder with this infoId, with the same chaining and empty-match behaviour as
     * the tag variant.
     */
    fun removeField(infoId: InfoId): FieldHolderListBuilder {
        val toRemove = fieldHolders.filter { it.infoId == infoId }
        if (toRemove.isNotEmpty()) {
            fieldHolders.removeAll(toRemove)
        }
        return this
    }

    /**
     * Creates a holder from the factory for infoId, lets fieldBuilderAction adjust the builder,
     * then stores the result. An infoId with no factory, or a builder whose build() returns null,
     * adds nothing and raises no error.
     */
    fun addField(
        infoId: InfoId,
        field: TextView,
        fieldBuilderAction: ((FieldHolderBuilder) -> Unit)? = null
    ): FieldHolderListBuilder {
        fieldBuilderCreators[infoId]?.invoke(field)?.let { fieldBuilder ->
            fieldBuilderAction?.invoke(fieldBuilder)
            fieldBuilder.build()?.let { holder ->
                addField(holder)
            }
        }
        return this
    }

    /**
     * Replaces in place rather than appending, so order is kept: with [LAST_NAME, EMAIL], adding a
     * new EMAIL holder overwrites index 1.
     */
    fun addField(fieldHolder: FieldHolder): FieldHolderListBuilder {
        val index = fieldHolders.indexOfFirst { it.infoId == fieldHolder.infoId }
        if (index == -1) {
            fieldHolders.add(fieldHolder)
        } else {
            fieldHolders[index] = fieldHolder
        }
        return this
    }

    /**
     * Returns the current holders and resets the builder, so a second build() with no adds in
     * between returns an empty list.
     */
    fun build(): List<FieldHolder> {
        // toList() copies before clearFields(), so clearing does not empty the returned list.
        return fieldHolders.toList().apply {
            clearFields()
        }
    }

    /**
     * Validation counts the raw, untrimmed text, so "A" fails and "Al" passes, while the saved
     * value is trimmed.
     */
    private fun getLastNameFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.LAST_NAME,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.lastName
            },
            builderView = { it.lastName },
            fillCustomerFromView = {
                it.lastName = view.text.toString().trim()
            },
            validateFieldWithSettingsAction = {
                view.text.length >= 2
            }
        )
    }

    /**
     * Null text is saved as an empty string.
     */
    private fun getFirstNameFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.FIRST_NAME,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.firstName
            },
            builderView = { it.firstName },
            fillCustomerFromView = {
                it.firstName = view.text?.toString()?.trim() ?: ""
            }
        )
    }

    private fun getMiddleNameFieldBuilder(view: TextView): FieldHolderBuilder {

        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.MIDDLE_NAME,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.middleName
            },
            builderView = { it.middleName },
            fillCustomerFromView = {
                it.middleName = view.text?.toString()?.trim() ?: ""
            }
        )
    }

    /**
     * The birthday is kept as millis in the view tag, parsed from the customer's server-format
     * string; the visible text is derived from that tag. When the tag holds no Long, an empty
     * string is saved.
     */
    private fun getBirthdayFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.BIRTHDAY_FRAME,
            tag = TAG_PERSONAL,
            initViewFromCustomer = { customer ->
                view.tag = TimeUtils.parseServerSimpleDateToLong(customer.birthday)
                view.text = getDisplayDateStringFromField(view)
            },
            builderView = { it.birthday },
            fillCustomerFromView = {
                it.birthday = getDateStringFromField(view) ?: ""
            },
            // the customer must be at least the scheme's minimum age
            validateFieldWithSettingsAction = { customerScheme ->
                val minAge = customerScheme.settings.minAge.coerceAtLeast(0)
                val currentDate = when (val fieldDate = getDateFieldValue(view)) {
                    // When no date is chosen, the check uses the current time, so any positive
                    // minAge fails. With minAge 18, a birthday 20 years ago plus 18 lies 2 years
                    // back and passes; one 10 years ago lies 8 years ahead and fails. A negative
                    // minAge is treated as 0.
                    null -> DateTime.now()
                    else -> DateTime(fieldDate)
                }
                currentDate.plusYears(minAge).isBeforeNow
            }
        )
    }

    /**
     * Gender lives in the view tag. A missing or non-Gender tag is saved as NONE, and validation
     * passes for any Gender other than NONE.
     */
    private fun getGenderFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.GENDER_SPINNER,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = getGenderText(it.gender)
                view.tag = it.gender
            },
            builderView = { it.gender },
            fillCustomerFromView = {
                it.gender = (view.tag as? Customer.Gender) ?: Customer.Gender.NONE
            },
            validateFieldWithSettingsAction = {
                checkGenderField(view)
            }
        )
    }

    /**
     * Validation matches Android's Patterns.EMAIL_ADDRESS against the untrimmed text, while saving
     * trims it. Surrounding spaces therefore fail the check even though the stored value would
     * have none.
     */
    private fun getEmailFieldBuilder(view: TextView): FieldHolderBuilder {
        val customerFun: (Customer) -> Unit = {
            view.text = it.email
        }

        val viewFun: (Customer) -> Unit = {
            it.email = view.text?.toString()?.trim() ?: ""
        }
        val validateFunc: (CustomerScheme) -> Boolean = {
            checkEmailField(view.text?.toString() ?: "")
        }

        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.EMAIL,
            tag = TAG_PERSONAL,
            initViewFromCustomer = customerFun,
            builderView = { it.email },
            fillCustomerFromView = viewFun,
            validateFieldWithSettingsAction = validateFunc
        )
    }

    /**
     * The fieldBuilderCreators map points CARD, CARD2, CARD_FRAME and CARD2_FRAME here, yet the
     * holder always carries InfoId.CARD and reads and writes primaryCard. Adding two of these keys
     * therefore leaves one holder, because addField replaces by infoId.
     */
    private fun getCardFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.CARD,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.primaryCard
            },
            builderView = { it.primaryCard },
            fillCustomerFromView = {
                it.primaryCard = view.text?.toString()?.trim() ?: ""
            }
        )
    }

    /**
     * Validation always passes, whatever the field holds.
     */
    private fun getPhoneFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PHONE,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.phone
            },
            builderView = { it.phone },
            // the phone is not written back from the field
            fillCustomerFromView = { },
            validateFieldWithSettingsAction = { true }
        )
    }

    /**
     * The saved value and the validity check both use the result of phoneHelper.getOnlyDigits. The
     * field is valid only when that result has at least five characters.
     */
    private fun getAdditionalPhoneFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PHONE_ADD,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.additionalPhone
            },
            builderView = { it.additionalPhone },
            fillCustomerFromView = {
                it.additionalPhone = phoneHelper.getOnlyDigits(view.text?.toString() ?: "")
            },
            validateFieldWithSettingsAction = {
                phoneHelper.getOnlyDigits(view.text?.toString() ?: "").length >= 5
            }
        )
    }

    /**
     * The raw text is trimmed before saving, and no validation action is passed.
     */
    private fun getCarNumberFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.CAR_NUMBER,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.carNumber
            },
            builderView = { it.carNumber },
            fillCustomerFromView = {
                it.carNumber = view.text.toString().trim()
            }
        )
    }

    /**
     * The trimmed text is saved as the promo code, and no validation action is passed.
     */
    private fun getPromoCodeFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PROMO_CODE,
            tag = TAG_PERSONAL,
            initViewFromCustomer = {
                view.text = it.promoCode
            },
            builderView = { it.promoCode },
            fillCustomerFromView = {
                it.promoCode = view.text.toString().trim()
            }
        )
    }

    /**
     * This and the next four passport factories share TAG_PASSPORT, so removeField(TAG_PASSPORT)
     * drops all five together.
     */
    private fun getPassportSerialFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PASS_SERIES,
            tag = TAG_PASSPORT,
            initViewFromCustomer = {
                view.text = it.passportSeries
            },
            builderView = { it.passportSeries },
            fillCustomerFromView = {
                it.passportSeries = view.text.toString().trim()
            }
        )
    }

    private fun getPassportNumberFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PASS_NUMBER,
            tag = TAG_PASSPORT,
            initViewFromCustomer = {
                view.text = it.passportNumber
            },
            builderView = { it.passportNumber },
            fillCustomerFromView = {
                it.passportNumber = view.text.toString().trim()
            }
        )
    }

    /**
     * Stored like the birthday, as millis in the tag. It is valid whenever any date has been set,
     * with no range check.
     */
    private fun getPassportDateFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PASS_DATE_FRAME,
            tag = TAG_PASSPORT,
            initViewFromCustomer = { customer ->
                view.tag = TimeUtils.parseServerSimpleDateToLong(customer.passportDate)
                view.text = getDisplayDateStringFromField(view)
            },
            builderView = { it.passportDate },
            fillCustomerFromView = {
                it.passportDate = getDateStringFromField(view) ?: ""
            },
            validateFieldWithSettingsAction = {
                checkDateField(view)
            }
        )
    }

    private fun getPassportPlaceFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PASS_CREATE_PLACE,
            tag = TAG_PASSPORT,
            initViewFromCustomer = {
                view.text = it.passportPlace
            },
            builderView = { it.passportPlace },
            fillCustomerFromView = {
                it.passportPlace = view.text.toString().trim()
            }
        )
    }

    private fun getResidencePlaceFieldBuilder(view: TextView): FieldHolderBuilder {
        return FieldHolderBuilder(
            view = view,
            infoId = InfoId.PASS_RES_PLACE,
            tag = TAG_PASSPORT,
            initViewFromCustomer = {
                view.text = it.residencePlace
            },
            builderView = { it.residencePlace },
            fillCustomerFromView = {
                it.residencePlace = view.text.toString().trim()
            }
        )
    }

    /**
     * Formats the tag's millis with the localized short date pattern, or returns an empty string
     * when no date is set.
     */
    fun getDisplayDateStringFromField(view: View): String {
        return getDateFieldValue(view)?.let {
            DateTime(it).toString(dateOnlyShortPattern)
        }.orEmpty()
    }

    /**
     * Gives the server-format date string, or null when no date is set; the field factories turn
     * null into an empty string.
     */
    fun getDateStringFromField(view: View): String? {
        return getDateFieldValue(view)?.let { timeMillis ->
            TimeUtils.formatTimeMillisToServerSimpleDate(timeMillis)
        }
    }

    fun checkDateField(view: View): Boolean {
        return getDateFieldValue(view) != null
    }

    /**
     * Only a Long tag counts as a date, so a null tag or one of another type means no date.
     */
    fun getDateFieldValue(view: View): Long? {
        return view.tag as? Long
    }

    fun checkEmailField(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS
            .matcher(value)
            .matches()
    }

    /**
     * A missing tag is treated as NONE, so the check passes only when a non-NONE Gender is stored.
     */
    fun checkGenderField(view: View): Boolean {
        return Customer.Gender.NONE != (getGenderFromField(view) ?: Customer.Gender.NONE)
    }

    fun getGenderFromField(view: View): Customer.Gender? {
        return view.tag as? Customer.Gender
    }

    /**
     * NONE and any other value not matched here map to the "gender is empty" label.
     */
    fun getGenderText(gender: Customer.Gender): String {
        return when (gender) {
            Customer.Gender.MALE -> genderMaleTitle
            Customer.Gender.FEMALE -> genderFemaleTitle
            else -> genderEmptyTitle
        }
    }

    /**
     * A null gender clears the tag and shows the empty label, so checkGenderField then fails.
     */
    fun setGenderToField(view: TextView, gender: Customer.Gender?) {
        view.tag = gender
        view.text = getGenderText(gender ?: Customer.Gender.NONE)
    }

    /**
     * The inverse of genderToIndex, with indexes matching the genders list; any index other than 0
     * or 1 gives NONE.
     */
    fun getGenderByIndex(index: Int): Customer.Gender {
        return when (index) {
            0 -> Customer.Gender.MALE
            1 -> Customer.Gender.FEMALE
            else -> Customer.Gender.NONE
        }
    }

    /**
     * Returns -1 for null or NONE, so the result is not a valid index into getGenderTexts().
     */
    fun genderToIndex(gender: Customer.Gender?): Int {
        return when (gender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
    }

    /**
     * Returns the same list instance each time, in the order used by the index helpers.
     */
    fun getGenderTexts(): List<String> {
        return genders
    }

    /**
     * Declared after the factory methods, it is initialized at construction and binds to this
     * instance, so factories use its strings and phoneHelper. Any InfoId missing from this map is
     * ignored by addField(infoId, ...).
     */
    private val fieldBuilderCreators: Map<InfoId, (TextView) -> FieldHolderBuilder?> = mapOf(
        InfoId.LAST_NAME to ::getLastNameFieldBuilder,
        InfoId.FIRST_NAME to ::getFirstNameFieldBuilder,
        InfoId.MIDDLE_NAME to ::getMiddleNameFieldBuilder,
        InfoId.BIRTHDAY_FRAME to ::getBirthdayFieldBuilder,
        InfoId.GENDER_SPINNER to ::getGenderFieldBuilder,
        InfoId.EMAIL to ::getEmailFieldBuilder,
        InfoId.CARD to ::getCardFieldBuilder,
        InfoId.CARD2 to ::getCardFieldBuilder,
        InfoId.CARD_FRAME to ::getCardFieldBuilder,
        InfoId.CARD2_FRAME to ::getCardFieldBuilder,
        InfoId.PHONE to ::getPhoneFieldBuilder,
        InfoId.PHONE_ADD to ::getAdditionalPhoneFieldBuilder,
        InfoId.CAR_NUMBER to ::getCarNumberFieldBuilder,
        InfoId.PROMO_CODE to ::getPromoCodeFieldBuilder,
        InfoId.PASS_SERIES to ::getPassportSerialFieldBuilder,
        InfoId.PASS_NUMBER to ::getPassportNumberFieldBuilder,
        InfoId.PASS_DATE_FRAME to ::getPassportDateFieldBuilder,
        InfoId.PASS_CREATE_PLACE to ::getPassportPlaceFieldBuilder,
        InfoId.PASS_RES_PLACE to ::getResidencePlaceFieldBuilder
    )
}
