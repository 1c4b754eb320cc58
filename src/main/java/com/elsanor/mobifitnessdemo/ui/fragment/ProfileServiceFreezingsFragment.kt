/*
 * Shows the freezes of one membership: a summary header with days left, a list of freezes framed
 * by header and footer rows, and buttons to add or buy a freeze. When the screen is ready, the
 * presenter gets the param id and later calls onDataLoaded, which replaces the shared model and
 * refreshes the views and the adapter. A delete tap goes from the row holder through
 * FreezeItemCallback to a confirmation dialog, whose positive button sends the freeze id to the
 * presenter. Buying runs through an activity-result launcher registered in onCreate, and views
 * must be bound before the adapter is built.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezingForm
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseModifierContract
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ProfileServiceFreezeViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

import org.joda.time.DateTime

class ProfileServiceFreezingsFragment :
        DesignMvpFragment<ProfileServiceFreezingsView, ProfileServiceFreezingsPresenter>(),
        ProfileServiceFreezingsView,
        AlertDialogFragment.AlertDialogListener {

    companion object {
        /**
         * Key under which the dialog's params carry the freeze id, so the id survives the round
         * trip through the confirmation dialog.
         */
        private const val ARG_FREEZE_ID = "arg_freeze_id"

        /**
         * Tags the remove confirmation so onPositiveButtonClicked can tell it apart from other
         * dialogs.
         */
        private const val REQUEST_CONFIRM_REMOVE = 1

        fun newInstance(screen: String, bundle: Bundle? = null): ProfileServiceFreezingsFragment {
            return ProfileServiceFreezingsFragment().apply {
                // The extra bundle is merged after the base screen arguments, so any of its keys
                // that match a base key overwrite it. A null bundle leaves only the base
                // arguments.
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
            }
        }
    }

    private lateinit var instructionContainer: View
    private lateinit var profileServiceFreezingListBuyButton: View
    private lateinit var profileServiceFreezingListAddButton: View
    private lateinit var profileServiceFreezingListRecyclerView: RecyclerView
    private lateinit var profileServiceFreezingListInstructionView: TextView
    private lateinit var profileServiceFreezingListHeadContainer: View
    private lateinit var profileServiceFreezingListDaysLeftEmptyView: TextView
    private lateinit var profileServiceFreezingListDaysLeftTitleView: TextView
    private lateinit var profileServiceFreezingListDaysLeftValueView: TextView

    /**
     * Holds the layouts for the header row, the freeze row and the footer row, picked by palette.
     * It must be set before initRecyclerView reads first and third.
     */
    private lateinit var layoutIds: Triple<Int, Int, Int>

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment reaches STARTED.
     */
    private lateinit var requestChooseModifierLauncher: ActivityResultLauncher<Any>

    /**
     * Starts as an empty default so the adapter's range lambdas have something to read before the
     * first onDataLoaded. It is replaced as a whole, never changed in place.
     */
    private var model: ProfileServiceFreezingsViewModel = ProfileServiceFreezingsViewModel()

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_list_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_profile_service_freezing_list_cards
    }

    override fun getComponentName(): String = "profile_membership_freezes"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.my_freezings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true result means a purchase was made, and the host activity is closed. A false result
        // leaves the screen as it is.
        requestChooseModifierLauncher = registerForActivityResult(ChooseModifierContract()) { purchased ->
            if (purchased) {
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        instructionContainer = view.findViewById(R.id.profileServiceFreezingListInstructionContainer)
        profileServiceFreezingListBuyButton = view.findViewById(R.id.profileServiceFreezingListBuyButton)
        profileServiceFreezingListAddButton = view.findViewById(R.id.profileServiceFreezingListAddButton)
        profileServiceFreezingListRecyclerView = view.findViewById(R.id.profileServiceFreezingListRecyclerView)
        profileServiceFreezingListInstructionView = view.findViewById(R.id.profileServiceFreezingListInstructionView)
        profileServiceFreezingListHeadContainer = view.findViewById(R.id.profileServiceFreezingListHeadContainer)
        profileServiceFreezingListDaysLeftEmptyView = view.findViewById(R.id.profileServiceFreezingListDaysLeftEmptyView)
        profileServiceFreezingListDaysLeftTitleView = view.findViewById(R.id.profileServiceFreezingListDaysLeftTitleView)
        profileServiceFreezingListDaysLeftValueView = view.findViewById(R.id.profileServiceFreezingListDaysLeftValueView)

        // Must run before initRecyclerView, which builds the header and footer ranges from
        // layoutIds straight away.
        layoutIds = createLayoutIds()

        initRecyclerView()

        profileServiceFreezingListAddButton.setOnClickListener {
            presenter.selectFreezingForm()
        }

        profileServiceFreezingListBuyButton.setOnClickListener {
            presenter.buyFreezing()
        }
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Only the "cards" palette gets a real footer. Any other palette uses the empty layout in
        // the footer slot.
        return if (paletteName == "cards") {
            Triple(R.layout.component_profile_service_freezing_list_item_header_cards,
                    R.layout.component_profile_service_freezing_list_item_cards,
                    R.layout.design_base_list_item_footer_cards)
        } else {
            Triple(R.layout.component_profile_service_freezing_list_item_header_canvas,
                    R.layout.component_profile_service_freezing_list_item_canvas,
                    R.layout.design_base_empty_layout)
        }
    }

    private fun initRecyclerView() {
        val buttonHeight = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
        // Use two buttons height because Buy and Add buttons can be visible in the same time
        val itemSpacerHeight = 2 * buttonHeight
        profileServiceFreezingListRecyclerView.addItemDecoration(LastItemSpaceDecorator(bottomSpace = itemSpacerHeight))
        profileServiceFreezingListRecyclerView.adapter = RangesRecyclerAdapter(
                listOf(
                        createLoadingRangeItem(),
                        createEdgeRangeItem(layoutIds.first),
                        createFreezeRangeItem(),
                        createEdgeRangeItem(layoutIds.third)
                )
        )
        profileServiceFreezingListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (dy > 0) hides the instruction. Scrolling up or a zero delta
                // shows it again, but only when freezeMinimum is positive.
                val isVisible = dy <= 0 && model.freezeMinimum > 0
                instructionContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })
    }

    private fun createLoadingRangeItem(): RangesRecyclerAdapter.RangeItem {
        // Adds one loading row while the model is loading and none otherwise.
        return RangesRecyclerAdapter.RangeItem(
                condition = { if (model.isLoading) 1 else 0 },
                factory = { parent, _ ->
                    val itemView = createView(R.layout.design_base_list_item_loading, parent)
                    SimpleRecyclerViewHolder(itemView)
                }
        )
    }

    private fun createEdgeRangeItem(@LayoutRes layoutId: Int): RangesRecyclerAdapter.RangeItem {
        // Used for both the header and the footer, so each appears once when at least one freeze
        // exists. With an empty list, both are omitted.
        return RangesRecyclerAdapter.RangeItem(
                condition = { if (model.items.isNotEmpty()) 1 else 0 },
                factory = { parent, _ ->
                    val itemView = createView(layoutId, parent)
                    SimpleRecyclerViewHolder(itemView)
                }
        )
    }

    private fun createFreezeRangeItem(): RangesRecyclerAdapter.RangeItem {
        // Adds one row per freeze. The holder's dataProvider reads model.items when it binds, so
        // it always sees the latest model. Each created holder gets its own FreezeItemCallback
        // wrapping this fragment.
        return RangesRecyclerAdapter.RangeItem(
                condition = { model.items.size },
                factory = { parent, _ ->
                    val itemView = createView(layoutIds.second, parent)
                    ProfileServiceFreezeViewHolder(
                            view = itemView,
                            dataProvider = { model.items[it] },
                            onDeleteClickListener = FreezeItemCallback(this)::onDeleteClicked,
                            datePattern = getDatePattern()
                    )
                }
        )
    }

    private fun getDatePattern(): String {
        return getString(R.string.date_only_short_format)
    }

    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so its layout params apply.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    private fun onDeleteItemClicked(position: Int) {
        // Returns silently if the fragment is detached, or if the position no longer maps to an
        // item, such as a stale position after the list shrank.
        val context = context ?: return
        val freeze = model.items.getOrNull(position) ?: return
        AlertDialogFragment.AlertDialogBuilder(context)
                .setRequestCode(REQUEST_CONFIRM_REMOVE)
                .setMessage(R.string.question_remove_freeze)
                .setParams(Bundle().apply { putString(ARG_FREEZE_ID, freeze.id) })
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.cancel)
                .build()
                .show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Only the remove confirmation is handled. A params bundle without a freeze id is ignored.
        when (requestCode) {
            REQUEST_CONFIRM_REMOVE -> {
                val freezeId = params.getString(ARG_FREEZE_ID) ?: return
                presenter.removeFreeze(freezeId)
            }
        }
    }

    /**
     * Cancelling the dialog needs no action.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Passes an empty string when the arguments are missing or carry no param id.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: ProfileServiceFreezingsViewModel) {
        // The model must be swapped before notifyDataSetChanged, because the range conditions and
        // the holders read this field.
        model = data

        // The instruction is shown only when a minimum exists and adding a freeze is allowed. This
        // is stricter than the scroll listener, which ignores addFreezeEnabled.
        instructionContainer.visibility = if (!(data.freezeMinimum > 0 && data.addFreezeEnabled)) View.GONE else View.VISIBLE
        // For example, with freezeMinimum 3 the plural "days" form for 3 is formatted with 3 and
        // inserted into the instruction template.
        profileServiceFreezingListInstructionView.text = getString(
                R.string.freezing_instructions_template_2,
                resources.getQuantityString(R.plurals.days,
                        data.freezeMinimum,
                        data.freezeMinimum
                )
        )

        // A full refresh is used because the ranges' counts can all change at once, for example
        // from the loading row alone to header, items and footer.
        profileServiceFreezingListRecyclerView.adapter?.notifyDataSetChanged()

        profileServiceFreezingListBuyButton.isVisible = data.buyFreezeEnabled
        profileServiceFreezingListAddButton.isVisible = data.addFreezeEnabled

        // While loading, the summary views keep their previous state, since the head container is
        // hidden below anyway.
        if (!data.isLoading) {
            // Either the empty-summary text or the title and value pair is visible, never both.
            profileServiceFreezingListDaysLeftEmptyView.isVisible = !data.isSummaryAvailable
            profileServiceFreezingListDaysLeftTitleView.isVisible = data.isSummaryAvailable
            profileServiceFreezingListDaysLeftValueView.isVisible = data.isSummaryAvailable
            // For example, freezeAllowed 5 and freezeAllowedTotal 14 pass "5" and "14" to the
            // template as strings.
            profileServiceFreezingListDaysLeftValueView.text = getString(
                    R.string.template_value_from_count,
                    data.freezeAllowed.toString(),
                    data.freezeAllowedTotal.toString()
            )
        }

        profileServiceFreezingListHeadContainer.isGone = data.isLoading
    }

    override fun purchaseModifier() {
        // The contract's input type is Any, so a throwaway object is passed to start it.
        requestChooseModifierLauncher.launch(Any())
    }

    override fun navigateToServiceFreezingForm(paramId: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { startDesignProfileServiceFreezingForm(it, paramId) }
    }

    override fun showServiceFreezeSuccessMessage(startDate: DateTime) {
        // Uses the same short date pattern as the freeze rows, so dates look the same across the
        // screen.
        val dateStr = startDate.toString(getDatePattern())
        val message = getString(R.string.service_will_be_frozen_at_date_template, dateStr)
        Snackbar.with(activity)
                .message(message)
                .show()
    }

    /**
     * Bridges the holder's click callback to the fragment's private delete handler through a bound
     * method reference.
     */
    private class FreezeItemCallback(
            private val fragment: ProfileServiceFreezingsFragment
    ) {
        fun onOpenDetailsClicked(position: Int) {
        }

        fun onDeleteClicked(position: Int) {
            fragment.onDeleteItemClicked(position)
        }
    }
}
