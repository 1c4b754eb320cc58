package com.elsanor.mobifitnessdemo.snackbar;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows one Snackbar at a time: a bar asked for while another is on screen waits until that one
 * is hidden.
 */
public final class SnackbarManager {

    private static final SnackbarManager INSTANCE = new SnackbarManager();

    private final Queue<Snackbar> mQueue = new ArrayDeque<>();
    private Snackbar mCurrent;

    private final Snackbar.SnackbarListener mAdvance = new Snackbar.SimpleSnackbarListener() {
        @Override
        public void onHidden(final Snackbar snackbar) {
            // stays on the bar: Snackbar.dispatchOnHidden iterates its listeners and a removal there throws
            if (snackbar == mCurrent) {
                mCurrent = null;
                showNext();
            }
        }
    };

    private SnackbarManager() {
    }

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public void show(final Snackbar snackbar) {
        mQueue.add(snackbar);
        if (mCurrent == null) {
            showNext();
        }
    }

    private void showNext() {
        mCurrent = mQueue.poll();
        // A bar whose activity is gone is skipped.
        while (mCurrent != null && mCurrent.getActivity().isFinishing()) {
            mCurrent = mQueue.poll();
        }
        if (mCurrent != null) {
            mCurrent.addListener(mAdvance);
            mCurrent.showInternal();
        }
    }
}
