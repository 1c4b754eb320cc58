/*
 * Shows a list of salon staff for a booking flow, either to browse them or to pick one. The
 * presenter pushes SalonRecordViewModel.Stuffs snapshots into onDataLoaded. The adapter reads
 * items and selection through lambdas over the current model, so replacing the model and calling
 * notifyDataSetChanged is enough to redraw. Tapping a row either selects through the presenter or
 * opens a details screen, and an id that screen returns with RESULT_OK goes back to
 * presenter.select. Data is requested only once onScreenReady fires, and onSelected finishes the
 * host activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordStaffsAdapter
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

class SalonRecordStaffsFragment :
        DesignMvpFragment<SalonRecordStuffsView, SalonRecordStaffsPresenter>(),
        SalonRecordStuffsView {
    companion object {
        private const val REQUEST_CODE_DETAILS = 1

        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_ACTION_SELECT = "extra_action_select"

        /**
         * Writes the club id and the select flag into the given bundle, or into a new one. A null
         * clubId is stored as null, so getClubId later returns null. The result is meant to be
         * passed as the bundle argument of newInstance.
         */
        fun with(bundle: Bundle? = null, clubId: String? = null, action: Boolean = false): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(EXTRA_CLUB_ID, clubId)
                putBoolean(EXTRA_ACTION_SELECT, action)
            }
        }

        fun newInstance(screen: String, bundle: Bundle? = null) =
                SalonRecordStaffsFragment().apply {
                    // The screen bundle is built first, so caller extras copied by putAll
                    // overwrite any keys they share with it.
                    arguments = DesignFragment.getArgBundle(screen).apply {
                        bundle?.let { putAll(it) }
                    }
                }
    }

    override fun getComponentName() = COMPONENT_NAME

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_staff_list

    /**
     * Missing arguments and a missing key both read as false, so the screen falls back to browse
     * mode.
     */
    override fun isActionSelect(): Boolean =
            arguments?.getBoolean(EXTRA_ACTION_SELECT) ?: false

    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    private lateinit var salonRecordStaffsRecyclerView: RecyclerView
    private lateinit var salonRecordStaffsConfirmButton: AppMaterialButton
    private lateinit var salonRecordStaffsProgressBar: View

    /**
     * Replaced as a whole by onDataLoaded. The adapter lambdas read this property on each call
     * rather than capturing one object, so they always see the latest snapshot.
     */
    private var model = SalonRecordViewModel.Stuffs()

    //FRAGMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    // OPTIONS MENU

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.salon_staffs_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A menu without the search item gets no search handling.
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchItem, presenter::search)
    }





    //VIEW

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        salonRecordStaffsConfirmButton = view.findViewById(R.id.salonRecordStaffsConfirmButton)
        salonRecordStaffsRecyclerView = view.findViewById(R.id.salonRecordStaffsRecyclerView)
        salonRecordStaffsProgressBar = view.findViewById(R.id.salonRecordStaffsProgressBar)

        // Must come after the findViewById calls, because initRecyclerView uses the lateinit
        // recycler field.
        initRecyclerView()

        salonRecordStaffsConfirmButton.setOnClickListener {
            presenter.confirm()
        }
    }

    private fun initRecyclerView() {
        // Built once per view creation and handed to every row through the lambda below.
        val emptyIconPlaceHolder = createStaffIconPlaceholder()

        getItemDecorations().forEach(salonRecordStaffsRecyclerView::addItemDecoration)

        // The adapter pulls size, items, an empty-id check, click handlers, selection state and
        // the rating type lazily through these callbacks.
        salonRecordStaffsRecyclerView.adapter = SalonRecordStaffsAdapter(
                paletteName == "cards",
                this,
                spellingResHelper,
                { model.items.size },
                { model.items[it] },
                { model.items[it].id.isEmpty() },
                ::onStaffClicked,
                { emptyIconPlaceHolder },
                ::onStaffInfoClicked,
                ::isSelected,
                { franchisePrefs.ratingSystem.type }
        )
    }

    private fun createStaffIconPlaceholder(): Drawable =
            DrawableProcessor(requireContext()).getDrawableWithTint(
                    R.drawable.ic_human_photo_outline_black_40dp, palette.icon)!!





    /**
     * Adds space after the last item equal to base_button_height_with_margins. The cards palette
     * then gets spacing between items, and any other palette gets divider lines in the separator
     * colour.
     */
    private fun getItemDecorations(): List<RecyclerView.ItemDecoration> =
            listOf(
                    LastItemSpaceDecorator(
                            bottomSpace =
                            resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
                    ),
                    if (paletteName == "cards") {
                        SpaceItemDecoration(
                                itemBottomMargin = resources.getDimensionPixelOffset(R.dimen.small_padding))
                    } else {
                        VerticalDividerDecoration(
                                height = resources.getDimensionPixelSize(R.dimen.divider_line_height),
                                color = palette.separator)
                    }
            )



    /**
     * Compares by id rather than position, so the selection follows the staff member if the list
     * order changes.
     */
    internal fun isSelected(position: Int): Boolean =
            model.selectedItem == getStaffId(position)

    /**
     * Out-of-range positions and blank ids both give null. For example, position 5 in a 3-item
     * list gives null.
     */
    private fun getStaffId(position: Int) =
            model.items.getOrNull(position)?.id?.takeIf (String::isNotBlank)

    internal fun onStaffClicked(position: Int) {
        // In select mode the id may be null, and the presenter receives it unchanged.
        if (isActionSelect()) presenter.select(getStaffId(position))
        else onStaffInfoClicked(position)
    }

    internal fun onStaffInfoClicked(position: Int) {
        // The return inside the argument list aborts the whole call when the id is null, so such
        // rows open nothing. RESULT_DETAILS is the extra key that onActivityResult later reads.
        startDesignSalonRecordStaffDetails(this,
                getStaffId(position) ?: return,
                getClubId(),
                isActionSelect(),
                RESULT_DETAILS,
                REQUEST_CODE_DETAILS)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }


    override fun onDataLoaded(data: SalonRecordViewModel.Stuffs) {
        // Computed before model is overwritten. A change that only flips isLoading updates the
        // button and progress bar without rebinding the rows.
        val noChange = data.items == model.items && data.selectedItem == model.selectedItem

        model = data

        with(model) {
            // For example, isLoading false in select mode gives VISIBLE, while browse mode always
            // hides the button.
            salonRecordStaffsConfirmButton.visibility =
                    if (isLoading || !isActionSelect()) View.GONE else View.VISIBLE
            salonRecordStaffsProgressBar.visibility =
                    if (isLoading) View.VISIBLE else View.GONE

        }

        if (!noChange) {
            salonRecordStaffsRecyclerView.adapter?.notifyDataSetChanged()
        }

    }
    override fun onSelected() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the returned intent lacks the extra, ?.run skips the call and the current selection
        // stays.
        if (requestCode == REQUEST_CODE_DETAILS
                && resultCode == Activity.RESULT_OK
                && data != null) {
            data.getStringExtra(RESULT_DETAILS)?.run(presenter::select)
        }
    }
}


/**
 * Returned by getComponentName.
 */
private const val COMPONENT_NAME = "salon_booking_staff"

private const val RESULT_DETAILS = "result_data"
