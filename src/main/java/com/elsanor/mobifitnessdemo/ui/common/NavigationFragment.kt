/*
 * Builds the app's side navigation menu and passes taps on it to the hosting activity. Colours,
 * background and layout variant come from the franchise's left-menu scheme, and menu entries come
 * from the franchise's navigation items. The onResume pass runs configureUI and then
 * configureNavigationItems, and the second relies on the scheme the first stored. The
 * notifications entry gets a badge while unread notifications exist, and the badge is refreshed
 * when an EventBus event arrives. Confirming the leave-franchise dialog hands control to the
 * presenter, which can lead to onAppDataReset restarting the app.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationView
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.BadgeWrapperDrawable

import dagger.android.support.DaggerFragment

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Gets its dependencies by injection through DaggerFragment. It is the presenter's NavigationView
 * and receives the confirm dialog's button results as AlertDialogListener.
 */
class NavigationFragment : DaggerFragment(),
    NavigationView,
    AlertDialogFragment.AlertDialogListener {

    @Inject
    lateinit var presenter: NavigationPresenter

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var clubPrefs: ClubPrefs

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var customerProperties: CustomerProperties

    @Inject
    lateinit var spellingResHelper: SpellingResHelper

    /**
     * The host activity implements this to handle a chosen action and to report which action is
     * selected now, so that entry can be highlighted.
     */
    interface Callback {
        fun onNavigationSelected(action: String)
        fun getSelectedNavigationAction(): String?
    }

    /**
     * Stays null unless the context passed to onAttach implements Callback, and is cleared in
     * onDetach, so taps made at other times are dropped.
     */
    private var callback: Callback? = null

    /**
     * Set on each configureUI call, so it holds the scheme read at the latest resume;
     * configureNavigationItems and the colour helpers read it and would fail if used before the
     * first configureUI.
     */
    private lateinit var navigationProperties: NavigationProperties
    private lateinit var navigationHeaderIcon: AppIconView
    private lateinit var navigationHeaderTitle: TextView
    private lateinit var navigationHeaderLayout: AppFrameLayout
    private lateinit var navigationTopListLayout: LinearLayout
    private lateinit var navigationBottomListLayout: LinearLayout
    private lateinit var navigationBackgroundImageView: AppCompatImageView
    private lateinit var navigationHeaderDivider: AppDivider
    private lateinit var navigationBottomDivider: AppDivider
    private lateinit var logoutFranchiseLayout: View
    private lateinit var logoutFranchiseTitle: TextView
    private lateinit var logoutFranchiseDesc: TextView

    /**
     * Holds the icon of the last inflated notifications entry so the badge can be redrawn later
     * without rebuilding the list; it stays null if no such entry exists.
     */
    private var notificationIconView: AppIconView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from creation to onDestroy, so badge events are received even while
        // the view is not shown.
        EventBus.getDefault().register(this)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoutFranchiseLayout = view.findViewById(R.id.logout_franchise_layout)
        logoutFranchiseTitle = view.findViewById(R.id.logout_franchise_title)
        logoutFranchiseDesc = view.findViewById(R.id.logout_franchise_desc)
        navigationBackgroundImageView = view.findViewById(R.id.navigationBackgroundImageView)
        navigationHeaderIcon = view.findViewById(R.id.navigationHeaderIcon)
        navigationHeaderTitle = view.findViewById(R.id.navigationHeaderTitle)
        navigationHeaderLayout = view.findViewById(R.id.navigationHeaderLayout)
        navigationHeaderDivider = view.findViewById(R.id.navigationHeaderDivider)
        navigationBottomDivider = view.findViewById(R.id.navigationBottomDivider)
        navigationBottomListLayout = view.findViewById(R.id.navigationBottomListLayout)
        navigationTopListLayout = view.findViewById(R.id.navigationTopListLayout)
        // A null franchise title is formatted as an empty string.
        val logoutFranchiseTitleString = getString(
            R.string.logout_franchise_title,
            franchisePrefs.franchiseTitle ?: ""
        )
        val logoutFranchiseText = getString(
            R.string.logout_franchise_text,
            spellingResHelper.getString(R.string.club).lowercase()
        )
        logoutFranchiseTitle.text = logoutFranchiseTitleString
        logoutFranchiseDesc.text = logoutFranchiseText
        // The leave-franchise row is shown only when the customer has the aggregator enabled.
        logoutFranchiseLayout.visibility =
            if (customerProperties.isAggregatorEnabled) View.VISIBLE else View.GONE
        logoutFranchiseLayout.setOnClickListener { showFranchiseChangeConfirmDialog() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.component_navigation, container, false)

    override fun onResume() {
        super.onResume()
        // Both steps run on every resume, so scheme or item changes made elsewhere appear when the
        // menu is shown again; configureUI must run first because it sets navigationProperties.
        configureUI()
        configureNavigationItems()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun configureUI() {
        navigationProperties = franchisePrefs.schemeProperties.leftMenu

        view?.setBackgroundColor(navigationProperties.backgroundColor)

        val isImageBackground = navigationProperties.backgroundType == BACKGROUND_TYPE_IMAGE
        navigationBackgroundImageView.visibility = if (isImageBackground) View.VISIBLE else View.GONE

        ImageViewCompat.setImageTintList(
            navigationHeaderIcon,
            ColorStateList.valueOf(navigationProperties.activeItemColor)
        )

        navigationHeaderTitle.setTextColor(navigationProperties.activeItemColor)
        // Prefers the club title and falls back to the franchise title.
        navigationHeaderTitle.text = clubPrefs.title ?: franchisePrefs.franchiseTitle
        // The leave-franchise row reads in the menu's text colour, as the items above it.
        logoutFranchiseTitle.setTextColor(navigationProperties.textColor)
        logoutFranchiseDesc.setTextColor(navigationProperties.textColor)

        navigationHeaderLayout.setBackgroundColor(navigationProperties.activeItemBackgroundColor)
        // The header acts as a shortcut to the "home" action.
        navigationHeaderLayout.setOnClickListener { onNavigationSelected("home") }

        val dividers = arrayOf(navigationHeaderDivider, navigationBottomDivider)
        dividers.forEach { it.setBackgroundColor(navigationProperties.separatorColor) }

        // Only the bottom list's direction changes. "main2" lays bottom entries in a row, and
        // "main1" or any other value keeps a column.
        navigationBottomListLayout.orientation = when (navigationProperties.variant) {
            VARIANT_MAIN_1 -> LinearLayout.VERTICAL
            VARIANT_MAIN_2 -> LinearLayout.HORIZONTAL
            else -> LinearLayout.VERTICAL
        }
    }

    private fun configureNavigationItems() {
        // Any variant other than "main2" uses the first item layout; main entries override this
        // choice in addNavigationItem.
        val itemLayout = when (navigationProperties.variant) {
            VARIANT_MAIN_1 -> R.layout.component_navigation_item_1
            VARIANT_MAIN_2 -> R.layout.component_navigation_item_2
            else -> R.layout.component_navigation_item_1
        }
        // With no callback or no selection, the sentinel "none" is used, so no entry is
        // highlighted unless its action is literally "none".
        val selectedActionId = callback?.getSelectedNavigationAction() ?: "none"

        // Both lists are emptied first because this runs on every resume; without it the entries
        // would be added again each time.
        navigationTopListLayout.removeAllViews()
        navigationBottomListLayout.removeAllViews()
        // Entries are added in NavigationItem's natural sort order, so that order is their
        // position within each list.
        franchisePrefs.navigationItems
            .sorted()
            .forEach { addNavigationItem(it, itemLayout, selectedActionId) }
    }

    private fun addNavigationItem(item: NavigationItem, layoutRes: Int, selectedAction: String?) {
        // Main entries always go to the top list with the first layout. Other entries go to the
        // bottom list with the variant layout, so under "main2" only the bottom entries use the
        // second layout.
        val listLayout = if (item.isMain) navigationTopListLayout else navigationBottomListLayout
        val itemLayoutRes = if (item.isMain) R.layout.component_navigation_item_1 else layoutRes
        val view = layoutInflater.inflate(itemLayoutRes, listLayout, false)
        customizeView(view, item, selectedAction == item.action)
        listLayout.addView(view)
    }

    @SuppressLint("NewApi")
    private fun customizeView(view: View, item: NavigationItem, isSelected: Boolean) {
        val titleView = view.findViewById<AppTextView4>(R.id.titleView)
        val iconView = view.findViewById<AppIconView>(R.id.iconView)

        // The colour set depends on the inflated root: a CardView root gets the horizontal
        // colours, any other root gets the vertical ones.
        val colors = if (view is CardView) {
            getNavigationColorForHorizontalItems(isSelected)
        } else {
            getNavigationColorForVerticalItems(isSelected)
        }
        // The destructuring order matches the helpers' Triple order: background, then icon, then
        // text.
        val (backgroundColor, iconColor, textColor) = colors

        titleView?.setTextColor(textColor)
        titleView?.text = item.title

        iconView?.imageTintList = ColorStateList.valueOf(iconColor)
        iconView?.setImageResource(NavigationActionInfo.getIconResIdForAction(item.action))

        // Only the notifications entry gets a badge; its icon view is kept and the plain icon set
        // just above is replaced at once with the badge-aware drawable.
        if (item.action == "notifications") {
            notificationIconView = iconView
            updateNotificationCounter()
        }

        if (view is CardView) {
            view.setCardBackgroundColor(backgroundColor)
        } else {
            view.setBackgroundColor(backgroundColor)
        }

        // The listener reads the tag when clicked, not now, so it sees the action stored just
        // below; a missing or non-String tag gives null and the tap is ignored.
        view.setOnClickListener {
            onNavigationSelected(view.tag as? String)
        }
        view.tag = item.action
    }

    /**
     * An unselected vertical entry has a transparent background, so the menu background or image
     * shows through it.
     */
    private fun getNavigationColorForVerticalItems(isSelected: Boolean): Triple<Int, Int, Int> {
        return if (isSelected) {
            Triple(
                navigationProperties.activeItemBackgroundColor,
                navigationProperties.activeItemColor,
                navigationProperties.activeItemColor
            )
        } else {
            Triple(
                Color.TRANSPARENT,
                navigationProperties.iconsColor,
                navigationProperties.textColor
            )
        }
    }

    /**
     * Unlike the vertical set, an unselected horizontal entry is filled with iconsColor, and its
     * icon takes textColor so it stands out on that fill.
     */
    private fun getNavigationColorForHorizontalItems(isSelected: Boolean): Triple<Int, Int, Int> {
        return if (isSelected) {
            Triple(
                navigationProperties.activeItemBackgroundColor,
                navigationProperties.activeItemColor,
                navigationProperties.activeItemColor
            )
        } else {
            Triple(
                navigationProperties.iconsColor,
                navigationProperties.textColor,
                navigationProperties.textColor
            )
        }
    }

    /**
     * Forwards an action only when both a callback and a non-null action exist; otherwise the tap
     * does nothing.
     */
    private fun onNavigationSelected(action: String?) {
        callback?.let {
            action ?: return
            it.onNavigationSelected(action)
        }
    }

    /**
     * Loads a new drawable each time instead of changing the current one, so a zero count leaves a
     * plain icon with no badge left over from an earlier call.
     */
    private fun updateNotificationCounter() {
        val iconView = notificationIconView ?: return
        val iconResId = NavigationActionInfo.getIconResIdForAction("notifications")
        var icon = ContextCompat.getDrawable(iconView.context, iconResId)
        // The badge appears only for a strictly positive unread count; zero or a negative count
        // shows the bare icon.
        if (appPrefs.unreadNotificationsCount > 0) {
            icon = BadgeWrapperDrawable(icon)
            icon.badgeSize = resources.getDimensionPixelSize(R.dimen.badge_size)
        }

        iconView.setImageDrawable(icon)
    }

    /**
     * greenrobot EventBus calls handlers named onEventMainThread on the main thread, so the icon
     * view can be updated here directly.
     */
    fun onEventMainThread(event: UnreadNotificationCountChangedEvent) {
        updateNotificationCounter()
    }

    private fun showFranchiseChangeConfirmDialog() {
        val clubTitle = spellingResHelper.getString(R.string.club).lowercase()
        val franchiseTitle = franchisePrefs.franchiseTitle ?: ""
        val fragmentManager = requireActivity().supportFragmentManager
        // If a dialog with this tag already exists, for example after a quick second tap or after
        // a configuration change, no new one is shown.
        var fragment = fragmentManager.findFragmentByTag(TAG_LOGOUT_FRANCHISE)
        if (fragment == null) {
            val message = getString(
                R.string.logout_franchise_confirmation,
                franchiseTitle,
                clubTitle
            )
            // The request code and target fragment route the Yes or No result back to this
            // fragment's listener methods.
            fragment = AlertDialogFragment.AlertDialogBuilder(requireContext())
                .setRequestCode(REQUEST_ALERT_LOGOUT_FRANCHISE)
                .setMessage(message)
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .setTargetFragment(this)
                .build()
            fragment.show(requireActivity().supportFragmentManager, TAG_LOGOUT_FRANCHISE)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
       // Checking the request code keeps results from other alert dialogs aimed at this fragment
       // from starting the franchise change.
       if(requestCode == REQUEST_ALERT_LOGOUT_FRANCHISE) {
           presenter.onFranchiseChange()
       }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun showSnackbar(resId: Int) {
    }

    override fun showSnackbar(resId: Int, message: String) {
    }

    override fun showSnackbarWithDescription(message: String, description: String) {
    }

    /**
     * Called by the presenter after app data is reset; it closes the current activity and restarts
     * the app. It does nothing if the fragment is no longer attached to an activity.
     */
    override fun onAppDataReset() {
        val activity = this.activity ?: return
        activity.finish()
        activity.restartApplication()
    }

    companion object {
        /**
         * These values are compared with the scheme's variant string; an unknown value falls back
         * to "main1" behaviour everywhere.
         */
        const val VARIANT_MAIN_1 = "main1"
        const val VARIANT_MAIN_2 = "main2"

        const val BACKGROUND_TYPE_COLOR = "color"
        const val BACKGROUND_TYPE_IMAGE = "image"

        /**
         * The request code and fragment tag tie the leave-franchise dialog to this fragment: the
         * tag prevents duplicate dialogs and the code identifies its result.
         */
        const val REQUEST_ALERT_LOGOUT_FRANCHISE = 1
        const val TAG_LOGOUT_FRANCHISE = "LOGOUT_FRANCHISE"
    }
}
