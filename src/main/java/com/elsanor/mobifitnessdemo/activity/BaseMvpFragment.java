/*
 * Gives a Dagger-injected fragment the same presenter lifecycle as the activity base. State is
 * restored in onActivityCreated, the presenter is attached in onResume after super, and it is
 * detached in onPause before super. The loading dialog lives in the child fragment manager under a
 * fixed tag, and dismissal finds it by that tag rather than through a stored reference. The
 * snackbar, description and error helpers return early when the fragment has no activity.
 * Preference objects and SpellingResHelper are injected for subclasses.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

public abstract class BaseMvpFragment<P extends Presenter> extends DaggerFragment implements BlockingView {

    private static final String STATE_PRESENTER = "presenter";
    private static final String LOADING_DIALOG_TAG = "loading_dialog";

    /**
     * Restores presenter state once the host activity exists; a null bundle means a fresh start,
     * and nothing is restored.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    public abstract P getPresenter();

    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Attach after super and detach before super keep the presenter bound only while the
        // fragment is resumed.
        getPresenter().attach(this);
    }

    @Override public void onPause() {
        getPresenter().detach();
        super.onPause();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    @Override public void showSnackbar(int stringId) {
        // The text is resolved through spellingResHelper rather than plain getString, and the
        // Snackbar shows only a message.
        String message = spellingResHelper.getString(stringId);
        Snackbar.with(getActivity()).message(message).show();
    }

    @Override public void showSnackbar(int stringId, String spellingKey) {
        // The string id becomes the title, and spellingKey is shown as the message text as is.
        Snackbar.with(getActivity()).title(stringId).message(spellingKey).show();
    }

    @Override public void showSnackbarWithDescription(String message, String description) {
        // getActivity() is null while the fragment is detached; returning avoids building a
        // Snackbar without a context.
        if (getActivity() == null) return;
        // The Details action opens the full description in an alert dialog.
        Snackbar.with(getActivity()).message(message)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        // Checked again because the action can be tapped after the fragment has lost its activity.
        if (getActivity() == null) return;
        new AlertDialogFragment.AlertDialogBuilder(getActivity())
                .setMessage(description)
                .build().show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Each call creates and shows a new dialog under the shared tag.
     */
    @Override public void showLoadingDialog(String text) {
        ProgressDialogFragment dialog;
        if (text != null) {
            dialog = ProgressDialogFragment.newInstance(text);
        } else {
            dialog = ProgressDialogFragment.newInstance();
        }
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.show(getChildFragmentManager(), LOADING_DIALOG_TAG);
    }

    @Override public void showLoadingDialog(@StringRes int text) {
        showLoadingDialog(text != 0 ? getString(text) : null);
    }

    @Override public void dismissLoadingDialog() {
        ProgressDialogFragment dialog = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved,
        // as plain dismiss would; isAdded skips a dialog that is no longer attached.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override public void onError(Throwable throwable) {
        // Errors that arrive after detachment are dropped, because ErrorUtils needs the activity.
        if (getActivity() == null) return;
        ErrorUtils.showMessageForError(getActivity(), throwable, spellingResHelper);
    }

    /**
     * Protected so that subclasses read the same injected preferences.
     */
    @Inject protected AppPrefs appPrefs;
    @Inject protected ClubPrefs clubPrefs;
    @Inject protected FranchisePrefs franchisePrefs;
    @Inject protected SpellingResHelper spellingResHelper;

    // No-op EventBus handler accepting any event type
    public void onEventMainThread(Object event) {
    }
}
