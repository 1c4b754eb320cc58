/*
 * Shows one trainer's details for personal training and lets the user select that trainer, keeping
 * the latest view model in a behavior subject that every method reads or rewrites. setData loads
 * the trainer for the template's club into that subject, and the attached view receives debounced
 * copies of it. The view subscription lives only between onViewAttached and onViewDetached, so
 * changes made while detached reach the view on the next attach as the subject's latest value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingInstructorDetailsPresenterImpl(accountLogic: AccountLogic, private val trainingLogic: PersonalTrainingLogic, private val clubTrainerLogic: ClubTrainerLogic) : BaseAppPresenter<PersonalTrainingInstructorDetailsView>(accountLogic), PersonalTrainingInstructorDetailsPresenter {

    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Instructor.EMPTY)

    /**
     * Club of the current training template, or 0 when the template has no club. setData sets it
     * before the trainer request, and updateViewModel copies it into the model as text.
     */
    private var clubId: Long = 0

    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without saved view state the model restarts from EMPTY, so a fresh screen does not show
        // an earlier trainer.
        if (!hasSavedViewState()) {
            modelSubject.onNext(PersonalTrainingViewModel.Instructor.EMPTY)
        }
        // The 50 ms debounce merges bursts, such as the loading flag followed by the loaded data,
        // into one onDataChanged call.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataChanged(it) }
    }

    override fun setData(id: String) {
        modelSubject
                .first()
                .filter { it.id != id }
                .flatMap { trainingLogic.observeTemplate().first() }
                .doOnNext { clubId = it.club?.id ?: 0}
                .flatMap { clubTrainerLogic.getTrainer(id, clubId) }
                .map { updateViewModel(it) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    internal fun updateViewModel(trainer: Trainer): Boolean {
        modelSubject.update { vm ->
            vm.copy(id = trainer.id ?: "",
                    title = trainer.name ?: "",
                    thumbnail = trainer.coverPhotoUrl ?: "",
                    description = trainer.description ?: "",
                    socialVk = trainer.vkUrl ?: "",
                    socialInstagram = trainer.instagramUrl ?: "",
                    socialFacebook = trainer.facebookUrl ?: "",
                    clubId = clubId.toString(),
                    commentsCount = trainer.commentsCount,
                    rating = trainer.rating,
                    role = trainer.post ?: "",
                    isLoading = false)
        }
        return true
    }

    override fun selectTrainer() {
        modelSubject
                .first()
                .filter { it.isSelectAllowed }
                .flatMap { trainingLogic.setTrainer(it.id) }
                .handleThreads()
                .doOnNext { view?.onSelected() }
                .subscribe(PresenterRxObserver())
    }
}
