/*
 * Keeps one payment model in a BehaviorSubject and moves a checkout through it step by step.
 * Initialization stores the starting properties. updateSelectionProperties loads the offered
 * payment types from the server and builds selection properties and, when mixed payment is
 * enabled, a preselected payment map. The selection methods change that map and may ask the server
 * to review the price. performPayment sends the chosen payments and stores the transfer info that
 * comes back. Each step reads the current model and publishes a changed copy, so observers see
 * every stage. Status polling and SBP deep link calls then update the transfer info.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.annotation.VisibleForTesting
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.api.network.json.ReviewPriceArgsJson
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import java.util.Locale
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Holds no state other than the subject, so all methods share and overwrite the same model; each
 * method reads modelSubject.value at the time its callable or map step runs.
 */
class PaymentLogicImpl(
    private val serverApi: ServerApi,
    private val countryLogic: CountryLogic
) : PaymentLogic {

    companion object {
        /**
         * Passed with TRY_DELAY to retryForError in getPaymentStatus; retries are limited to
         * PaymentCheckRetryException.
         */
        private const val MAX_TRY_COUNT = 5
        private const val TRY_DELAY = 5000L

        /**
         * Types whose depositId becomes the top-level depositId of a non-refill payment request;
         * account_free is included because a zero price turns the account type into account_free.
         */
        private val PAYMENTS_WITH_DEPOSIT_ID = setOf("account", "account_free")
    }

    /**
     * Starts as PaymentModel.EMPTY, so value is readable before initialization but fails the
     * isNotConfigured checks.
     */
    private val modelSubject = BehaviorSubject.create(PaymentModel.EMPTY)

    override fun observeModel(): Observable<PaymentModel> {
        // Deferred so each subscriber attaches to the subject when it subscribes and gets the
        // latest model replayed first.
        return Observable.defer { modelSubject }
            .filter { observeModelFilter(it) }
    }

    override fun initPaymentModel(initProperties: PaymentModel.InitProperties): Observable<PaymentModel> {
        // Replaces the whole model, dropping any selection and transfer info, and only when the
        // returned Observable is subscribed.
        return Observable.just(PaymentModel(initProperties))
            .doOnNext(modelSubject::onNext)
    }

    /**
     * Same as initPaymentModel for RxJava 3 callers, but it still publishes into the RxJava 1
     * subject that observeModel reads.
     */
    override fun initPaymentModelRx3(initProperties: PaymentModel.InitProperties): io.reactivex.rxjava3.core.Observable<PaymentModel> =
        io.reactivex.rxjava3.core.Observable.just(PaymentModel(initProperties))
            .doOnNext { modelSubject.onNext(it) }

    /**
     * A new promo code may change the server price, so the model is rebuilt with it and the
     * payment types are fetched again.
     */
    override fun setPromoCode(code: String): Observable<PaymentModel> {
        return Observable.fromCallable {
            val model = modelSubject.value
            // Throwing inside fromCallable delivers the error to the subscriber instead of the
            // caller.
            if (model.initialProperties.isNotConfigured) {
                throw IllegalStateException("The model is not initialized")
            }
            return@fromCallable model.initialProperties.copy(promoCode = code)
        }
            .flatMap { initProperties ->
                initPaymentModel(initProperties)
            }
            .flatMap {
                updateSelectionProperties()
            }
    }

    /**
     * The pipeline checks initialization, fetches payment types for the initial properties, joins
     * them with the club's money format, builds selection properties and publishes the result. The
     * network work is subscribed on the io scheduler.
     */
    override fun updateSelectionProperties(): Observable<PaymentModel> {
        return Observable.fromCallable {
            modelSubject.value.initialProperties.let {
                if (it.isNotConfigured) {
                    throw IllegalStateException("The model is not initialized")
                }
                it
            }
        }
            .flatMap { initialProperties ->
                serverApi.getPaymentTypes(
                    flow = initialProperties.flow,
                    clubId = initialProperties.clubId,
                    objectIds = initialProperties.objectIds,
                    objectCount = initialProperties.objectCount?.getOrNull(0),
                    bindedServiceId = initialProperties.bindedServiceId,
                    customerId = initialProperties.customerId,
                    promoCode = initialProperties.promoCode,
                    purchaser = DtoMapper.createPurchaseRecipientJson(initialProperties.purchaseRecipient)
                )
                    .map { it.unwrapPaymentTypes() }
            }
            .flatMap { responseJson ->
                val initialProperties = modelSubject.value.initialProperties
                // Initial properties are read again here, so a model replaced during the request
                // supplies this club id.
                countryLogic.getMoneyFormatForClub(initialProperties.clubId)
                    .map { responseJson to it }
            }
            .map { (json, moneyFormat) ->
                createSelectionProperties(json, moneyFormat)
            }
            .map { properties ->
                val model = modelSubject.value
                // Without mixed payment the selection map starts empty and is filled only by the
                // selectPaymentType methods.
                val selectionMap = if (properties.isMixedEnabled) {
                    getPreselectedTypeMap(properties.price, properties.paymentsTypeMap)
                } else emptyMap()
                // The old selection map is replaced, not merged, so earlier picks are lost after
                // each refresh.
                model.copy(selectionProperties = properties, selectionMap = selectionMap)
            }
            .doOnNext(modelSubject::onNext)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the flow and amount from the current model. Filters the server types, then chooses the
     * prices: a refill uses the entered amount, and other flows use the server prices with the
     * entered amount as fallback.
     */
    @VisibleForTesting
    internal fun createSelectionProperties(json: PaymentTypesJson, moneyFormat: MoneyFormat): PaymentModel.Properties {
        val initialProperties = modelSubject.value.initialProperties

        // For "refill" the account type is removed, since the account is what gets topped up.
        val isRefill = initialProperties.flow == "refill"
        // Example with a non-refill flow and price 0: types [card, account id 7] become
        // [account_free id 7]. With no account type the result is empty.
        val filteredTypes = json.types?.let {
            it.filterByFlow(initialProperties.flow)
                .filterByPrice(initialProperties.flow, json.price)
        } ?: emptyList()
        val paymentsTypeMap = filteredTypes.getPaymentsTypeMap()
        val fullPrice = when {
            isRefill -> initialProperties.amount
            else -> json.fullPrice ?: initialProperties.amount
        }
        val price = when {
            isRefill -> initialProperties.amount
            else -> json.price ?: initialProperties.amount
        }
        // Checked on the unfiltered list because getPaymentsTypeMap drops the "mixed" type from
        // the map.
        val isMixedEnabled = json.types?.any { it.type == "mixed" } ?: false
        return PaymentModel.Properties(
            entityId = json.entityId ?: "",
            fullPrice = fullPrice,
            price = price,
            discount = json.discount ?: 0,
            promoCode = json.promoCode ?: "",
            isMixedEnabled = isMixedEnabled,
            isRecurrentPay = json.recurrent ?: false,
            moneyFormat = moneyFormat,
            paymentsTypeMap = paymentsTypeMap,
            agreementUrl = json.agreementUrl ?: ""
        )
    }

    /**
     * Sends each selected payment with the full initial amount, not its share, and applies the
     * server's new price to the model. It does not publish the model itself;
     * onPaymentSelectionChanged does that. An unparsable club id is sent as 0.
     */
    private fun reviewPrice(model: PaymentModel): Observable<PaymentModel> {
        val flow = model.initialProperties.flow
        val clubId = model.initialProperties.clubId.toLongOrNull() ?: 0L
        val objectIds = model.initialProperties.objectIds
        val promoCode = model.initialProperties.promoCode

        val payments = model.selectionMap.entries.map { (_, payment) ->
            PaymentArgsJson.PaymentJson(type = payment.type, amount = model.initialProperties.amount, depositId = payment.depositId.ifBlank { null })
        }
        val json = ReviewPriceArgsJson(clubId = clubId, promoCode = promoCode, objectIds = objectIds, types = payments)
        return serverApi.reviewPrice(flow, model.initialProperties.customerId, json)
            .map { response ->
                val reviewPriceResult = response.result
                val newPrice = reviewPriceResult?.price
                // A missing or unchanged price returns the model untouched.
                val shouldUpdate = newPrice != null && newPrice != model.selectionProperties.price
                if (shouldUpdate) {
                    // Example with one payment: amount 500, available 300, new price 400 gives
                    // amount 300.
                    val clearedSelectionMap = if (model.selectionMap.size == 1) {
                        model.selectionMap.mapValues { (_, payment) ->
                            val amount = minOf(payment.amount.toFloat(), payment.availableAmount.toFloat(), newPrice!!.toFloat())
                            payment.copy(amount = amount)
                        }
                    } else {
                        // With several payments the new price is shared out by
                        // updateSelectionAmountValuesWithNewPrice in account, bonus, card order.
                        updateSelectionAmountValuesWithNewPrice(model.selectionMap, newPrice!!.toFloat())
                    }
                    // newPrice is non-null here because shouldUpdate requires it.
                    val selectionProperties = model.selectionProperties.copy(price = newPrice!!)
                    model.copy(selectionProperties = selectionProperties, selectionMap = clearedSelectionMap)
                } else {
                    model
                }
            }
            .handleThreads()
    }

    /**
     * Builds Google Pay request data from the selected card payment and the first GooglePay method
     * found among the card options. The amount goes in minor units, for example 150.5 becomes
     * 15050. A missing card selection gives 0, and a missing money format falls back to "RUB".
     */
    override fun getGooglePayPaymentProperties(): Observable<PaymentManager.PaymentProperties.GooglePay> {
        return Observable.fromCallable { modelSubject.value }
            .map { model ->
                val cardPayment = model.selectionMap["card"]
                val price = cardPayment?.amount?.toFloat() ?: 0f
                val googlePayMethod = model.selectionProperties.paymentsTypeMap["card"]
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.methods }
                    ?.flatten()
                    ?.filterIsInstance<PaymentModel.Method.GooglePay>()
                    ?.firstOrNull()
                // When no card option offers a GooglePay method, the stream fails with
                // IllegalStateException.
                if (googlePayMethod != null) {
                    PaymentManager.PaymentProperties.GooglePay(
                        googlePayMethod.gatewayMerchantName,
                        (price * 100).toLong(),
                        model.selectionProperties.moneyFormat?.currencyCode ?: "RUB",
                        Locale.getDefault().country,
                        googlePayMethod.gateway,
                        googlePayMethod.gatewayMerchantId
                    )
                } else {
                    throw IllegalStateException("Google Pay is not allowed")
                }
            }
            .handleThreads()
    }

    /**
     * Computes a suggestion from the initial amount rather than the selection price and does not
     * publish it to the model.
     */
    override fun getSuggestedSelectionMap(): Observable<Map<String, PaymentModel.Payment>> {
        return Observable.fromCallable { modelSubject.value }.map {
            getPreselectedTypeMap(
                it.initialProperties.amount,
                it.selectionProperties.paymentsTypeMap
            )
        }
    }

    /**
     * For "refill" drops the account type; any other flow keeps the list unchanged.
     */
    private fun List<PaymentTypesJson.TypeJson>.filterByFlow(flow: String): List<PaymentTypesJson.TypeJson> {
        return if (flow == "refill") {
            filter { it.type != "account" }
        } else this
    }

    /**
     * A null price counts as zero. For refill this repeats the account removal of filterByFlow.
     */
    private fun List<PaymentTypesJson.TypeJson>.filterByPrice(flow: String, price: Number?) =
        when {
            // в случае пополнения счета всегда не отображаем тип ACCOUNT
            flow == "refill" -> filter { it.type != "account" }

            // With a zero price only the account payment is offered, as a free one
            (price?.toFloat() ?: 0f) == 0f -> {
                // Only the first account entry is kept, renamed so the commit step sends it even
                // with a zero amount.
                val payment = firstOrNull { it.type == "account" }
                if (payment != null) {
                    listOf(payment.copy(type = "account_free"))
                } else emptyList()
            }
            else -> this
        }

    /**
     * Groups by the raw server type and drops blank keys and "mixed". Each entry's type is
     * converted by toAnnotationString, and entries whose converted type is blank are dropped, so a
     * key can keep an empty list.
     */
    private fun List<PaymentTypesJson.TypeJson>.getPaymentsTypeMap(): Map<String, List<PaymentModel.Payment>> {
        return groupBy { it.type ?: "" }
            .filterKeys(String::isNotBlank)
            .filterKeys { it != "mixed" }
            .mapValues { (_, list) ->
                list.map {
                    // Missing numbers default to 0. availableAmount falls back to amount, and a
                    // missing name is the converted type followed by the id.
                    PaymentModel.Payment(
                        type = PaymentModel.PaymentTypes.toAnnotationString(it.type) ?: "",
                        amount = it.amount ?: 0,
                        depositId = it.id ?: "",
                        name = it.name ?: "${PaymentModel.PaymentTypes.toAnnotationString(it.type)}${it.id}",
                        methods = DtoMapper.createPaymentMethods(it),
                        availableAmount = it.availableAmount ?: it.amount ?: 0,
                        isMaster = it.isMaster ?: false
                    )
                }.filter { it.type.isNotBlank() }
            }
    }

    /**
     * Picks at most one payment per type: account_free alone if present, otherwise the best bonus,
     * an account and the first card. An empty input gives an empty map.
     */
    private fun getPreselectedTypeMap(
        price: Number,
        initialPaymentTypeList: Map<String, List<PaymentModel.Payment>>
    ): Map<String, PaymentModel.Payment> {
        // A free account payment covers the whole purchase, so no other type is combined with it.
        val freeType = initialPaymentTypeList["account_free"]?.firstOrNull()
        // If we have an ACCOUNT_FREE - return only this type.
        if (freeType != null) {
            return mapOf("account_free" to freeType)
        }

        // Example: bonus A (available 100, amount 50) scores 50 and bonus B (available 80, amount
        // 80) scores 80, so B is chosen.
        val preselectedMap = mutableMapOf<String, PaymentModel.Payment>()
        // First, try to choose max appropriate bonus. If we have one bonus account, this will be the only one
        initialPaymentTypeList["bonus"]
            ?.maxByOrNull { minOf(it.availableAmount.toFloat(), it.amount.toFloat()) }
            ?.let { preselectedMap["bonus"] = it }

        // Second try to find appropriate deposit. If we have no appropriate deposit, take first available
        val deposit = initialPaymentTypeList["account"]?.firstOrNull { it.amount.toFloat() >= price.toFloat() }
            ?: initialPaymentTypeList["account"]?.firstOrNull()
        // The first account whose amount reaches the price is taken, and otherwise the first
        // account at all.
        if (deposit != null) {
            preselectedMap["account"] = deposit
        }
        // Now we will find a card payment. We will use only the first card
        initialPaymentTypeList["card"]?.firstOrNull()?.let { preselectedMap[it.type] = it }
        return preselectedMap
    }

    /**
     * first() takes the current model once and completes. Bonus options are searched by depositId
     * before account options. The found payment replaces any entry of the same type.
     */
    override fun selectPaymentTypeById(id: String): Observable<PaymentModel> {
        return modelSubject.first()
            .map {
                val bonusType = it.selectionProperties.paymentsTypeMap["bonus"]?.firstOrNull { payment -> payment.depositId == id }
                if (bonusType != null) {
                    val map = it.selectionMap + (bonusType.type to bonusType)
                    it.copy(selectionMap = map) to bonusType
                } else {
                    // If the id matches neither a bonus nor an account option, the stream fails
                    // with an internal MobiException.
                    val depositType = it.selectionProperties.paymentsTypeMap["account"]?.firstOrNull { payment -> payment.depositId == id } ?: throw MobiException.internal("selected payment type not exists")
                    val map = it.selectionMap + (depositType.type to depositType)
                    it.copy(selectionMap = map) to depositType
                }
            }
            .onPaymentSelectionChanged()
    }

    /**
     * Builds the payment request from the current model. Payments with zero amount are dropped
     * unless they are account_free. The Google Pay token and callback deep link go on every
     * payment, and the card method only on the card payment.
     */
    private fun getPaymentArgsJson(properties: PaymentModel.CommitProperties): PaymentArgsJson {
        val model = modelSubject.value
        val isRefill = model.initialProperties.flow == "refill"
        val payments = properties.payments
            .filter {
                // account_free can carry a zero amount and must still reach the server.
                it.amount.toFloat() > 0.0f || it.type == "account_free"
            }
            .map { payment ->
                PaymentArgsJson.PaymentJson(
                    type = payment.type.mapPaymentTypeForJson(),
                    amount = payment.amount,
                    token = properties.googlePayToken,
                    deepLink = properties.callbackDeepLink,
                    method = if (payment.type == "card") properties.selectedCardMethod else null,
                    depositId = payment.depositId.ifBlank { null }
                )
            }
        // A refill sends no items and uses the first object id as the deposit to top up. Other
        // flows send the items and the deposit id of the first account or account_free payment.
        val objectIds = if (isRefill) null else model.initialProperties.objectIds
        val depositIds = if (isRefill) model.initialProperties.objectIds.getOrNull(0) else {
            properties.payments.find { PAYMENTS_WITH_DEPOSIT_ID.contains(it.type) }?.depositId
        }
        return PaymentArgsJson(
            items = objectIds,
            flow = model.initialProperties.flow,
            depositId = depositIds,
            entityId = model.selectionProperties.entityId.ifBlank { null },
            clubId = model.initialProperties.clubId.toLongOrNull(),
            promoCode = model.selectionProperties.promoCode.takeIfNotBlank(),
            purchaseRecipient = DtoMapper.createPurchaseRecipientJson(model.initialProperties.purchaseRecipient),
            payments = payments,
            recurrent = model.selectionProperties.isRecurrentPay,
            serviceId = model.initialProperties.bindedServiceId,
            count = model.initialProperties.objectCount?.getOrNull(0)
        )
    }

    /**
     * For account and bonus only options whose available amount covers the whole price count.
     * Example: bonuses with 100 and 600 available and price 500 leave one option, which is
     * selected.
     */
    override fun selectPaymentTypeByType(type: String): Observable<PaymentModel> {
        return modelSubject.first()
            .map {
                val requiredAmount = it.selectionProperties.price
                val types = it.selectionProperties.paymentsTypeMap
                val selectedTypeList =
                    if (type == "account" || type == "bonus") {
                        types[type]?.filter { payment -> payment.availableAmount.toFloat() >= requiredAmount.toFloat() }
                    } else {
                        types[type]
                    } ?: throw MobiException.internal("selected payment type not exists")
                // Fails both when no option is left and when more than one is left, since the
                // choice would be ambiguous.
                if (selectedTypeList.size > 1 || selectedTypeList.isEmpty()) throw MobiException.internal("selected payment type contains more than 1 option")
                val selectedType = selectedTypeList.first()
                val map = it.selectionMap + (type to selectedType)
                it.copy(selectionMap = map) to selectedType
            }
            .onPaymentSelectionChanged()
    }

    /**
     * Runs reviewPrice only when mixed payment is disabled, the chosen payment is account or
     * bonus, and the flow is booking or shop. In every case the resulting model is published.
     */
    private fun Observable<Pair<PaymentModel, PaymentModel.Payment>>.onPaymentSelectionChanged(): Observable<PaymentModel> {
        return flatMap { (model, payment) ->
            if (model.selectionProperties.isMixedEnabled) {
                Observable.just(model)
            } else if (listOf("account", "bonus").contains(payment.type) &&
                listOf("booking", "shop").contains(model.initialProperties.flow)
            ) {
                reviewPrice(model)
            } else {
                Observable.just(model)
            }
        }
            .doOnNext(modelSubject::onNext)
    }

    /**
     * Shares newPrice over the selected account, bonus and card payments in that order. Any other
     * type is dropped from the result.
     */
    @VisibleForTesting
    internal fun updateSelectionAmountValuesWithNewPrice(
        selectionMap: Map<String, PaymentModel.Payment>,
        newPrice: Float
    ): Map<String, PaymentModel.Payment> {
        var remainingCost = newPrice
        // Example: account (amount 300, available 300), bonus (amount 200, available 500), card
        // (amount 0) at price 600. Account pays 300, leaving 300; bonus pays min(500, 300) = 300,
        // leaving 0; card gets 0.
        val payments = listOf(
            "account",
            "bonus",
            "card"
        ).mapNotNull { paymentType ->
            selectionMap[paymentType]?.let {
                paymentType to it
            }
        }
        val adjustedPayments = LinkedHashMap<String, PaymentModel.Payment>()

        // 1. Перебираем все оплаты по приоритету - сначала account, затем bonus и наконец card
        // 2. Если amount оплаты покрывает remainingCost - указываем, что она покрывает этот remainingCost, и обнуляем remainingCost
        // 3. В противном случае вносим оплату в размере availableAmount, но не больше remainingCost, и вычитаем эту сумму из remainingCost
        payments.forEach { (type, payment) ->
            val originalAmount = payment.amount.toFloat()
            val maxPossibleAmount = minOf(payment.availableAmount.toFloat(), remainingCost)
            // A payment whose own amount and available amount both cover the remainder takes
            // exactly the remainder and ends the split.
            val shouldUpdateRemainingCost = remainingCost <= minOf(originalAmount, payment.availableAmount.toFloat())

            val newPayment = if (shouldUpdateRemainingCost) {
                payment.copy(amount = remainingCost)
            } else {
                payment.copy(amount = maxPossibleAmount)
            }
            if (shouldUpdateRemainingCost) {
                remainingCost = 0f
            } else {
                remainingCost -= maxPossibleAmount
            }

            adjustedPayments[type] = newPayment
        }
        return adjustedPayments
    }


    /**
     * callPaymentFromServer has already published the commit properties and transfer info. For the
     * "sbp" method the bank list is fetched as well, and the model is published again with it.
     */
    override fun performPayment(commitProperties: PaymentModel.CommitProperties): Observable<PaymentModel> {
        return callPaymentFromServer(commitProperties)
            // Если способ оплаты - SBP, дополнительно загружаем список банков.
            .flatMap { cardTransferInfo ->
                if (commitProperties.selectedCardMethod == "sbp") {
                    getSbpBankList().map { list ->
                        cardTransferInfo.copy(sbpBankInfoList = list!!)
                    }
                } else Observable.just(cardTransferInfo)
            }
            .map { cardTransferInfo ->
                val model = modelSubject.value
                // The current model is read after the bank list arrives, so changes made meanwhile
                // are kept.
                model.copy(cardTransferInfo = cardTransferInfo)
            }
            .doOnNext(modelSubject::onNext)
            .handleThreads()
    }

    /**
     * The arguments are built inside fromCallable, so they reflect the model at subscription time.
     * A response without a result fails with ApiException EXTERNAL_ERROR.
     */
    private fun callPaymentFromServer(properties: PaymentModel.CommitProperties): Observable<PaymentModel.CardTransferInfo> {
        return Observable.fromCallable {
            getPaymentArgsJson(properties)
        }
            .flatMap { paymentJson ->
                serverApi.payment(paymentJson, modelSubject.value.initialProperties.customerId)
            }
            .map { response ->
                val result = response.result ?: throw ApiException(ApiErrorType.EXTERNAL_ERROR)
                getCardTransferInfo(result)
            }
            .doOnNext { cardTransferInfo ->
                val model = modelSubject.value
                modelSubject.onNext(model.copy(commitProperties = properties, cardTransferInfo = cardTransferInfo))
            }
    }

    /**
     * A missing link or uuid becomes an empty string; the status code is converted by
     * getPaymentStatusFromCode.
     */
    private fun getCardTransferInfo(json: PaymentResultJson): PaymentModel.CardTransferInfo {
        return PaymentModel.CardTransferInfo(
            paymentGateUrl = json.link ?: "",
            transactionId = json.uuid ?: "",
            sberDeepLink = json.sberpayParameters?.deepLink,
            sbpReferenceId = json.sbpParameters?.link,
            transactionStatus = PaymentModel.getPaymentStatusFromCode(json.result),
            secureData = json.acsParameters?.let {
                PaymentModel.SecureParameters(
                    transactionId = it.transactionId,
                    termUrl = it.termUrl,
                    paymentRequest = it.paReq
                )
            }
        )
    }

    /**
     * The server only knows "account", so the local free variant is sent under that name.
     */
    private fun String.mapPaymentTypeForJson(): String {
        return if (this == "account_free") "account" else this
    }

    /**
     * Each fetched status is written into the stored transfer info; if there is none yet, it stays
     * null. Retrying is left to retryForError with MAX_TRY_COUNT and TRY_DELAY.
     */
    override fun getPaymentStatus(transactionId: String): Observable<String> {
        return serverApi.getPaymentStatus(transactionId)
            .map { it.extractPaymentStatus() }
            .doOnNext { status ->
                val model = modelSubject.value
                modelSubject.onNext(model.copy(cardTransferInfo = model.cardTransferInfo?.copy(transactionStatus = status)))
            }
            .retryForError(MAX_TRY_COUNT, TRY_DELAY, PaymentLogic.PaymentCheckRetryException::class.java)
    }

    /**
     * A response without a result gives a null list instead of an empty one.
     */
    override fun getSbpBankList(): Observable<List<SbpBankInfo>?> {
        return serverApi.getSbpBankList().map { bankListResult ->
            bankListResult.result?.map { DtoMapper.createSbpBank(it) }
        }
    }

    /**
     * Deferred so the SBP reference is read at subscription, after performPayment has stored it.
     */
    override fun getSbpPaymentDeeplink(bankId: String): Observable<PaymentModel.CardTransferInfo> =
        Observable.defer {
            // Without a reference the stream fails with MobiException code 3 before any request is
            // made.
            val transactionId = modelSubject.value.cardTransferInfo?.sbpReferenceId
            if (transactionId == null) {
                throw MobiException(3, "No sbp reference provided")
            } else {
                serverApi.getSbpPaymentDeeplink(transactionId, bankId)
            }
        }.map { response ->
            modelSubject.value.cardTransferInfo
                .let { it ?: PaymentModel.CardTransferInfo() }
                .copy(
                    sbpDeepLink = response.result?.deepLink,
                    sbpFallBackDeepLink = response.result?.fallbackUrl
                )
                .also { modelSubject.onNext(modelSubject.value.copy(cardTransferInfo = it)) }
        }
            .handleThreads()
}
