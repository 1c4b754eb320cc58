/*
 * Shows the prizes a user can claim with credits and sends a claim for the chosen one. The
 * presenter loads data when the screen is ready or on pull-to-refresh, and delivers a
 * PrizeListViewModel to onDataLoaded, which replaces the data field. The adapter and view holders
 * read that field through lambdas at bind time, so a new model needs only a notifyDataSetChanged.
 * A tap checks the saved name and phone, opens a confirmation dialog that carries the prize id,
 * and the positive button passes that id to presenter.sendForm; onFormSent then shows a snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.Utils

class PrizeListFragment : DesignMvpFragment<PrizesView, PrizesPresenter>(), PrizesView,
    AlertDialogFragment.AlertDialogListener {

    private lateinit var prizesSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var prizesRecyclerView: RecyclerView
    private lateinit var prizesDescriptionFrame: View
    private lateinit var prizesDescriptionView: TextView

    /**
     * Starts empty, so the adapter reports zero items until the first onDataLoaded.
     */
    private var data: PrizeListViewModel = PrizeListViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        prizesDescriptionFrame = view.findViewById(R.id.prizesDescriptionFrame)
        prizesSwipeRefreshLayout = view.findViewById(R.id.prizesSwipeRefreshLayout)
        prizesRecyclerView = view.findViewById(R.id.prizesRecyclerView)
        prizesDescriptionView = view.findViewById(R.id.prizesDescriptionView)

        // Refresh reuses the same presenter call as onScreenReady; the spinner is cleared in
        // onDataLoaded or onError.
        prizesSwipeRefreshLayout.setOnRefreshListener { presenter.loadSettings() }
        prizesRecyclerView.addItemDecoration(
            LastItemSpaceDecorator(
                1, resources.getDimensionPixelSize(R.dimen.large_padding)
            )
        )
        // Lambdas read the data field at call time, so the adapter never keeps its own copy of the
        // items.
        prizesRecyclerView.adapter = PrizesRecyclerAdapter(
            this,
            getItemLayoutId(),
            { data.items.size },
            { data.items[it] },
            { this.onItemClicked(it) }
        )
        prizesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down gives a positive dy, which hides the description; a scroll up or
                // no movement shows it again. For example, dy 12 hides it and dy -5 shows it.
                prizesDescriptionFrame.isVisible = dy <= 0
            }
        })

        val franchiseTitle = franchisePrefs.franchiseTitle
        prizesDescriptionView.text =
            getString(R.string.prize_list_description, franchiseTitle)
    }

    override fun getComponentName(): String {
        return "prizes"
    }

    @LayoutRes
    private fun getItemLayoutId(): Int {
        // Only the "cards" palette gets the card item layout; any other palette name falls back to
        // the canvas layout.
        return if (paletteName == "cards") {
            R.layout.component_prize_item_cards
        } else {
            R.layout.component_prize_item_canvas
        }
    }

    /**
     * The variant is ignored, and one layout serves every variant.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_prize_list_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_prize_list_1_cards
    }

    fun onItemClicked(position: Int) {
        // Rejects RecyclerView.NO_POSITION (-1) from a holder that was never bound, and positions
        // left stale after a smaller model arrived.
        if (position < 0 || position >= data.items.size) return
        val settings = accountPrefs.getSettings()
        // Both the localised full name and the phone must be non-blank. Otherwise the user only
        // gets a snackbar asking for them.
        if (settings.getLocalisedFullName().isNotBlank()
            && settings.phone.isNotBlank()
        ) {
            showConfirmation(data.items[position])
        } else {
            showSnackbar(R.string.enter_your_name_and_phone)
        }
    }

    private fun showConfirmation(item: PrizeListViewModel.Item) {
        // A fragment with no context, such as one that is detached, shows no dialog.
        val context = context ?: return
        val params = Bundle()
        // Only the id goes into the dialog params, so the reply is matched against whatever data
        // holds when the button is pressed.
        params.putLong(PRIZE_ID, item.id)
        AlertDialogFragment
            .AlertDialogBuilder(context)
            .setMessage(R.string.prize_confirmation_message)
            .setPositiveButtonText(R.string.yes)
            .setNegativeButtonText(R.string.cancel)
            .setParams(params)
            .build()
            .show(childFragmentManager, null)
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        val prizeId = params.getLong(PRIZE_ID, -1)
        // A missing key gives -1. A prize that is gone from the current list, for example after a
        // refresh, sends nothing.
        val prize = data.items.firstOrNull { it.id == prizeId } ?: return
        presenter.sendForm(prize.id)
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {}

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadSettings()
    }

    override fun onDataLoaded(model: PrizeListViewModel) {
        // The spinner stops whether the load came from the refresh gesture or from onScreenReady.
        prizesSwipeRefreshLayout.isRefreshing = false
        this.data = model
        // The whole list is redrawn because the model is swapped wholesale, not changed item by
        // item.
        prizesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        prizesSwipeRefreshLayout.isRefreshing = false
        super.onError(throwable)
    }

    override fun onFormSent() {
        // The same localised text is passed as both the snackbar message and its description.
        val message = spellingResHelper.getString(R.string.prize_request_sent_message)
        showSnackbarWithDescription(message, message)
    }

    /**
     * Draws each prize with one fixed layout. The count and each item are read from the fragment's
     * providers, and clicks are forwarded by adapter position.
     */
    class PrizesRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        @LayoutRes private val layoutId: Int,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> PrizeListViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) :
        BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int {
            return dataCountProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return PrizeViewHolder(
                createDesignView(parent, viewType),
                onItemClickListener,
                dataProvider
            )
        }

        /**
         * Every row uses the same layout, whatever viewType is.
         */
        override fun getLayoutId(viewType: Int): Int = layoutId

    }

    /**
     * Binds one prize row and reports clicks with the position it was last bound to.
     */
    class PrizeViewHolder(
        view: View,
        onItemClickListener: (Int) -> Unit,
        private val dataProvider: (Int) -> PrizeListViewModel.Item
    ) : SimpleRecyclerViewHolder(view) {

        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val subtitleView: TextView = view.findViewById(R.id.subtitleView)
        private val warningView: TextView = view.findViewById(R.id.warningView)

        /**
         * Holds NO_POSITION until the first applyPosition, so an early click fails the range check
         * in onItemClicked.
         */
        private var itemPosition: Int = RecyclerView.NO_POSITION

        init {
            // The listener is set once per holder and reads itemPosition when clicked, so a
            // recycled holder reports its current row.
            view.setOnClickListener { onItemClickListener(itemPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            itemPosition = position
            val item = dataProvider(position)
            val notEnough = item.creditsLeft <= 0.0
            val resources = itemView.resources
            titleView.text = item.title
            // A cost of zero or less leaves the subtitle empty. A cost of 5.0 gives the formatted
            // number followed by the plural word chosen for quantity 5.
            subtitleView.text = Utils.formatDouble(item.costCredits).let {
                if (item.costCredits > 0) {
                    // only the plural word is taken, the placeholder number is stripped
                    it + " " + resources
                        .getQuantityString(R.plurals.points, item.costCredits.toInt(), 0)
                        .replace("0", "")
                } else {
                    ""
                }
            }
            itemView.isEnabled = notEnough
            if (notEnough) {
                warningView.isGone = true
            } else {
                warningView.isVisible = true
                // The fraction is dropped, so 2.7 credits becomes 2. That value is used as both
                // the plural quantity and the number shown.
                val creditsLeft = item.creditsLeft.toInt()
                warningView.text = resources
                    .getQuantityString(R.plurals.points_not_enough, creditsLeft, creditsLeft)
            }
            // A blank URL clears the image with resource 0, so a recycled row does not keep the
            // previous prize's picture.
            if (item.imageUrl.isBlank()) {
                imageView.setImageResource(0)
            } else {
                GlideApp
                    .with(imageView)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }

    }

    companion object {

        /**
         * The same key writes the id in showConfirmation and reads it back in
         * onPositiveButtonClicked.
         */
        private const val PRIZE_ID = "prize_id"

        /**
         * Puts the screen name into the fragment arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): PrizeListFragment {
            val fragment = PrizeListFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }

    }

}
