/*
 * Builds a SharingViewModel that lists how many bonus points sharing a given content type earns on
 * each requested share target. loadData gets points info from AccountLogic only when both the
 * franchise bonus feature and bonus sharing are on; otherwise it uses an empty list. It then maps
 * that list to the view model and hands the model to the view. Each target's points come from a
 * code derived from the target and the content type. An empty list, an empty code or a missing
 * entry all yield 0.0. The credits of the "friend" entry become the model's separate bonuses
 * value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.utils.share.ShareManager
import rx.Observable

class SharingComponentPresenterImpl(accountLogic: AccountLogic,
                                    private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<SharingComponentView>(accountLogic), SharingComponentPresenter {

    override fun loadData(shareContentType: Int, shareManagerTypes: List<Int>) {
        val pointsInfo = getPointsInfo()

        pointsInfo.map { pointsInfoList ->
            val bonuses = pointsInfoList.find { it.code == "friend" }?.credits ?: 0.0
            return@map toSharingViewModel(pointsInfoList, shareContentType, shareManagerTypes, bonuses)
        }.subscribe(object: PresenterRxObserver<SharingViewModel>() {
            override fun onNext(res: SharingViewModel) {
                super.onNext(res)
                runViewAction {
                    view?.onDataChanged(res)
                }
            }
        })
    }

    private fun getPointsInfo(): Observable<List<PointsInfo>> {
        val bonusesEnabled = franchisePrefs.features.isBonusesEnabled
        val shareBonuses = franchisePrefs.isShowBonusesSharing

        // Both flags must be true. Otherwise AccountLogic is not called, and every item and the
        // bonuses value come out as 0.0.
        return if (bonusesEnabled && shareBonuses) {
            accountLogic.getPointsInfo()
        } else {
            Observable.just(emptyList())
        }
    }

    private fun toSharingViewModel(pointsInfoList: List<PointsInfo>,
                                   shareContentType: Int,
                                   shareManagerTypes: List<Int>,
                                   bonuses: Double): SharingViewModel {

        val franchiseBonusesEnabled = franchisePrefs.features.isBonusesEnabled
        val shareBonuses = franchisePrefs.isShowBonusesSharing

        // One Item is built per entry of shareManagerTypes, in the same order, and duplicate types
        // are kept.
        val items = shareManagerTypes.map { shareType ->
            val points = getPoints(pointsInfoList, shareContentType, shareType)
            SharingViewModel.Item(shareType, points)
        }

        return SharingViewModel(franchiseBonusesEnabled, shareBonuses, items, bonuses)
    }

    private fun getPoints(pointsInfoList: List<PointsInfo>,
                          shareContentType: Int,
                          @ShareManager.Type shareType: Int): Double {
        if (pointsInfoList.isEmpty()) {
            return 0.0
        }

        val pointCode = getPointCode(shareContentType, shareType)
        // An empty code comes only from a share type outside 0 to 3.
        if (pointCode.isEmpty()) {
            return 0.0
        }

        // Entries with a null code never match, and the first matching entry wins. For example,
        // shareType 1 with content type 2 looks up "facebook_video" and returns its credits.
        val pointsInfo = pointsInfoList.find { it.code?.equals(pointCode) ?: false }

        return pointsInfo?.credits ?: 0.0
    }

    // Maps the share target and content type to the code of the bonus points entry;
    // unknown content types fall back to the target's plain post code
    private fun getPointCode(shareContentType: Int, @ShareManager.Type shareType: Int): String {
        // The branches are checked in order, so an exact pair wins over the per-target fallbacks
        // below it. For example, shareType 0 with content type 5 gives "vk_post", and shareType 4
        // gives "".
        return when {
            shareType == 0 && shareContentType == -1 -> "vk_post"
            shareType == 0 && shareContentType == 2 -> "vk_video"
            shareType == 0 && shareContentType == 1 -> "vk_promo"
            shareType == 0 && shareContentType == 3 -> "vk_activity"
            shareType == 1 && shareContentType == -1 -> "facebook_post"
            shareType == 1 && shareContentType == 2 -> "facebook_video"
            shareType == 1 && shareContentType == 1 -> "facebook_promo"
            shareType == 1 && shareContentType == 3 -> "facebook_activity"
            shareType == 2 && shareContentType == -1 -> "twitter_post"
            shareType == 2 && shareContentType == 2 -> "twitter_video"
            shareType == 2 && shareContentType == 1 -> "twitter_promo"
            shareType == 2 && shareContentType == 3 -> "twitter_activity"
            shareType == 3 && shareContentType == -1 -> "instagram"
            shareType == 3 && shareContentType == 1 -> "instagram_promo"
            shareType == 3 && shareContentType == 3 -> "twitter_activity"
            shareType == 0 -> "vk_post"
            shareType == 1 -> "facebook_post"
            shareType == 2 -> "twitter_post"
            shareType == 3 -> "instagram"
            else -> ""
        }
    }
}
