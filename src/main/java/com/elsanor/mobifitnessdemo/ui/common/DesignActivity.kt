/*
 * Builds a screen out of component fragments described by a ScreenInfo. The ScreenInfo is looked
 * up by the screen name in the launching intent, or built from intent extras when the name is
 * unknown. After injection the activity resolves the screen info and its palette.
 * createContentView then turns each supported component into a DesignFragment: a lone component
 * that neither scrolls nor is pinned goes into a solid frame, and otherwise components are spread
 * over pinned top, pinned bottom and scrollable containers, each recorded in componentMap by id.
 * That map drives later lookups (title provider, share provider, payment processor and the
 * onScreenPrepared pass on resume), while createDesignIntent and Intent.provideComponentsInfo
 * write the extras that getParamsForComponent and createGenericScreenInfo read back.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.DesignId
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler.PaletteProvider
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableComponentContainer
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableParamInfo
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import com.elsanor.mobifitnessdemo.utils.share.ShareManager

import de.greenrobot.event.EventBus
import javax.inject.Inject

open class DesignActivity : BaseActivity(), DesignFragment.ComponentCallback,
        NavigationFragment.Callback, ShareManager, PaletteProvider, NavigationDetailsProvider,
        SharedViewManager.Provider, ShareManager.DetailsProvider, PinnableComponentContainer {

    companion object {
        const val TAG = "DesignActivity"

        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        /**
         * Its value matches the literal key that provideComponentsInfo writes, so the two must
         * change together.
         */
        const val EXTRA_COMPONENT_LIST = "EXTRA_COMPONENTS"
        /**
         * A screen name with this prefix that franchise prefs do not know is built from intent
         * extras instead of falling back to the generic "local/dummy" screen.
         */
        const val SCREEN_LOCAL_PREFIX = "local/"
        /**
         * A component whose pinnableType is in this list goes into a pinned container and never
         * into the solid single-component frame.
         */
        private val pinnableTypes = listOf("top", "bottom")
        /**
         * Each component's parameter Bundle is stored under this prefix plus the component id,
         * e.g. "COMPONENT:" + "schedule"; provideComponentsInfo writes the same literal.
         */
        const val EXTRA_COMPONENT_PREFIX = "COMPONENT:"
        const val EXTRA_TITLE_COMPONENT_PROVIDER = "EXTRA_TITLE_COMPONENT_PROVIDER"
        const val EXTRA_IS_MODAL = "EXTRA_IS_MODAL"
        const val EXTRA_NAVIGATION_ACTION = "EXTRA_NAVIGATION_ACTION"

        fun getPinnableTypes(): List<String> {
            return pinnableTypes
        }

        fun createDesignIntent(activity: Activity, screenName: String, navigationAction: String = "none",
                               title: String? = null, titleComponentProvider: String? = null,
                               components: Map<String, Bundle> = emptyMap(),
                               isModal: Boolean = false): Intent {
            // Delegates to the Context overload, so both entry points produce the same intent.
            return createDesignIntent(activity as Context, screenName, navigationAction,
                    title, titleComponentProvider, components, isModal)
        }

        fun createDesignIntent(context: Context, screenName: String, navigationAction: String = "none",
                               title: String? = null, titleComponentProvider: String? = null,
                               components: Map<String, Bundle> = emptyMap(),
                               isModal: Boolean = false): Intent {
            val intent = Intent(context, DesignActivity::class.java)
            // The title provider and modal flag are always written, even when null or false. The
            // title extra is written only when a title is given, so getScreenTitle can fall back
            // to the provider component.
            intent.putExtra(EXTRA_SCREEN_NAME, screenName)
            intent.putExtra(EXTRA_NAVIGATION_ACTION, navigationAction)
            intent.putExtra(EXTRA_TITLE_COMPONENT_PROVIDER, titleComponentProvider)
            intent.putExtra(EXTRA_IS_MODAL, isModal)
            title?.let {
                intent.putExtra(EXTRA_TITLE, title)
            }
            intent.provideComponentsInfo(components)
            return intent
        }

    }

    /**
     * Maps component id to fragment for every component passed through addComponentToContainer;
     * adding a second component with the same id keeps only the later fragment.
     */
    val componentMap = HashMap<String, DesignFragment>()

    lateinit var screenInfo: ScreenInfo
    override lateinit var schemeProperties: SchemeProperties
    override lateinit var palette: ColorPalette

    @Inject lateinit var componentProvider: ComponentProvider
    open lateinit var rootView: View
    lateinit var screenPager: ViewPager
    lateinit var screenTabs: AppLinearLayout
    lateinit var screenTabLayout: TabLayout
    private lateinit var toolbarStub: ViewStub
    private lateinit var screenPinnedBottomComponentsContainer: LinearLayout
    private lateinit var screenPinnedTopComponentsContainer: LinearLayout
    private lateinit var navigationFragmentContainer: FrameLayout
    private lateinit var screenScrollView: NestedScrollView
    private lateinit var screenBottomFrame: LinearLayout
    private lateinit var screenScrollFrame: LinearLayout
    private lateinit var screenFrameSolid: FrameLayout
    private lateinit var screenSharedViewsContainer: LinearLayout

    private var designToolbar: Toolbar? = null
    /**
     * A payment result held until a payment-processing component can take it; null means nothing
     * is pending.
     */
    private var paymentResult: Pair<Int, Intent?>? = null

    private lateinit var sharedViewManager: SharedViewManager

    @Inject lateinit var pinnableInfoController: PinnableInfoController

    /**
     * If the intent has no modal extra, the base class decides.
     */
    override fun isModal() = intent.getBooleanExtra(EXTRA_IS_MODAL, super.isModal())

    override fun getNavigationAction(): String {
        return intent.getStringExtra(EXTRA_NAVIGATION_ACTION) ?: "none"
    }

    /**
     * Order matters: screenInfo must exist before the palette, which is chosen by
     * screenInfo.design, and createContentView reads both.
     */
    override fun onInjectionFinished() {
        super.onInjectionFinished()
        schemeProperties = franchisePrefs.schemeProperties
        screenInfo = getScreenInfo(getScreenName())
        palette = with(ColorStyler) { paletteProvider() }.paletteByType(screenInfo.design)
        LogHelper.d(TAG, "Opening screen: $screenInfo")
    }

    override fun isThemeDark(): Boolean {
        // Luminance runs from 0 to 1. Mid grey #808080 has a luminance of about 0.22, so it counts
        // as dark; white at 1.0 does not.
        return ColorUtils.calculateLuminance(palette.background) < 0.5
    }

    override fun provideDrawerLayout(): DrawerLayout? {
        return findViewById<DrawerLayout>(R.id.drawerLayout)
    }

    override fun getActivityTitle(): String? {
        // A title from the base class wins; otherwise the screen title from the intent or the
        // provider component is used.
        return super.getActivityTitle() ?: getScreenTitle()
    }

    override fun getToolbarMenuIconNotificationBgColor(): Int {
        return palette.warning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pinned component requests then arrive through putPinnableInfo.
        pinnableInfoController.registerReceiver(this, this)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events reach this activity only while it
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: PointsAddedRemotelyEvent) {
        if (isOnForeground) {
            // nothing is shown for remotely added points
        }
    }

    @SuppressLint("NewApi")
    override fun createContentView() {
        setContentView(R.layout.activity_design_base)
        // Tagging the root view lets code that only holds a view read the screen it belongs to.
        rootView = findViewById<View>(R.id.drawerLayout).also {
            it.setTag(R.id.screen_info_tag_key, screenInfo)
        }

        // Runs first because it assigns screenScrollFrame and screenFrameSolid, which the
        // sharedViewManager lambda and populateFrameWithComponents use.
        initBottomFrameHeightChangeListener()
        toolbarStub = findViewById(R.id.toolbarStub)
        screenPinnedBottomComponentsContainer = findViewById(R.id.screenPinnedBottomComponentsContainer)
        screenPinnedTopComponentsContainer = findViewById(R.id.screenPinnedTopComponentsContainer)
        navigationFragmentContainer = findViewById(R.id.navigationFragmentContainer)
        navigationFragmentContainer = findViewById(R.id.navigationFragmentContainer)
        screenTabs = findViewById(R.id.screenTabs)
        screenPager = findViewById(R.id.screenPager)
        screenTabLayout = findViewById(R.id.screenTabLayout)
        screenScrollView = findViewById(R.id.screenScrollView)
        navigationFragmentContainer.layoutParams.width = getDrawerWidth()
        screenSharedViewsContainer = findViewById(R.id.screenSharedViewsContainer)
        // The lambda is evaluated each time the manager asks, reporting whether the scroll frame
        // currently holds any component container.
        sharedViewManager = SharedViewManagerImpl(screenSharedViewsContainer) {
            screenScrollFrame.childCount != 0
        }



        val newComponents = ArrayList<ComponentDetails>()

        val componentList = getComponentList()

        // Unsupported components come back as null and are dropped; if none remain, no container
        // is populated.
        componentList.forEach {
            val details = getComponentDetails(screenInfo.id, it)
            if (details != null) {
                newComponents.add(details)
            }
        }

        if (newComponents.isNotEmpty()) {
            populateFrameWithComponents(newComponents)
        }

        LogHelper.d(TAG, "final components: $newComponents")

        // createToolbar is open, so subclasses can supply their own toolbar, which is still styled
        // with the palette here.
        designToolbar = createToolbar().withPalette()

        rootView.withPalette()
        window.decorView.setBackgroundColor(palette.background)
        // statusBarColor can only be set on Lollipop or later, hence the version check.
        if (Config.hasLollipop()) {
            window.statusBarColor = palette.primaryDark
        }
        val appPrefs = appPrefs
        setKeyboardTracker(KeyboardTracker(rootView, appPrefs.screenHeight))
    }

    private fun initBottomFrameHeightChangeListener() {
        screenBottomFrame = findViewById(R.id.screenBottomFrame)
        screenScrollFrame = findViewById(R.id.screenScrollFrame)
        screenFrameSolid = findViewById(R.id.screenFrameSolid)

        // Runs on every global layout pass, keeping the bottom padding of both frames equal to the
        // bottom frame's current height. If the bottom frame is 120 px tall, both get 120 px of
        // bottom padding; if it is empty and 0 px tall, the padding drops back to 0.
        screenBottomFrame.viewTreeObserver.addOnGlobalLayoutListener {
            val paddingBottom = screenBottomFrame.height
            screenFrameSolid.setPadding(screenFrameSolid.paddingLeft, screenFrameSolid.paddingTop, screenFrameSolid.paddingRight, paddingBottom)
            val paddingBottomExt = screenBottomFrame.height
            screenScrollFrame.setPadding(screenScrollFrame.paddingLeft, screenScrollFrame.paddingTop, screenScrollFrame.paddingRight, paddingBottomExt)
        }
    }

    open fun getScreenName(): String? {
        return intent.getStringExtra(EXTRA_SCREEN_NAME)
    }

    open fun getScreenTitle(): String? {
        // An explicit title wins. Otherwise the title comes from the component named as title
        // provider, which gives null until that component is in componentMap.
        return intent.getStringExtra(EXTRA_TITLE)
                ?: intent.getStringExtra(EXTRA_TITLE_COMPONENT_PROVIDER)?.let {
                    componentMap[it]?.getTitle(applicationContext, spellingResHelper)
                }
    }

    open fun getComponentList(): List<ComponentInfo> {
        // Unsupported ids are always dropped, and auth-required components are dropped too while
        // no account is logged in. After a successful auth the recreated screen includes them.
        return screenInfo.components
                .filter { DesignId.isComponentSupported(it.id) }
                .let { list ->
                    if (accountPrefs.isLoggedIn()) {
                        list
                    } else {
                        list.filter {
                            !it.isAuthRequired
                        }
                    }
                }
    }

    open fun getParamsForComponent(id: String): Bundle? {
        if (intent.extras == null) return null
        // Reads the Bundle that provideComponentsInfo stored under "COMPONENT:" plus the id; null
        // if there are no extras or no such entry.
        return intent.extras!!.getBundle("$EXTRA_COMPONENT_PREFIX$id")
    }

    open fun getScreenInfo(screenName: String?): ScreenInfo {
        var screen: ScreenInfo? = null

        // Lookup order: franchise prefs first, then a generic screen for "local/..." names, then
        // the generic "local/dummy" screen. For example, an unknown "local/promo" gets a generic
        // screen with that id, while an unknown "club" gets "local/dummy".
        screen = franchisePrefs.getScreenInfo(screenName)

        if (screen == null) {

            if (screenName?.startsWith(SCREEN_LOCAL_PREFIX) == true) {
                screen = createGenericScreenInfo(screenName)
            }

            if (screen == null) {
                screen = createGenericScreenInfo(SCREEN_LOCAL_PREFIX + "dummy")
            }
        }

        return screen
    }

    @SuppressLint("NewApi")
    open fun populateFrameWithComponents(list: List<ComponentDetails>) {
        // A single plain component fills the solid frame; anything else goes through per-component
        // containers.
        if (isSingleComponent(list)) {
            screenFrameSolid.visibility = View.VISIBLE
            addComponentToContainer(R.id.screenFrameSolid, list.first())

        } else {
            // The comparator always returns 0, and sortedWith is a stable sort, so components keep
            // their screen order.
            list.sortedWith(ComponentDetailsComparator()).forEach {
                addComponentForNonSingleType(it)
            }
        }
    }

    private fun isSingleComponent(componentDetails: List<ComponentDetails>): Boolean {
        // True only for exactly one component whose fragment neither requires scrolling nor is
        // pinned top or bottom.
        if (componentDetails.size != 1) {
            return false
        }

        val fragments = ArrayList<DesignFragment>().apply {
            componentDetails.forEach {
                add(it.fragment)
            }
        }

        return fragments.isEmpty() ||
                fragments.none { it.isScrollRequired() || pinnableTypes.contains(it.pinnableType) }
    }

    /**
     * Creates a new container for the component in the pinned bottom, pinned top
     * or scrollable area, depending on the component's pinnable type.
     * @param componentDetails Component's Details to add
     */
    private fun addComponentForNonSingleType(componentDetails: ComponentDetails) {

        val newContainer = FrameLayout(this)
        // The fragment transaction attaches by container id, so each new container needs a unique
        // generated id before the add.
        newContainer.id = View.generateViewId()

        when (componentDetails.fragment.pinnableType) {
            "bottom" -> screenPinnedBottomComponentsContainer.addView(newContainer)
            "top" -> screenPinnedTopComponentsContainer.addView(newContainer)
            else -> {
                // The scroll view is revealed only when at least one unpinned component is placed
                // in it.
                screenScrollView.visibility = View.VISIBLE
                screenScrollFrame.addView(newContainer)
            }
        }

        addComponentToContainer(newContainer.id, componentDetails)
    }


    open fun getComponentDetails(screen: String, info: ComponentInfo, params: Bundle? = null): ComponentDetails? {
        if (!DesignId.isComponentSupported(info.id)) {
            return null
        }

        // Reuses a fragment the fragment manager already holds under this component id, for
        // example after recreation, so a duplicate is not created. Parameters passed explicitly
        // take precedence over those from the intent.
        val fragment = supportFragmentManager.findFragmentByTag(info.id) as DesignFragment?
                ?: componentProvider.createDesignFragment(screen, info.id, params ?: getParamsForComponent(info.id))

        return ComponentDetails(screen, info, fragment)
    }

    open fun createToolbar(): Toolbar {
        LogHelper.d(TAG, "onCreate default toolbar")
        // The stub can only be inflated once, so this must run a single time per activity.
        toolbarStub.layoutResource = R.layout.toolbar_base
        return toolbarStub.inflate().findViewById(R.id.toolbar)
    }

    override fun getToolbarMenuIcon(): Int {
        // Unrecognised nav bar types get the same icon as "common3".
        return when(schemeProperties.navBarType) {
            "common1" -> R.drawable.ic_menu_1_black_24dp
            "common2" -> R.drawable.ic_menu_2_black_24dp
            "common3" -> R.drawable.ic_menu_3_black_24dp
            else -> R.drawable.ic_menu_3_black_24dp
        }
    }

    override fun onAuthFinished(successful: Boolean) {
        LogHelper.d(TAG, "onAuth finished with result $successful")
        // Removing the existing fragments means findFragmentByTag cannot hand them back after
        // recreation, so getComponentList runs again with the logged-in state and creates fresh
        // fragments, including auth-required ones.
        if (successful) {
            //clean last components as they will be recreated allowing auth ones
            val transaction = supportFragmentManager.beginTransaction()
            componentMap.values.forEach {
                transaction.remove(it)
            }
            transaction.commitAllowingStateLoss()
            requestRecreation()
        } else {
            super.onAuthFinished(successful)
        }

    }

    private fun checkPaymentStatus() {
        // Called both when a result arrives and on every resume, so a result that arrives before
        // any processor is registered is delivered later. It is cleared only after delivery, so
        // each result reaches one processor once.
        val paymentResult = this.paymentResult
        if (paymentResult == null) {
            return
        }

        // The processor is the first component in screen order whose registered fragment
        // implements PaymentProcessor; ids without a fragment in componentMap are skipped.
        val processor = screenInfo.components
                .sortedWith(ComponentInfoComparator())
                .mapNotNull {
                    componentMap[it.id].let {
                        if (it is PaymentManager.PaymentProcessor) {
                            it
                        } else {
                            return@let null
                        }
                    }
                }
                .firstOrNull()

        if (processor == null) {
            return
        }

        processor.onPaymentFinished(paymentResult.first, paymentResult.second)
        this.paymentResult = null

    }

    override fun configureNavigation() {
        val action = getNavigationAction()
        // The drawer item is chosen by matching this screen's navigation action, which defaults to
        // "none".
        val navigationItem = franchisePrefs.findNavigationItemByAction(action)
        setNavigationItem(navigationItem)
        LogHelper.d(TAG, "Navigation state: ${getNavigationItem()}")
        super.configureNavigation()
    }

    /**
     * Reified so that the `is T` check works at runtime. Components are searched in screenInfo
     * order, and only those that have a fragment in componentMap count.
     */
    inline fun <reified T> findComponentOfType(): T? {

        return screenInfo.components
                .sortedWith(ComponentInfoComparator())
                .mapNotNull {
                    componentMap[it.id].let {
                        if (it is T) {
                            it
                        } else {
                            return@let null
                        }
                    }
                }
                .firstOrNull()
    }

    override fun provideShareManagerTypes(): List<Int> {
        // Without a share provider component, all share types are offered.
        return (findComponentOfType<ShareContentProvider>())?.availableShareTypes
                ?: ShareManager.Type.ALL
    }

    override fun provideShareType(): Int {
        // -1 is returned when no component provides share content.
        return findComponentOfType<ShareContentProvider>()?.shareContentType
                ?: -1
    }

    override fun share(@ShareManager.Type shareType: Int) {
        LogHelper.d(TAG, "Perform sharing in $shareType")
        // Nothing happens when there is no provider or its content is null.
        findComponentOfType<ShareContentProvider>()?.shareContent?.let {
            startSharing(shareType, it)
        }
    }

    override fun loadDataOnResume() {
        super.loadDataOnResume()
        LogHelper.d(TAG, "Call onScreenPrepared for components")
        // Each registered component is told the screen is ready before any pending payment result
        // is delivered.
        componentMap.values.forEach {
            it.onScreenPrepared()
        }
        checkPaymentStatus()
    }

    override fun getSelectedNavigationAction(): String {
        return getNavigationAction()
    }

    @SuppressLint("WrongConstant")
    override fun onNavigationSelected(action: String) {
        // The drawer closes even when the same item is picked again; only a different action
        // starts a new screen.
        provideDrawerLayout()?.closeDrawer(Gravity.START)

        if (getNavigationAction() == action) {
            return
        }

        startDesignNavigation(this, action)
    }

    /**
     * Add the specified component into containerResId
     */
    fun addComponentToContainer(@IdRes containerResId: Int,
                                componentDetails: ComponentDetails) {
        LogHelper.d(TAG, "Adding component ${componentDetails.info.id}")

        // An already added fragment is only re-registered. commitAllowingStateLoss lets the add
        // run after state has been saved, at the cost that such an add is not kept in the saved
        // state.
        if (!componentDetails.fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                    .add(containerResId, componentDetails.fragment, componentDetails.info.id)
                    .commitAllowingStateLoss()
        }

        componentMap[componentDetails.info.id] = componentDetails.fragment
    }

    override fun parsePaymentResult(resultCode: Int, data: Intent?) {
        super.parsePaymentResult(resultCode, data)
        // The result is stored first so checkPaymentStatus can deliver it now, or on a later
        // resume if no processor exists yet.
        paymentResult = Pair(resultCode, data)
        checkPaymentStatus()
    }

    override fun getSharedViewManager(): SharedViewManager? = sharedViewManager

    override fun provideClubPrefs(): ClubPrefs {
        return clubPrefs
    }

    override fun provideFranchisePrefs(): FranchisePrefs {
        return franchisePrefs
    }

    override fun provideSpellingHelper(): SpellingResHelper {
        return spellingResHelper
    }

    /**
     * Scoped to the activity so that the activity is the default palette provider; it returns the
     * same view for chaining.
     */
    fun <T : View> T.withPalette(provider: PaletteProvider = this@DesignActivity): T {
        return apply {
            ColorStyler.apply(this, provider)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The title is refreshed each time the menu is prepared, picking up a provider component's
        // title once it is registered.
        updateTitle()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun onComponentUnsupported(s: String): RuntimeException {
        return RuntimeException("The component '$s' is not supported yet. Please update the app")
    }

    private fun createGenericScreenInfo(screenId: String): ScreenInfo {

        // A missing or empty component list becomes the single component "local/dummy". Each id is
        // wrapped as a "canvas" ComponentInfo, and the screen itself uses the "canvas" design.
        var components: Array<String>? = intent.getStringArrayExtra(EXTRA_COMPONENT_LIST)
        if (components == null || components.isEmpty()) {
            components = null
        }

        if (components == null) {
            components = arrayOf(SCREEN_LOCAL_PREFIX + "dummy")
        }

        val componentList = components.map { ComponentInfo(it, "canvas", 0, emptyMap()) }
        return ScreenInfo(screenId, "canvas", componentList)
    }

    override fun putPinnableInfo(data: PinnableParamInfo): Boolean {
        val componentInfo = ComponentInfo(data.id)
        // Unsupported ids give null and the request is treated as handled without any change. The
        // parameter id is passed in a fresh Bundle.
        val componentDetails = getComponentDetails(screenInfo.id, componentInfo, Bundle().putParamId(data.paramId))
                ?: return true

        // A new component is placed by its pinnable type and told right away that the screen is
        // prepared. One already on screen only receives the new parameter id.
        if (!componentDetails.fragment.isAdded) {
            addComponentForNonSingleType(componentDetails)
            componentDetails.fragment.onScreenPrepared()
        } else {
            componentDetails.fragment.updateParamId(data.paramId)
        }

        return true
    }

    private class ComponentDetailsComparator : Comparator<ComponentDetails> {
        /**
         * Always returns 0, so sorting keeps the incoming order.
         */
        override fun compare(o1: ComponentDetails, o2: ComponentDetails) = 0
    }

    class ComponentInfoComparator : Comparator<ComponentInfo> {
        /**
         * Always returns 0; checkPaymentStatus and findComponentOfType therefore search components
         * in screen order.
         */
        override fun compare(o1: ComponentInfo, o2: ComponentInfo) = 0
    }

    data class ComponentDetails(val screen: String, val info: ComponentInfo, val fragment: DesignFragment)

    inner class DesignTabPagerAdapter(fragmentManager: FragmentManager,
                                      private val componentList: List<ComponentDetails>) :
            FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Holds the page last made primary; null until the pager sets one.
         */
        var currentComponent: ComponentDetails? = null

        override fun getItem(position: Int): DesignFragment {
            return componentList[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return componentList[position].fragment.getTitle(applicationContext, spellingResHelper)
        }

        override fun getCount(): Int {
            return componentList.size
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // Recorded before super so currentComponent is set by the time the page becomes
            // primary.
            currentComponent = componentList[position]
            super.setPrimaryItem(container, position, `object`)
        }

    }

    override fun startAuthActivity() {
        startDesignAuth(this, BaseActivity.REQUEST_CODE_AUTH)
    }

    override fun getToolbar(): Toolbar? {
        // Null until createContentView has created the toolbar.
        return designToolbar
    }
}

fun Intent.provideComponentsInfo(components: Map<String, Bundle> = emptyMap()): Intent =
    apply {
        if (components.isNotEmpty()) {
            putExtra("EXTRA_COMPONENTS", components.keys.toTypedArray())
            for (component in components)
                putExtra("COMPONENT:" + component.key, component.value)
        }
    }
