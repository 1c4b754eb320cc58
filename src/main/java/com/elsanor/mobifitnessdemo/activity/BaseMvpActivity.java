/*
 * Binds an MVP presenter to an activity's lifecycle and gives the activity blocking-view
 * behaviour: a loading dialog and error messages. Subclasses supply the presenter through
 * getPresenter. Its state is written to the saved-instance bundle under one key and read back in
 * onCreate when a saved bundle exists. Between onResume and onPause the presenter is attached, and
 * an Rx subscription carries exceptions from the injected HTTP error adapter to the main thread
 * for display. The loading dialog is tracked both in mDialog and by fragment tag, so repeated
 * calls reuse one dialog.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMvpActivity<P extends Presenter> extends MobifitnessActivity implements BlockingView {

    private static final String STATE_PRESENTER = "presenter";
    private static final String LOADING_DIALOG_TAG = "loading_dialog";

    /**
     * Restores presenter state only after the base setup has run; on a first launch
     * savedInstanceState is null and the presenter keeps its own initial state.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState, @LayoutRes int contentViewId,
            @NavigationActionInfo.Action String action, boolean isDrawerEnabled) {

        super.onCreate(savedInstanceState, contentViewId, action, isDrawerEnabled);

        if (savedInstanceState != null) {
            // If the key was never written, getBundle yields null, and that null is passed to
            // restoreState unchanged.
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    public abstract P getPresenter();

    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override public void onResume() {
        // Attaching before super.onResume means the presenter already has its view when the base
        // resume logic runs.
        getPresenter().attach(this);
        super.onResume();

        // A new subscription is made on every resume and kept in a field so that onPause can
        // release it; observeOn moves error handling to the main thread, where the UI can be
        // shown.
        apiErrorSubscription = httpErrorHandlerAdapter
                .observeException()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::processApiException)
                .subscribe(new SimpleRxSubscriber<>());
    }

    private void processApiException(ApiException exception) {
        ErrorUtils.showSpecialHttpError(this, exception, spellingResHelper);
    }

    private Subscription apiErrorSubscription = null;

    @Override public void onPause() {
        super.onPause();
        // Clearing the field after unsubscribing makes a second pause without a resume harmless.
        if (apiErrorSubscription != null) {
            apiErrorSubscription.unsubscribe();
            apiErrorSubscription = null;
        }
        getPresenter().detach();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    @Override public void showLoadingDialog(String text) {
        ProgressDialogFragment dialog;
        // Looks up an existing dialog by tag first, so a second call updates the shown dialog's
        // message instead of stacking another one.
        dialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        mDialog = dialog;
        if (dialog == null) {
            if (text != null) {
                dialog = ProgressDialogFragment.newInstance(text);
            } else {
                dialog = ProgressDialogFragment.newInstance();
            }
            mDialog = dialog;
            mDialog.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        } else {
            dialog.updateMessage(text);
        }
    }

    @Override public void showLoadingDialog(@StringRes int text) {
        // A resource id of 0 means no text: showLoadingDialog(0) becomes
        // showLoadingDialog((String) null), which creates the dialog through newInstance() with
        // its default message.
        showLoadingDialog(text != 0 ? getString(text) : null);
    }

    private ProgressDialogFragment mDialog;


    @Override public void dismissLoadingDialog() {
        // Falls back to a tag lookup when the field is empty, for example after recreation, when
        // the fragment manager has restored the dialog but mDialog is new.
        if (mDialog == null) {
            mDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override public void onError(Throwable throwable) {
        ErrorUtils.showMessageForError(this, throwable, spellingResHelper);
    }

    /**
     * Read only in onResume to build the error subscription.
     */
    @Inject HttpErrorHandlerAdapter httpErrorHandlerAdapter;
}
