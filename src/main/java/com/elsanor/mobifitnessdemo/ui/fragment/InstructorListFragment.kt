/*
 * Shows a club's instructors in a list with pull-to-refresh, an empty state, and search and filter
 * menu items. Loading starts when the screen is ready or on a swipe, and the presenter is asked
 * for the club id taken from the arguments or from club preferences. The presenter answers through
 * onDataLoaded, which replaces the held model and then refreshes the adapter, empty view, spinner
 * and filter icon. The adapter and row holders read that model through lambdas, so each bind sees
 * the model most recently set. Rows format the rating and review count and load photos with Glide,
 * cropped to a circle or given rounded corners depending on the component variant.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorFilter
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import java.text.DecimalFormat
import javax.inject.Inject

class InstructorListFragment : DesignMvpFragment<TrainerListView, TrainerListPresenter>(), TrainerListView {

    companion object {
        private const val VARIANT_SQUARE1 = "square1"
        private const val VARIANT_CIRCLE1 = "circle1"
        private const val VARIANT_CIRCLE2 = "circle2"
        private const val ARG_CLUB_ID = "arg_club_id"

        /**
         * Builds the screen's base arguments, then merges the optional bundle into them. Because
         * putAll runs last, any of its keys that repeat a base key replace the base value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): InstructorListFragment {
            return InstructorListFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }

        /**
         * Writes the club id as a String into the given bundle, or into a new one, and returns
         * that same bundle. A null id is stored as null, so argClubId then falls back to
         * preferences.
         */
        fun withClubId(bundle: Bundle? = null, clubId: String?): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(ARG_CLUB_ID, clubId)
            }
        }
    }

    private lateinit var instructorsRecyclerView: RecyclerView
    private lateinit var instructorsSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var instructorsEmptyView: View

    /**
     * Starts empty and is swapped whole in onDataLoaded. The adapter lambdas read this field on
     * every call rather than keeping their own reference.
     */
    private var model = TrainerListViewModel()
    /**
     * Stays null until the menu has been prepared, and updateFilterMenuItem does nothing while it
     * is null.
     */
    private var filterItem: MenuItem? = null

    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Parses the stored String with toLong, so a non-numeric value throws NumberFormatException. A
     * missing argument falls through to clubPrefs.id.
     */
    private val argClubId: Long
        get() = arguments?.getString(ARG_CLUB_ID)?.toLong()
                ?: clubPrefs.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructorsEmptyView = view.findViewById(R.id.instructorsEmptyView)
        instructorsSwipeRefreshLayout = view.findViewById(R.id.instructorsSwipeRefreshLayout)
        instructorsSwipeRefreshLayout.setColorSchemeColors(palette.primary, palette.primaryDark)
        // A swipe reloads the same club id through the same path as the first load.
        instructorsSwipeRefreshLayout.setOnRefreshListener(this::loadData)

        instructorsRecyclerView = view.findViewById(R.id.instructorsRecyclerView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // In the "cards" palette rows use card styling, and the divider decoration below is
        // skipped.
        val isCards = paletteName == "cards"
        // One tinted drawable is built here, and the lambda ignores the position, so every row
        // shares this instance.
        val iconPlaceholder = createStaffIconPlaceholder()
        val isCircleIcon = componentInfo.variant == VARIANT_CIRCLE1 || componentInfo.variant == VARIANT_CIRCLE2
        instructorsRecyclerView.adapter = Adapter(
                isCircleIcon,
                this,
                { iconPlaceholder },
                { model.size },
                { model.items[it] },
                { onItemClicked(it) },
                isCards
        )
        if (!isCards) {
            createItemDecoration()?.let(instructorsRecyclerView::addItemDecoration)
        }
    }

    /**
     * The tinted drawable is force-unwrapped, so a null result throws here while the list is being
     * set up.
     */
    private fun createStaffIconPlaceholder() = DrawableProcessor(requireContext())
            .getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trainer_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // If no filter item exists, the method returns before the assignment, so filterItem keeps
        // its earlier value and search is not wired either.
        filterItem = menu.findItem(R.id.menu_filter) ?: return

        val menuSearchItem = menu.findItem(R.id.menu_search) ?: return
        // Each time the menu is prepared, a new helper is attached that forwards search text to
        // the presenter.
        SearchMenuItemHelper(menuSearchItem, presenter::onSearchTextChanged)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                activity?.let { startDesignInstructorFilter(it, argClubId.toString()) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Variants square1 and circle1 get a thin separator inset by the thumbnail margin; circle2
     * gets a full-width spacer line; any other variant gets no decoration.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return when (componentInfo.variant) {
            VARIANT_SQUARE1, VARIANT_CIRCLE1 -> VerticalDividerDecoration(
                    marginStart = resources.getDimensionPixelSize(R.dimen.base_thumbnail_margin_start_big),
                    height = resources.getDimensionPixelSize(R.dimen.divider_line_height),
                    color = palette.separator)
            VARIANT_CIRCLE2 -> VerticalDividerDecoration(
                    height = resources.getDimensionPixelSize(R.dimen.spacer_line_height),
                    color = palette.spacer)
            else -> null
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        presenter.loadData(argClubId)
    }

    /**
     * A full dataset refresh is used, so every visible row rebinds. The empty view shows only when
     * the list is empty and nothing is loading, so an empty list that is still loading shows the
     * spinner instead.
     */
    override fun onDataLoaded(data: TrainerListViewModel) {
        model = data
        instructorsRecyclerView.adapter?.notifyDataSetChanged()
        instructorsEmptyView.visibility = if (model.isEmpty && !model.isLoading) View.VISIBLE else View.GONE
        instructorsSwipeRefreshLayout.isRefreshing = model.isLoading

        updateFilterMenuItem()
    }

    private fun updateFilterMenuItem() {
        val filterItem = filterItem ?: return
        // A null isFilterEnabled hides the item, while true or false shows it. The drawable
        // receives the value as showAlways. If the fragment has no context, the item is still made
        // visible but keeps its old icon.
        model.isFilterEnabled?.let { filled ->
            filterItem.isVisible = true
            val context = context ?: return
            filterItem.icon = DrawerDrawable(
                    context = context,
                    iconResId = R.drawable.ic_filter_white_24dp,
                    counterColor = palette.warning,
                    showAlways = filled
            )
        } ?: run {
            filterItem.isVisible = false
        }
    }

    private fun onItemClicked(position: Int) {
        // adapterPosition can be -1 when a click arrives for a holder with no current adapter
        // position, and that value would be an invalid list index.
        if (position < 0) return
        val trainerId = model.items[position].id
        activity?.let { startDesignInstructorDetails(it, trainerId, argClubId.toString()) }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_instructor_list

    override fun getComponentName() = "instructors_list"

    /**
     * Holds no data of its own: the item count and items come from the providers on each call.
     */
    class Adapter(
        val isCircleImage: Boolean,
        paletteProvider: ColorStyler.PaletteProvider,
        private val photoPlaceholderProvider: (Int) -> Drawable,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> TrainerListViewModel.Item,
        private val onItemClickHandler: ((Int) -> Unit)? = null,
        isCards: Boolean = false
    ) : BaseDesignRecyclerAdapter(isCards, paletteProvider) {

        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = TrainerViewHolder(
                createDesignView(parent, viewType),
                isCircleImage,
                photoPlaceholderProvider,
                dataProvider,
                onItemClickHandler
        )

        override fun getLayoutId(viewType: Int) = R.layout.component_instructor_list_item

    }

    class TrainerViewHolder(
        view: View,
        private val isCircleImage: Boolean,
        private val photoPlaceholderProvider: (Int) -> Drawable,
        private val dataProvider: (pos: Int) -> TrainerListViewModel.Item,
        private val onItemClickHandler: ((Int) -> Unit)? = null
    ) : SimpleRecyclerViewHolder(view) {

        /**
         * Prints at most two decimals and drops trailing zeros, with HALF_EVEN rounding by
         * default: 4.0 gives "4", and 4.567 gives "4.57". It formats the raw rating, not the
         * normalized one.
         */
        private val ratingValueFormat = DecimalFormat("###.##")

        private val imageView: ImageView = view.findViewById(R.id.instructorsItemImageView)
        private val titleView: TextView = view.findViewById(R.id.instructorsItemTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.instructorsItemSubtitleView)
        private val ratingView: AppCustomRatingView = view.findViewById(R.id.instructorsItemRatingView)
        private val ratingCommentsView: TextView = view.findViewById(R.id.instructorRatingCommentsView)

        init {
            // Set once per holder, so the position is read at click time rather than captured at
            // bind time.
            itemView.setOnClickListener {
                onItemClickHandler?.invoke(adapterPosition)
            }
        }

        override fun applyPosition(position: Int) {
            val dataItem = dataProvider(position)

            // The stars use the value normalized to five, while the text shows the raw rating.
            // Both views are hidden when the normalized value is not above zero.
            val ratingValue = RatingHelper.normalizeRatingToFive(dataItem.rating).toFloat()
            val ratingValueString = ratingValueFormat.format(dataItem.rating)
            // A count of zero or less becomes null and then an empty string, so the text is just
            // the rating. With rating 4.5 and 3 comments, the text is "4.5 (" plus the plural text
            // for 3, then ")".
            val reviewsCount = dataItem.commentsCount.takeIf { it > 0 }
            val reviewsCountString = reviewsCount?.let {
                itemView.resources.getQuantityString(R.plurals.reviews, it, it)
            }.orEmpty()
            val ratingComments = if (reviewsCountString.isNotBlank()) {
                String.format("%s (%s)", ratingValueString, reviewsCountString)
            } else {
                ratingValueString
            }

            titleView.setTextOrHide(dataItem.title)
            subtitleView.setTextOrHide(dataItem.subtitle)
            // Draws five stars filled to the normalized value after RatingHelper rounds it to a
            // half step.
            ratingView.setValue(5, RatingHelper.getRoundedToHalf(ratingValue))
            ratingView.isVisible = ratingValue > 0f
            ratingCommentsView.isVisible = ratingValue > 0f
            ratingCommentsView.text = ratingComments

            applyImageUrl(dataItem.imageUrl, isCircleImage, photoPlaceholderProvider(position))
        }

        /**
         * A blank URL cancels any pending Glide load and shows the placeholder directly; otherwise the same
         * placeholder covers loading, error and null states.
         */
        private fun applyImageUrl(url: String, isCircular: Boolean, placeholderDrawable: Drawable) {
            if (url.isBlank()) {
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageDrawable(placeholderDrawable)
                return
            }
            // Non-circular photos are first fitted inside the view and then given rounded corners.
            // Because of this order, the corners are cut on the fitted bitmap. The cross-fade
            // applies only to images that come from this request.
            GlideApp.with(imageView)
                    .load(url)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .fallback(placeholderDrawable)
                    .transform(
                            if (isCircular) CircleCrop()
                            else MultiTransformation(FitCenter(), RoundedCorners(imageView.resources.getDimensionPixelSize(R.dimen.card_corner_radius)))
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
        }
    }

}
