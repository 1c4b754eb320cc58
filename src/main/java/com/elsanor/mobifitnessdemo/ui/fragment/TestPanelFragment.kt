/*
 * A debug panel screen that shows environment details from a TestPanelViewModel and lets the user
 * change them. onScreenReady asks the presenter to load data. The presenter pushes each result
 * into onDataChanged, which stores it in model and fills the views. The share action and both
 * dialogs read from model rather than from the views. User actions (test-mode switch, host choice,
 * token prompt, reset buttons) go straight to the presenter, which calls back through
 * onRestartPrepared and onETagsClearSuccessful.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.dialog.PromptDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import java.util.Locale

class TestPanelFragment : DesignMvpFragment<TestPanelView, TestPanelPresenter>(),
    TestPanelView,
    SingleChoiceBottomSheetDialogFragment.OnFragmentListener,
    PromptDialogFragment.Listener {

    /**
     * The order here fixes the indices shown in the host dialog and mapped back in
     * onSingleChoiceDialogResult, e.g. index 2 gives "demo"; the keys match those in getHosts.
     */
    private val hostTypes = listOf("test", "stage", "demo", "prod")
    /**
     * Request codes tell dialog results apart; only onSingleChoiceDialogResult checks its code,
     * while onPromptDialogPositive ignores it.
     */
    private val DIALOG_SELECT_HOST        = 1
    private val DIALOG_CHANGE_ACCESS_TOKEN        = 2

    private lateinit var testPanelTestModeLabel: TextView
    private lateinit var testPanelTestModeSwitcher: AppSwitch

    private lateinit var testPanelChangeHostButton: AppMaterialButton
    private lateinit var testPanelResetEtagButton: AppMaterialButton
    private lateinit var testPanelResetButton: AppMaterialButton
    private lateinit var testPanelUserAgentView: TextView
    private lateinit var testPanelAccessTokenLabelView: TextView
    private lateinit var testPanelAccessTokenView: TextView
    private lateinit var testPanelPushTokenView: TextView
    private lateinit var testPanelClubView: TextView
    private lateinit var accessTokenCopyButton: TextView
    private lateinit var pushTokenCopyButton: Button

    /**
     * Starts as a default TestPanelViewModel and is replaced on each onDataChanged, so sharing or
     * opening a dialog before the first load uses the default values.
     */
    private var model = TestPanelViewModel()

    override fun getComponentName() = "local/test_panel"

    companion object {
        /**
         * Extra bundle entries are merged over the screen arguments, so on a duplicate key the
         * value from bundle wins.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): TestPanelFragment {
            return TestPanelFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }
    }

    /**
     * Gives each host key its host string from resources, using the same four keys as hostTypes.
     */
    override fun getHosts(): Map<String, String> {
        return mapOf(
                "test" to getString(R.string.api_host_test),
                "stage" to getString(R.string.api_host_stage),
                "demo" to getString(R.string.api_host_demo),
                "prod" to getString(R.string.api_host_prod)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is consumed here; any other item goes to the superclass.
        return if (item.itemId == R.id.menu_share) {
            shareData()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun shareData() {
        // trimIndent strips the shared leading indentation, so each line of the shared text starts
        // at column zero.
        val shareTxt = """
            ==============================
            Info: ${model.userAgent}
            AccessToken: ${model.accessToken}
            PushToken: ${model.pushToken}
            Club: ${model.club}
            TestModeChecked: ${model.testModeChecked}
            HostType: ${model.hostType}
            ==============================
        """.trimIndent()
        // When the fragment is detached, activity is null and nothing is shared.
        activity?.let { context -> startSimpleShare(context, shareTxt) }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_test_panel

    /**
     * All lateinit views must be bound here before initViewListeners and before any onDataChanged
     * call, or reading them throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testPanelTestModeLabel = view.findViewById(R.id.testPanelTestModeLabel)
        testPanelTestModeSwitcher = view.findViewById(R.id.testPanelTestModeSwitcher)
        testPanelChangeHostButton = view.findViewById(R.id.testPanelChangeHostButton)
        testPanelResetEtagButton = view.findViewById(R.id.testPanelResetEtagButton)
        testPanelResetButton = view.findViewById(R.id.testPanelResetButton)
        testPanelUserAgentView = view.findViewById(R.id.testPanelUserAgentView)

        testPanelAccessTokenLabelView = view.findViewById(R.id.testPanelAccessTokenLabel)
        testPanelAccessTokenView = view.findViewById(R.id.testPanelAccessTokenView)
        accessTokenCopyButton = view.findViewById(R.id.push_access_copy_button)
        testPanelPushTokenView = view.findViewById(R.id.testPanelPushTokenView)
        pushTokenCopyButton = view.findViewById(R.id.push_token_copy_button)
        testPanelClubView = view.findViewById(R.id.testPanelClubView)
        initViewListeners()
    }

    private fun initViewListeners() {
        // Tapping the label forwards to the switch, so it toggles as if tapped and its
        // checked-change listener fires.
        testPanelTestModeLabel.setOnClickListener {
            testPanelTestModeSwitcher.performClick()
        }
        testPanelTestModeSwitcher.setOnCheckedChangeListener { _, isChecked ->
            presenter.testModeSet(isChecked)
        }
        testPanelChangeHostButton.setOnClickListener { selectHostClicked() }
        testPanelResetEtagButton.setOnClickListener { presenter.resetEtags() }
        testPanelResetButton.setOnClickListener { presenter.resetAllData() }
        // Returning true consumes the long press, so no ordinary click follows it.
        testPanelAccessTokenView.setOnLongClickListener {
            showSetAccessTokenDialog()
            return@setOnLongClickListener true
        }
        // Copies whatever text is shown; copyTextToClipboard ignores empty text.
        accessTokenCopyButton.setOnClickListener { copyTextToClipboard(testPanelAccessTokenView.text.toString()) }
        pushTokenCopyButton.setOnClickListener { copyTextToClipboard(testPanelPushTokenView.text.toString()) }
    }

    private fun showSetAccessTokenDialog() {
        // The tag lookup stops repeated long presses from stacking a second prompt, and the
        // isAdded check avoids requireContext throwing when detached.
        if (!isAdded
            || parentFragmentManager.findFragmentByTag("CHANGE_ACCESS_TOKEN") != null
        ) {
            return
        }
        val currentValue = model.accessToken
        val clipboard =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)!!
        // Prefill with the clipboard text, or the current token if the clipboard is empty
        val primaryClip = clipboard.primaryClip
        // With no clip or zero items the current token is used; otherwise the first item's text,
        // which is null for a non-text item and becomes "" below.
        val clipboardText =
            if (primaryClip == null || primaryClip.itemCount == 0) currentValue else primaryClip.getItemAt(
                0
            )?.text?.toString()

        // With a real token the user is asked to confirm the replacement; with a test token the
        // message explains that an empty field rolls back.
        val message: String = if (!model.isTestAccessToken) "Are use sure you would like to replace the token " +
                "\"$currentValue\" to the value below?"
        else "In order to rollback to real token, leave the field empty"

        // This hint is set only while a test token is active; otherwise it is empty.
        val initialValue: String = if (model.isTestAccessToken) "(Leave empty to reset to real token)" else ""

        // Empty input is allowed only with a test token, so an empty submit means a reset; the
        // target fragment lets the result reach onPromptDialogPositive, and isAdded is checked
        // again before showing.
        this.activity?.let { context ->
            PromptDialogFragment.PromptDialogBuilder(context)
                .setRequestCode(DIALOG_CHANGE_ACCESS_TOKEN)
                .setTitle("Update Access Token")
                .setMessage(message)
                .setInitialValue(clipboardText ?: "")
                .setHint(initialValue)
                .setSelection(-1)
                .setIsAllowedEmpty(model.isTestAccessToken)
                .setIsAllowedSameValue(true)
                .setCancelable(true)
                .setPositiveButtonText(R.string.save)
                .setNegativeButtonText(R.string.cancel)
                .setTargetFragment(this)
                .build()
                .let { dialog ->
                    if (isAdded) dialog.show(
                        parentFragmentManager,
                        "CHANGE_ACCESS_TOKEN"
                    )
                }
        }
    }

    private fun selectHostClicked() {
        val types = hostTypes
        // indexOf returns -1 when model.hostType is not one of the four keys, such as before the
        // first load.
        val checkedIdx = types.indexOf(model.hostType)
        val dialog = SingleChoiceBottomSheetDialogFragment.newInstance(
            DIALOG_SELECT_HOST,
            "Choose a environment. \nAfter changing application will be reboot",
            null,
            checkedIdx,
            types
        )
        // Shown in the child manager with no tag and no duplicate check, unlike the token prompt.
        dialog.show(childFragmentManager, null)
    }

    override fun onSingleChoiceDialogResult(requestCode: Int, index: Int) {
        when (requestCode) {
            DIALOG_SELECT_HOST -> {
                // getOrNull turns an out-of-range index such as -1 or 4 into null, which ends the
                // handler.
                val selectedHost = hostTypes.getOrNull(index) ?: return
                presenter.setHostType(selectedHost)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts once the screen is ready; the result arrives through onDataChanged.
        presenter.loadData()
    }

    override fun onDataChanged(data: TestPanelViewModel) {
        model = data
        // For example, hostType "stage" gives "Environment: STAGE".
        val environment = "Environment: ${data.hostType.uppercase(Locale.getDefault())}"
        testPanelUserAgentView.text = model.userAgent
        // The suffix marks when a test token has replaced the real one.
        testPanelAccessTokenLabelView.text = if (model.isTestAccessToken) getString(R.string.access_token) + " (TEST TOKEN)" else getString(R.string.access_token)
        testPanelAccessTokenView.text = model.accessToken
        testPanelPushTokenView.text = model.pushToken
        testPanelClubView.text = model.club
        testPanelTestModeSwitcher.isChecked = model.testModeChecked
        testPanelChangeHostButton.text = environment
    }

    override fun onRestartPrepared() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.restartApplication()
    }

    override fun onETagsClearSuccessful() {
        showSnackbarWithDescription("ETags cleared", "ETags cleared")
    }

    private fun copyTextToClipboard(text: String) {
        // Empty text is skipped, so no empty clip is set and no toast is shown.
        if (text.isEmpty()) {
            return
        }
        val clipboard =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)!!
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), R.string.test_panel_toast_copy_text, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onPromptDialogPositive(requestCode: Int, value: String?, bundle: Bundle) {
        // A null value is dropped, but an empty string is passed on, since with a test token that
        // requests a reset to the real token.
        if (value == null) {
            return
        }
        presenter.setTestAccessToken(value)
    }

    /**
     * Cancelling needs no action; the body exists only to meet the listener interface.
     */
    override fun onNegativeButtonClicked(requestCode: Int, bundle: Bundle) {
    }
}
