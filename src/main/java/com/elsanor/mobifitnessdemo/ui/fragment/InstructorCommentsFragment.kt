/*
 * Shows a paged list of instructor comments with a loading footer as the last row. Arguments are
 * parsed in onCreate, handed to the presenter in onScreenReady, and each result returns through
 * onDataLoaded as a whole new view model. The adapter holds no data of its own: lambdas read the
 * fragment's current model, layout ids and loading flag on every call, so replacing the model and
 * notifying is enough. Binding the footer row is the paging trigger, and it asks the presenter for
 * more only when idle and the model is not complete.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateTimeFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.RatingHelper

import java.text.DecimalFormat

import org.joda.time.DateTime

class InstructorCommentsFragment : DesignMvpFragment<InstructorCommentsView, InstructorCommentsPresenter>(), InstructorCommentsView {


    /**
     * Replaced wholesale by onDataLoaded; the adapter lambdas read this property on each call, so
     * they always see the latest instance.
     */
    private var model = InstructorCommentsViewModel()

    /**
     * Filled in onCreate and read in onScreenReady, so it must be set before the screen is ready.
     */
    private lateinit var args: CommentsArgsDto


    /**
     * The adapter reads this lazily through layoutIdsProvider, so it must be assigned before any
     * row is laid out.
     */
    private lateinit var layoutIds: LayoutIds


    private lateinit var franchiseInstructorCommentsRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CommentsArgsDto(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        franchiseInstructorCommentsRecyclerView = view.findViewById(R.id.instructorCommentsRecyclerView)
        // Assigned before the adapter is installed so getLayoutId never touches an uninitialised
        // lateinit.
        layoutIds = createLayoutIds()

        initRecyclerView()
    }

    /**
     * A presenter loadingState of 0 is treated as a load in progress; any other value counts as
     * idle.
     */
    private fun isDataLoading(): Boolean = presenter.loadingState == 0

    /**
     * Guards paging so that repeated footer binds do not start duplicate requests or request past
     * the last page.
     */
    private fun canDataLoading(): Boolean = !isDataLoading() && !isDataComplete

    private val isDataComplete get() = model.isComplete

    private fun initRecyclerView() {
        // The fragment itself is passed as the palette provider.
        franchiseInstructorCommentsRecyclerView.adapter = Adapter(
            this,
            layoutIdsProvider = { layoutIds },
            loadingDataProvider = ::isDataLoading,
            contentCountProvider = { model.getHistorySize() },
            contentDataProvider = { model.getHistoryItem(it) },
            onLoadHandler = {
                if (canDataLoading()) presenter.loadData(false)
            },
            timeFormat = ::timeFormat
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(args)
    }

    override fun onDataLoaded(data: InstructorCommentsViewModel) {
        model = data
        // A full refresh is used because the whole model was swapped, not appended to.
        franchiseInstructorCommentsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun updateFooterState() {
        franchiseInstructorCommentsRecyclerView.adapter?.run {
            // The footer is always the last row, since getItemCount adds one; with no comments
            // itemCount is 1 and the footer is row 0.
            val footer = itemCount - 1
            if (footer >= 0) {
                notifyItemChanged(footer)
            }
        }
    }

    inner class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIdsProvider: () -> LayoutIds,
        private val loadingDataProvider: () -> Boolean,
        private val contentCountProvider: () -> Int,
        private val contentDataProvider: (Int) -> InstructorCommentsViewModel.Item,
        private val onLoadHandler: () -> Unit,
        private val timeFormat: (DateTime) -> String
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {


        /**
         * With 3 comments, positions 0 to 2 are items and position 3 is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position < contentCountProvider.invoke()) {
                VIEW_TYPE_ITEM
            } else {
                VIEW_TYPE_LIST_LOADING
            }
        }

        /**
         * Unknown view types get layout id 0.
         */
        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                VIEW_TYPE_LIST_LOADING -> layoutIdsProvider.invoke().listLoadingLayoutId
                VIEW_TYPE_ITEM -> layoutIdsProvider.invoke().itemLayoutId
                else -> 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            val designView = createDesignView(parent, viewType)
            return when (viewType) {
                VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(
                    designView,
                    loadingDataProvider,
                    onDataAppliedHandler = onLoadHandler
                )
                // The rating type lambda ignores its position argument and reads the franchise
                // preferences on every bind.
                VIEW_TYPE_ITEM -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    { contentDataProvider(it) },
                    timeFormat,
                    { this@InstructorCommentsFragment.franchisePrefs.ratingSystem.type }
                )
                else -> SimpleRecyclerViewHolder(designView)
            }
        }

        // One extra item for the loading footer
        override fun getItemCount(): Int {
            return contentCountProvider.invoke() + 1
        }

    }

    private fun createLayoutIds(): LayoutIds {
        // Only the item layout depends on the palette; both variants share the same loading
        // layout.
        return if (paletteName == "cards") {
            LayoutIds(
                listLoadingLayoutId = R.layout.component_account_deposit_details_loading,
                itemLayoutId = R.layout.component_salon_staff_comments_item_cards
            )
        } else {
            LayoutIds(
                listLoadingLayoutId = R.layout.component_account_deposit_details_loading,
                itemLayoutId = R.layout.component_salon_staff_comments_item_canvas
            )
        }
    }

    data class LayoutIds(
        @LayoutRes val listLoadingLayoutId: Int,
        @LayoutRes val itemLayoutId: Int
    )

    class LoadingViewHolder(
        view: View,
        private val dataProvider: () -> Boolean,
        private val onDataAppliedHandler: () -> Unit
    ) :
        SimpleRecyclerViewHolder(view) {

        private val progressBar = view.findViewById<View>(R.id.depositDetailsProgressBar)

        /**
         * The load handler runs before the flag is read, so a load it starts is already reflected
         * in the progress bar on this bind.
         */
        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            onDataAppliedHandler.invoke()
            val needShow = dataProvider.invoke()
            progressBar.visibility = if (needShow) View.VISIBLE else View.GONE
        }

    }

    class ItemViewHolder(
        view: View,
        private val dataProvider: (Int) -> InstructorCommentsViewModel.Item,
        private val timeFormat: (DateTime) -> String,
        private val ratingTypeProvider: (position: Int) -> String
    ) : SimpleRecyclerViewHolder(view) {
        /**
         * Keeps at most one fractional digit with no trailing zeros, e.g. 4.0 becomes "4" and 3.75
         * becomes "3.8" under the default half-even rounding.
         */
        private val numberFormat = DecimalFormat("###.#")
        private val ratingDateContainer = view.findViewById<View>(R.id.salonStaffCommentRatingDateContainer)
        private val starsValueView = view.findViewById<AppCustomRatingView>(R.id.salonStaffCommentRatingValueView)
        private val starsTitleView = view.findViewById<TextView>(R.id.salonStaffCommentRatingTitleView)
        private val dateView = view.findViewById<TextView>(R.id.salonStaffCommentDateView)
        private val authorView = view.findViewById<TextView>(R.id.salonStaffCommentAuthorNameView)
        private val bodyView = view.findViewById<TextView>(R.id.salonStaffCommentBodyView)
        private val readAllButton = view.findViewById<View>(R.id.salonStaffCommentReadAllButton)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            dataProvider.invoke(position).apply {

                // A zero or negative rating hides both the stars and the numeric title.
                val hasRate = rateValue.toFloat() > 0
                val hasTime = !time.isZero()
                with(RatingHelper) {
                    // The raw value is rescaled by RatingHelper according to the franchise rating
                    // type and then shown against a five-star maximum.
                    val rateValue5 = normalizeRatingToFive(rateValue, ratingTypeProvider.invoke(position))
                    // The formatted time is wrapped in parentheses, e.g. "(x)", and is computed
                    // even when the date view will be hidden.
                    val dateTime = timeFormat.invoke(time).let { "($it)" }

                    // The shared container disappears only when there is neither a rating nor a
                    // time.
                    ratingDateContainer.visibility = if (hasRate || hasTime) View.VISIBLE else View.GONE
                    starsValueView.visibility = if (hasRate) View.VISIBLE else View.GONE
                    starsValueView.setValue(5, rateValue5.getRoundedToHalf())

                    starsTitleView.visibility = if (hasRate) View.VISIBLE else View.GONE
                    starsTitleView.text = numberFormat.format(rateValue5.toFloat())
                    dateView.visibility = if (hasTime) View.VISIBLE else View.GONE
                    dateView.text = dateTime
                    authorView.text = author
                    bodyView.text = comment
                }
            }
        }

    }


    companion object {
        /**
         * Distinct values let getItemViewType, getLayoutId and onCreateViewHolder agree on which
         * row is the footer.
         */
        private const val VIEW_TYPE_LIST_LOADING = 0x01
        private const val VIEW_TYPE_ITEM = 0x02

        /**
         * Starts from the base bundle for the given screen and merges the optional extras over it;
         * on duplicate keys putAll keeps the extra's value. CommentsArgsDto reads the result in
         * onCreate.
         */
        fun newInstance(
            screen: String,
            args: Bundle? = null
        ): InstructorCommentsFragment {
            val fragment = InstructorCommentsFragment()
            val argBundle = DesignFragment.getArgBundle(screen)
            if (args != null) {
                argBundle.putAll(args)
            }
            fragment.arguments = argBundle
            return fragment
        }
    }

    private fun timeFormat(time: DateTime): String {
        // Uses the fragment's resources, so it needs the fragment to be attached when a row binds.
        return resources.toRelativeDateTimeFormat(time)
    }

    /**
     * The variant is not used; one canvas layout serves every variant.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_franchise_trainer_comments_canvas
    }

    /**
     * The variant is not used here either; the same cards layout is always returned.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_franchise_trainer_comments_cards
    }

    /**
     * Fixed component key for this screen part.
     */
    override fun getComponentName(): String {
        return "instructor_comments"
    }
}
