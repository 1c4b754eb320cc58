/*
 * Shows a small bar with an optional title, a message and an optional action at the bottom of an
 * activity's content view, slides it in, and slides it out again after a delay. A caller builds it
 * with with(activity) and the chained setters, then calls show(), which hands the bar to
 * SnackbarManager. showInternal inflates and attaches the view, waits for the first pre-draw to
 * learn its height, animates it up, and then schedules hide on the main thread after mDuration.
 * hide animates the view down, detaches it and notifies listeners, which also hear about the show
 * and about taps on the bar.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds both the builder state and the live view, so one instance stands for a single showing.
 */
public class Snackbar {

    private static final String TAG = LogHelper.getTag(Snackbar.class);

    /**
     * Durations are in milliseconds because mDuration goes straight to Handler.postDelayed; they
     * count from the end of the slide-in.
     */
    public static final long LENGTH_SHORT = 2000;
    public static final long LENGTH_LONG = 3500;

    private static final long ANIMATION_DURATION = 200L;
    /**
     * Bound to the main looper so the delayed hide runs on the UI thread, which view animations
     * require.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private final Activity mActivity;

    private String mTitle;
    private String mMessage;
    private String mActionText;
    private Runnable mActionHandler;

    /**
     * Time the bar stays fully visible, for example LENGTH_SHORT gives 2000 ms between the end of
     * the slide-in and the start of hide.
     */
    private long mDuration = LENGTH_SHORT;

    private final List<SnackbarListener> mListeners = new ArrayList<>();

    /**
     * Null until showInternal runs, so hide may only be called after the bar has been shown.
     */
    private View mView;
    /**
     * Set at the start of showInternal and never cleared, so it stays true after the bar is
     * hidden.
     */
    private boolean mWasShown;

    public Snackbar(final Activity activity) {
        mActivity = activity;
    }

    /**
     * Entry point for building...
     */
    public static Snackbar with(final Activity activity) {
        return new Snackbar(activity);
    }

    /**
     * Sets title for building SnackBar.
     */
    public Snackbar title(final int resId) {
        return title(mActivity.getString(resId));
    }

    /**
     * Sets message for building SnackBar.
     */
    public Snackbar message(final int resId) {
        return message(mActivity.getString(resId));
    }

    /**
     * Sets action text and handler for building SnackBar.
     */
    public Snackbar action(final int resId, final Runnable handler) {
        return action(mActivity.getString(resId), handler);
    }

    /**
     * Show SnackBar
     */
    public void show() {
        SnackbarManager.getInstance().show(this);
    }

    public void showInternal() {
        // The flag is set before the view is built, so it is already true if setupLayout throws.
        mWasShown = true;
        setupLayout();

        // A freshly added view has no height yet; the pre-draw callback runs after layout, when
        // getHeight is valid for the slide-in offset.
        mView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                showAnimating();
                // Removing the listener inside its own callback keeps the slide-in from restarting
                // on every later redraw.
                mView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the frame draw; false would cancel this drawing pass.
                return true;
            }
        });

        // Runs at once, before the pre-draw and animation, so listeners get onShown while the bar
        // is still off screen.
        dispatchOnShown();
    }

    private void showAnimating() {
        // Starts the view shifted down by its own height, for example 120 px, so it begins just
        // below its final spot and slides up to 0.
        mView.setTranslationY(mView.getHeight());
        mView.animate().translationY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // The hide timer starts only when the slide-in ends, so the total time on screen
                // is the animation time plus mDuration.
                sHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, mDuration);
            }
        });

    }

    private void setupLayout() {
        // Add SnackBar's view to the end of content layout
        final ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        // Inflating against content with attachToRoot false gives the view layout params suited to
        // content without adding it twice; addView below attaches it.
        mView = mActivity.getLayoutInflater().inflate(R.layout.snackbar, content, false);
        // Appended last among content's children, so it draws above the earlier ones.
        content.addView(mView);

        // find views
        final TextView titleView = (TextView) mView.findViewById(R.id.title);
        final TextView messageView = (TextView) mView.findViewById(R.id.message);
        final TextView actionView = (TextView) mView.findViewById(R.id.action);

        titleView.setText(mTitle);
        // TextUtils.isEmpty is true for both null and "", so an unset title takes no space.
        titleView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        // Unlike the title and the action, the message is always shown, even when empty.
        messageView.setText(mMessage);

        actionView.setText(mActionText);
        actionView.setVisibility(TextUtils.isEmpty(mActionText) ? View.GONE : View.VISIBLE);
        // With text but no handler, the action is visible but does nothing when tapped.
        if (mActionHandler != null) {
            // The action has its own click listener, which takes the tap, so a tap on the action
            // does not also reach the bar's listener below.
            actionView.setOnClickListener((View v) -> mActionHandler.run());
        }

        // Taps anywhere else on the bar only notify listeners; they do not hide it.
        mView.setOnClickListener(v -> dispatchOnClick());

    }

    public void hide() {
        LogHelper.i(TAG, "hide " + this);
        // Slides down by the full height, the reverse of showAnimating.
        mView.animate().translationY(mView.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                LogHelper.i(TAG, "on hide animation ended "+ Snackbar.this);
                // Looks up content again rather than keeping a reference, then detaches the view
                // only after the animation so it stays visible while moving.
                final ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
                content.removeView(mView);
                // Listeners hear onHidden only after the view is removed from the hierarchy.
                dispatchOnHidden();
            }
        });
    }

    public Snackbar addListener(final SnackbarListener listener) {
        // A plain list: adding the same listener twice makes it receive each event twice, and
        // remove drops one occurrence.
        mListeners.add(listener);
        return this;
    }

    public Snackbar removeListener(final SnackbarListener listener) {
        mListeners.remove(listener);
        return this;
    }

    private void dispatchOnShown() {
        // A listener must not add or remove listeners from inside a callback, because changing the
        // list during this for-each loop throws ConcurrentModificationException.
        for (SnackbarListener listener : mListeners) {
            listener.onShown(this);
        }
    }

    private void dispatchOnHidden() {
        for (SnackbarListener listener : mListeners) {
            listener.onHidden(this);
        }
    }

    private void dispatchOnClick() {
        for (SnackbarListener listener : mListeners) {
            listener.onClick();
        }
    }

    // setters..

    /**
     * Sets action text and handler for building SnackBar
     */
    public Snackbar action(final String text, final Runnable handler) {
        // A null handler is allowed; it only skips wiring the click in setupLayout.
        mActionText = text;
        mActionHandler = handler;
        return this;
    }

    /**
     * Sets message duration
     */
    public Snackbar duration(final long duration) {
        mDuration = duration;
        return this;
    }

    /**
     * @return Activity, used to show SnackBar
     */
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Sets message
     */
    public Snackbar message(final String message) {
        mMessage = message;
        return this;
    }

    /**
     * Sets title
     */
    public Snackbar title(final String title) {
        mTitle = title;
        return this;
    }

    /**
     * Whether snackbar was shown or not
     */
    public boolean wasShown() {
        return mWasShown;
    }

    public interface SnackbarListener {
        void onShown(Snackbar snackbar);
        void onHidden(Snackbar snackbar);
        void onClick();
    }

    /**
     * Simple implementation of listener
     */
    public static class SimpleSnackbarListener implements SnackbarListener {

        @Override
        public void onShown(final Snackbar snackbar) {
            // doNothing
        }

        @Override
        public void onHidden(final Snackbar snackbar) {
            // doNothing
        }

        @Override
        public void onClick() {
            // doNothing
        }

    }

}
