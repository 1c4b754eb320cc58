/*
 * Base activity that builds each screen by inflating a subclass's layout into either a drawer
 * layout or a simple one, and links the screen to a navigation item through an action string.
 * Subclasses call the four-argument onCreate, which stores the layout id, the action and the
 * drawer flag before super.onCreate, so they are set for any overridden hook that runs inside it.
 * The activity registers with the default EventBus after super.onCreate and unregisters in
 * onDestroy. It then reacts to task-clearing, theme and unread-count events. It also offers
 * snackbar helpers and handles the buttons of its alert dialogs.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {

    /**
     * Shared intent-extra key for subclasses.
     */
    protected static final String EXTRA_ID = "EXTRA_ID";

    private int contentViewId;
    private DrawerLayout drawerLayout;
    protected Toolbar toolbar;
    private String navigationItemAction;

    /**
     * Defaults to false; set only through the four-argument onCreate.
     */
    private boolean drawerEnabled = false;

    public void onCreate(@Nullable Bundle savedInstanceState, @LayoutRes int contentViewId,
            @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;

        super.onCreate(savedInstanceState);

        updateTitle();
        // Must stay paired with the unregister call in onDestroy, since the default EventBus keeps
        // a reference to each registered subscriber.
        EventBus.getDefault().register(this);
    }

    @Override public boolean isDrawerEnabled() {
        // The drawer is used when the flag is set or when the action is anything other than
        // "none". For example, action "none" with flag false gives the simple layout, and action
        // "none" with flag true gives the drawer layout.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override public void createContentView() {
        final ViewGroup contentViewGroup;
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            contentViewGroup = findViewById(R.id.activityFrame);
            // Inflates with attachToRoot false so that the view gets the frame's layout params,
            // then adds it explicitly.
            contentViewGroup.addView(getLayoutInflater().inflate(contentViewId, contentViewGroup, false));
            FrameLayout navigationFragmentContainer = findViewById(R.id.navigationFragmentContainer);
            // The drawer panel width comes from getDrawerWidth rather than from the layout file.
            navigationFragmentContainer.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            contentViewGroup = findViewById(R.id.activityFrame);
            contentViewGroup.addView(getLayoutInflater().inflate(contentViewId, contentViewGroup, false));
        }
        // The tracker watches the content group against the screen height stored in appPrefs.
        setKeyboardTracker(new KeyboardTracker(contentViewGroup, appPrefs.getScreenHeight()));

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
    }

    @Override public boolean isModal() {
        return false;
    }

    @Override public void configureNavigation() {
        super.configureNavigation();
        // Looks up the navigation item whose action matches the one given to onCreate.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override public void onInjectionFinished() {
        // empty
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull @Override public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override public void onPositiveButtonClicked(int requestCode, Bundle data) {
        // Only request code 50 closes the activity; positive clicks with other codes are ignored.
        if (requestCode == 50) {
            finish();
        }
    }

    @Override public void onNegativeButtonClicked(int requestCode, Bundle data) {
        // empty
    }

    public void showSnackbar(String title, String text) {
        Snackbar.with(this).title(title).message(text).show();
    }

    public void showSnackbarWithDescription(String message, String description) {
        Snackbar.with(this).message(message)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build().show(getSupportFragmentManager(), null);
    }

    // EventBus calls this method in main thread when ClearTaskStackEvent is found
    public void onEventMainThread(ClearTaskStackEvent event) {
        // Closes only background activities that are not already finishing, so the foreground
        // screen survives the event.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    // EventBus calls this method in main thread when PointsAddedRemotelyEvent is found
    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        isOnForeground();
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        // Refreshes the counter on every change event, whatever the new count is.
        updateUnreadNotificationCounter();
    }

    // EventBus calls this method in main thread when ThemeChangedEvent is found
    public void onEventMainThread(ThemeChangedEvent event) {
        // Recreates the activity unless a subclass overrides restartOnThemeChange to return false.
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    /**
     * Return true if you want to apply theme change immediately, otherwise false if you want to wait for user action.
     */
    public boolean restartOnThemeChange() {
        return true;
    }

    // ########## Default getters & setters ##########

    @Override @NavigationActionInfo.Action
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override public Toolbar getToolbar() {
        return toolbar;
    }
}
