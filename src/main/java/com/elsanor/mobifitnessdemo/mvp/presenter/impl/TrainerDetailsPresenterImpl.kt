/*
 * Shows one instructor's details and starts personal-training booking with that instructor.
 * setData remembers the arguments and loads the trainer, pushing the mapped model and loading
 * flags into modelSubject. While a view is attached, a debounced subscription forwards the latest
 * model to it. createPersonalTraining reuses the stored arguments, so setData must have run before
 * it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TrainerDetailsPresenterImpl(
    private val clubTrainerLogic: ClubTrainerLogic,
    private val personalTrainingLogic: PersonalTrainingLogic,
    private val franchisePrefs: FranchisePrefs,
    accountLogic: AccountLogic
) : BaseAppPresenter<TrainerDetailsView>(accountLogic), TrainerDetailsPresenter {

    /**
     * Written by setData; createPersonalTraining reads its club and instructor ids from here.
     */
    private var args = InstructorDetailsArgsDto()
    /**
     * Holds the latest model even while no view is attached, so a view that attaches later at once
     * gets the current state.
     */
    private val modelSubject = BehaviorSubject.create(InstructorDetailsViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce lets a quick run of changes, such as loading on, then data, then
        // loading off, reach the view as only the last value.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only delivery stops here; modelSubject keeps its state for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun setData(args: InstructorDetailsArgsDto) {
        this.args = args
        // A club id that does not parse as a number, such as "abc", is sent as 0. The isLoading
        // flag is raised on subscribe and lowered on unsubscribe, each through a copy that changes
        // only that field.
        clubTrainerLogic.getTrainer(args.instructorId, args.clubId.toLongOrNull() ?: 0L)
            .map(::createViewModel)
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnNext { modelSubject.onNext(it) }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Null text fields become empty strings, so the view gets no nulls for them; rating and
     * commentsCount pass through unchanged.
     */
    private fun createViewModel(trainer: Trainer) = InstructorDetailsViewModel(
        title = trainer.name.orEmpty(),
        subtitle = trainer.post.orEmpty(),
        photoUrl = trainer.photoUrl.orEmpty(),
        phone = trainer.phone.orEmpty(),
        description = trainer.description.orEmpty(),
        awards = trainer.awards.orEmpty(),
        biography = trainer.biography.orEmpty(),
        rating = trainer.rating,
        commentsCount = trainer.commentsCount,
        canTrainPersonally = trainer.canTrainPersonally(),
        canTrainGroups = trainer.canTrainGroups(),
        vkUrl = trainer.vkUrl.orEmpty(),
        facebookUrl = trainer.facebookUrl.orEmpty(),
        instagramUrl = trainer.instagramUrl.orEmpty(),
        telegramUrl = trainer.telegramUrl.orEmpty(),
        odnoklassnikiUrl = trainer.odnoklassnikiUrl.orEmpty(),
        whatsAppUrl = trainer.whatsAppUrl.orEmpty()
    )

    override fun createPersonalTraining() {
        // The booking starts in the instructor's club with the instructor chosen; the trainer list
        // is loaded first, since the instructor is looked up in it.
        personalTrainingLogic.setClub(args.clubId)
            .flatMap { personalTrainingLogic.getTrainers() }
            .flatMap { personalTrainingLogic.setTrainer(args.instructorId) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // runViewAction postpones the navigation until a view is present.
                    runViewAction { view?.startPersonalTrainingScreen() }
                }
            })
    }
}
