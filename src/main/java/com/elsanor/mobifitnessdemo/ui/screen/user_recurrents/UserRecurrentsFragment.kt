/*
 * Renders the states pushed by the presenter. It keeps the last state in a field that the adapter,
 * the row holders and the click handler all read. applyViewState turns progress, empty and error
 * views on and off from it and redraws the list. The screen's parameter id goes to the presenter
 * as the customer id in onScreenReady, and the retry button sends Refresh. The binding exists only
 * between onViewCreated and onDestroyView. A state that arrives without a view is stored but not
 * drawn.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.databinding.CommonComponentListItemUserRecurrentCanvasBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentUserRecurrentsCanvasBinding
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The customer's services with recurrent payments; a tap opens the payment's details.
 */
class UserRecurrentsFragment :
    DesignMvpFragment<UserRecurrentsView, UserRecurrentsPresenter>(),
    UserRecurrentsView {

    companion object {
        private const val DETAILS_SCREEN = "profile_recurrent_detail"

        /**
         * The extra bundle is merged into the arguments from getArgBundle, and a key in both takes
         * the extra bundle's value. A null bundle adds nothing.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = UserRecurrentsFragment()
            .apply {
                arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
            }
    }

    /**
     * Set to null in onDestroyView, so no destroyed view is kept.
     */
    private var binding: ComponentUserRecurrentsCanvasBinding? = null
    private var state = UserRecurrentsViewState()

    override fun getComponentName() = "profile_recurrents"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_user_recurrents_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ComponentUserRecurrentsCanvasBinding.bind(view).apply {
            // The inner adapter reads the fragment's state field directly, so it needs no data of
            // its own.
            recyclerView.adapter = Adapter(this@UserRecurrentsFragment)
            emptyState.emptyStateMessage.text = getString(R.string.default_empty_list_message)
            errorState.errorStateActionRetry.setOnClickListener {
                presenter.onViewAction(UserRecurrentsViewAction.Refresh)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The screen's parameter id is the customer id whose payments are loaded.
        presenter.setData(getParameterId())
    }

    override fun onDestroyView() {
        // The binding is dropped before the base tears the view down.
        binding = null
        super.onDestroyView()
    }

    override fun applyViewState(viewState: UserRecurrentsViewState) {
        state = viewState
        val binding = binding ?: return
        // While loading, only the progress shows. Once loading is done with no items, the empty
        // view shows if there is no exception, and the error view with its message if there is
        // one. With items present, neither shows, even when an exception is set.
        val loaded = !viewState.isLoading && viewState.items.isEmpty()
        binding.progressIndicator.isVisible = viewState.isLoading
        binding.emptyState.root.isVisible = loaded && viewState.exception == null
        binding.errorState.root.isVisible = loaded && viewState.exception != null
        binding.errorState.errorStateMessage.text = viewState.exception?.message
        // Every state redraws the whole list, since the adapter reads state.items.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        // A stale position or a detached fragment ends the click silently.
        val item = state.items.getOrNull(position) ?: return
        val activity = activity ?: return
        val params = Bundle().apply {
            putString(RecurrentDetailsFragment.RECURRENT_ID_PARAM, item.id)
            // The customer id comes from the current state, not from the fragment arguments.
            putString(RecurrentDetailsFragment.CUSTOMER_ID_PARAM, state.customerId)
        }
        startActivity(DesignActivity.createDesignIntent(activity, DETAILS_SCREEN, components = mapOf(DETAILS_SCREEN to params)))
    }

    private inner class Adapter(paletteProvider: ColorStyler.PaletteProvider) :
        BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount() = state.items.size

        override fun getLayoutId(viewType: Int) = R.layout.common_component_list_item_user_recurrent_canvas

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(CommonComponentListItemUserRecurrentCanvasBinding.bind(createDesignView(parent, viewType)))
    }

    /**
     * The click listener is set once per holder and reads dataPosition when the tap happens, so a
     * recycled holder reports its current row.
     */
    private inner class ItemViewHolder(private val item: CommonComponentListItemUserRecurrentCanvasBinding) :
        SimpleRecyclerViewHolder(item.root) {

        init {
            itemView.setOnClickListener { onItemClicked(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            // The position is indexed directly; it is within range because the item count is
            // state.items.size.
            val data = state.items[position]
            item.title.text = data.title
            item.status.setTextOrHide(RecurrentSettings.Status.getStatusText(data.status, itemView.resources))
            // The next charge date is written as two-digit day, month and year joined by dots.
            // When there is no date, null goes to setTextOrHide.
            item.payment.setTextOrHide(data.nextDate?.let { getString(R.string.recurrent_next_charge, it.toString("dd.MM.yy")) })
        }
    }
}
