/*
 * Runs the login and account-recovery flow against the server API. Sign-in types for the preferred
 * club are fetched, saved in AuthPrefs and then re-read through a filter, and the user's selected
 * type is kept consistent with them. Recovery first aligns the account's default club with the
 * preferred club. It then reads the selected type and either requests a Telegram bot link or a
 * confirmation code. When a code is confirmed, any returned access token is saved in ServerPrefs
 * before account settings are loaded, so those follow-up calls carry the new token.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTypeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import rx.Observable

class LoginLogicImpl @Inject constructor(
    private val serverApi: ServerApi,
    private val serverPrefs: ServerPrefs,
    private val accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    internal val franchiseLogic: FranchiseLogic,
    private val authPrefs: AuthPrefs
) : LoginLogic {

    override fun getAuthTypes(): Observable<AuthTypes> {
        // Because of defer, the club id, the cached types and the clock are read on each
        // subscription, not when this method is called.
        return Observable.defer {
            val clubId = clubLogic.defaultPrefs.id.toString()
            val localAuthTypes = getLocalAuthTypes()
            val authTypesUpdatedAt = authPrefs.typesUpdatedAt
            val currentTime = System.currentTimeMillis()

            // Cached types are reused for the same club for two minutes
            if (clubId == localAuthTypes.clubId && authTypesUpdatedAt + 120_000L > currentTime) {
                // Example: types saved at 1_000_000 ms are reused at 1_100_000 because 1_120_000
                // is later, but at 1_130_000 they are fetched again. A change of club always
                // forces a fetch.
                Observable.just(localAuthTypes)
            } else {
                serverApi.getAuthTypes(clubId)
                    .map { response -> saveAuthTypesSync(clubId, response) }
                    .map { getLocalAuthTypes() }
                    .doOnNext { authTypes -> updateSelectedTypeIfNeed(authTypes) }
            }
        }
    }

    override fun sendRequestAuth(phone: String, method: String): Observable<AuthOutgoingRequest> {
        return serverApi.sendRequestAuth(phone, method)
            .map { DtoMapper.mapAuthRequest(it) }
    }

    override fun getAuthToken(phone: String, method: String, requestId: String): Observable<ConfirmOutgoingAuthInfo> {
        return serverApi.getAuthToken(phone, method, requestId)
            .doOnNext { response : ServerResponse<OutgoingAuthResultJson?> ->
                response.result?.newAccessToken?.takeIfNotBlank()?.let {
                    serverPrefs.accessToken = it
                }
            }
            .map { DtoMapper.mapAuthTokenResult(it) }
            .flatMap { needRegister ->
                accountLogic.getAccountSettings(forceRefresh = false).map {
                    ConfirmOutgoingAuthInfo(needRegister, it.card)
                }
            }
    }

    /**
     * Stores the types only when the server reports the resource as modified, and returns whether
     * it did.
     */
    internal fun saveAuthTypesSync(clubId: String, response: ServerResponse<List<AuthTypeJson>>): Boolean {
        return if (response.isResourceModified) {
            val types = mapAuthTypes(response.result)
            authPrefs.setTypes(AuthTypes(clubId, types))
            true
        } else false
    }

    private fun mapAuthTypes(list: List<AuthTypeJson>?): List<AuthTypes.AuthType> {
        // Entries with a null or blank type are dropped, and a null list gives an empty one.
        // Because of this, mapAuthType never yields an empty id.
        return list?.filter { !it.type.isNullOrBlank() }
            ?.map { mapAuthType(it) } ?: listOf()
    }

    /**
     * Fields the server leaves out get defaults: empty strings, Int.MAX_VALUE for sortOrder and 6
     * for codeLength.
     */
    private fun mapAuthType(json: AuthTypeJson): AuthTypes.AuthType {
        return AuthTypes.AuthType(
            id = json.type ?: "",
            title = json.title ?: "",
            sortOrder = json.sortOrder ?: Int.MAX_VALUE,
            codeLength = json.codeLength ?: 6
        )
    }

    internal fun getLocalAuthTypes(): AuthTypes {
        val authTypes = authPrefs.getTypes()
        // Keeps only ids listed in AuthTypes.AVAILABLE, and copy keeps the stored clubId. The
        // cache check in getAuthTypes compares against that clubId.
        return authTypes.copy(types = authTypes.types.filter { it.id in AuthTypes.AVAILABLE })
    }

    internal fun updateSelectedTypeIfNeed(authTypes: AuthTypes) {
        val typeId = authPrefs.getSelectedType()
        // The selection is rewritten when it is blank or when the preferred type resolves to a
        // different id. Example: a stored id that the new list no longer yields is replaced by the
        // resolved id, or by an empty string if nothing resolves.
        if (typeId.isBlank() || typeId != authTypes.getPreferredAuthTypeOrNull(typeId)?.id) {
            authPrefs.setSelectedType(authTypes.getPreferredAuthTypeOrNull(typeId)?.id ?: "")
        }
    }

    override fun getSelectedAuthType(): Observable<AuthTypes.SelectedAuthType> {
        return Observable.fromCallable {
            val authTypes = getLocalAuthTypes()
            // With no matching type, an AuthType built from its defaults is emitted instead of an
            // error.
            val selectedType = authTypes.getPreferredAuthTypeOrNull(authPrefs.getSelectedType())
                ?: AuthTypes.AuthType()
            val updatedAt = authPrefs.getSelectedUpdatedAt()
            val bot = authPrefs.getTelegramBot()
            AuthTypes.SelectedAuthType(selectedType, updatedAt, bot)
        }
    }

    override fun setSelectedAuthType(type: String): Observable<Boolean> {
        return Observable.fromCallable {
            // The id is stored as given, without checking it against the cached types.
            authPrefs.setSelectedType(type)
            true
        }
    }

    override fun recoverAccount(phone: String): Observable<Boolean> {
        return accountLogic.getSettingsDbFirst()
            .flatMap { settings ->
                val settingsClubId = settings.defaultClubId.toLongOrNull()
                val preferredClubId = clubLogic.defaultPrefs.id
                if (settingsClubId == null || settingsClubId != preferredClubId) {
                    accountLogic.setDefaultClub(preferredClubId)
                } else Observable.just(true)
            }
            .flatMap { getSelectedAuthType() }
            .flatMap { authType ->
                if (authType.data.id == "telegram") {
                    requestTelegramBotLink()
                } else {
                    requestConfirmationCode(phone, authType.data.id)
                }
            }
            .map { true }
    }

    private fun requestTelegramBotLink(): Observable<Boolean> {
        return serverApi.getTelegramBotLink(
            IntentUtils.getAuthConfirmDeepLink()
        ).map { response ->
            val bot = response.result ?: throw getTelegramBotNotFoundException()
            val botName = bot.bot ?: ""
            val url = bot.url ?: throw getTelegramBotNotFoundException()
            // getSelectedAuthType reads this stored bot back.
            authPrefs.setTelegramBot(AuthTypes.TelegramBot(botName, url))
            true
        }
    }

    private fun getTelegramBotNotFoundException(): MobiException {
        return MobiException(MobiException.INVALID_API_RESPONSE, "Has no Telegram Bot link")
    }

    private fun requestConfirmationCode(phone: String, authType: String): Observable<Boolean> {
        return serverApi.recoverAccount(
            AccountRecoveryJson(
                phone = phone,
                authType = authType
            )
        ).map { true }
    }

    override fun register(card: String, customer: Customer): Observable<Boolean> {
        // The card field is filled from customer.primaryCard.
        val json = DtoMapper.createAccountUpdateJson(customer)
            .apply { this.card = customer.primaryCard }
        return serverApi.registerAccount(json)
    }

    override fun confirmSmsCode(smsCode: String): Observable<ConfirmSmsInfo> {
        return serverApi
            .confirmSms(ConfirmSmsCodeJson(smsCode))
            .doOnNext { response : ServerResponse<ConfirmSmsResponseJson?> ->
                response.result?.newAccessToken?.takeIfNotBlank()?.let {
                    serverPrefs.accessToken = it
                }
            }
            .map { DtoMapper.mapConfirmSmsResult(it) }
            .flatMap { needRegister ->
                accountLogic.getAccountSettings(forceRefresh = false)
                    .flatMap { accountSettings ->
                        franchiseLogic.updateFranchiseSettings()
                            .map { ConfirmSmsInfo(needRegister, accountSettings.card) }
                    }
            }
    }

}
