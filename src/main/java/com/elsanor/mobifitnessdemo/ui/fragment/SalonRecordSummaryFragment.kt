/*
 * Shows a salon booking summary as one RecyclerView built from four ranges in fixed order: club
 * card, the booking records, an optional add-record row and a comment field. The presenter pushes
 * a SalonRecordViewModel through onDataLoaded, and the fragment stores it in model. The view
 * holders read model through dataProvider lambdas, so re-setting the adapter rebinds them against
 * the newest data. User actions either go to the presenter or start other screens, and club
 * selection and payment results come back through onActivityResult. The confirm button can be
 * mirrored by a shared pinned button that is added in onResume, removed in onPause and kept in
 * sync by setConfirmEnabled.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordServices
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordSlots
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordsHistory
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter.RangeItem
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryAddRecordViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryClubViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryCommentViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryRecordViewHolder

class SalonRecordSummaryFragment : DesignMvpFragment<SalonRecordSummaryView, SalonRecordSummaryPresenter>(), SalonRecordSummaryView {

    companion object {

        /**
         * Argument key written by with() and read back by argClubId.
         */
        private const val EXTRA_CLUB_ID = "extra_club_id"
        /**
         * Tag of the shared confirm button; the same tag is used to add, look up and remove it in
         * sharedViewManager.
         */
        private const val PIN_VIEW_TAG = "salon_record_button"
        private const val REQUEST_PAYMENT = 1002
        /**
         * Request code passed to the club list screen and matched again in onActivityResult.
         */
        private const val REQUEST_SELECT_CLUB = 1001

        /**
         * Writes clubId into the given bundle in place, or into a new one. A null clubId is stored
         * as null, which makes argClubId fall back to the account's default club.
         */
        fun with(bundle: Bundle? = null, clubId: String? = null): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(EXTRA_CLUB_ID, clubId)
            }
        }

        /**
         * Starts from the screen argument bundle and copies the caller's bundle over it, so keys
         * present in both take the caller's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): SalonRecordSummaryFragment {
            return SalonRecordSummaryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
            }
        }
    }

    private lateinit var salonRecordSummaryConfirmButton: AppMaterialButton
    private lateinit var salonRecordSummaryRecyclerView: RecyclerView

    private lateinit var layoutIds: LayoutIds
    /**
     * Replaced as a whole in onDataLoaded. Holders read it through lambdas at bind time, so they
     * see the current instance rather than the one that existed when they were created.
     */
    var model = SalonRecordViewModel()

    override fun getComponentName(): String = "salon_booking"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_summary_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        salonRecordSummaryConfirmButton = view.findViewById(R.id.salonRecordSummaryConfirmButton)
        salonRecordSummaryRecyclerView = view.findViewById(R.id.salonRecordSummaryRecyclerView)

        // layoutIds must be set before initRecyclerView, because the range factories inflate from
        // it.
        layoutIds = createLayoutIds()
        initRecyclerView()

        // Both the inline button and the shared button end up here, since the shared one forwards
        // its clicks with performClick.
        salonRecordSummaryConfirmButton.setOnClickListener { presenter.submit() }
    }

    private fun createLayoutIds(): LayoutIds {
        // Only the "cards" palette gets card layouts; any other palette name gets the canvas
        // variants. The two service row layouts are the same in both sets.
        return if (paletteName == "cards") {
            LayoutIds(
                    salon = R.layout.component_salon_record_summary_club_cards,
                    recordEdited = R.layout.component_salon_record_summary_item_edit_cards,
                    recordEditedService = R.layout.component_salon_record_summary_item_edit_service,
                    recordFormed = R.layout.component_salon_record_summary_item_formed_cards,
                    recordFormedService = R.layout.component_salon_record_summary_item_formed_service,
                    addRecord = R.layout.component_salon_record_summary_add_yet_cards,
                    comment = R.layout.component_salon_record_summary_comment_cards)
        } else {
            LayoutIds(
                    salon = R.layout.component_salon_record_summary_club_canvas,
                    recordEdited = R.layout.component_salon_record_summary_item_edit_canvas,
                    recordEditedService = R.layout.component_salon_record_summary_item_edit_service,
                    recordFormed = R.layout.component_salon_record_summary_item_formed_canvas,
                    recordFormedService = R.layout.component_salon_record_summary_item_formed_service,
                    addRecord = R.layout.component_salon_record_summary_add_yet_canvas,
                    comment = R.layout.component_salon_record_summary_comment_canvas)
        }
    }

    private fun initRecyclerView() {
        // Pads below the last item by the confirm button's height plus margins, so the pinned
        // button does not cover the final row.
        val endSpacePx = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
        salonRecordSummaryRecyclerView.addItemDecoration(LastItemSpaceDecorator(bottomSpace = endSpacePx))

        // The list order fixes the on-screen order of the sections.
        val items = listOf(createClubRangeItem(), createRecordsRangeItem(), createAddRecordRangeItem(), createCommentRangeItem())
        salonRecordSummaryRecyclerView.adapter = RangesRecyclerAdapter(items)
    }

    private fun createClubRangeItem(): RangeItem {
        // The first lambda gives the row count of the range. The club range always has exactly one
        // row, even while model.club is null, and the holder reads the club through its provider.
        return RangeItem({ 1 }) { parent: ViewGroup, _: Int ->
            val view = inflateView(parent, layoutIds.salon)
            SalonRecordSummaryClubViewHolder(
                    view = view,
                    onChangeClick = { onChangeClubClicked() },
                    onCallClick = { onCallClubClicked() },
                    onRouteClick = { onRouteClubClicked() },
                    spellingResHelper = spellingResHelper,
                    dataProvider = { model.club }
            )
        }
    }

    private fun inflateView(parent: ViewGroup, layoutRes: Int): View {
        // attachToRoot is false because RecyclerView attaches the view itself. withPalette applies
        // theming, and the !! throws if it returns null.
        val rawView = layoutInflater.inflate(layoutRes, parent, false)
        return withPalette(rawView)!!
    }

    fun onChangeClubClicked() {
        startDesignClubList(isCheckAvailable = true, requestCode = REQUEST_SELECT_CLUB)
    }

    fun onCallClubClicked() {
        activity?.startPhoneCall(model.club?.phone)
    }

    fun onRouteClubClicked() {
        // A missing latitude or longitude becomes 0.0 in the route location.
        model.club?.let { club -> startMapRoute(location = LatLngLocation(club.lat ?: 0.0, club.lng ?: 0.0)) }
    }

    private fun createRecordsRangeItem(): RangeItem {
        // Built once when the range is created, tinted with the palette's icon colour. It is null
        // if the fragment has no context.
        val iconPlaceholder = context?.let {
            DrawableProcessor(it).getDrawableWithTint(R.drawable.ic_make_outline_black_24dp, palette.icon)
        }

        // The row count follows model.records.size. withoutInstructorAllowed is read when a holder
        // is created, not when it binds, so later models do not change it for existing holders.
        return RangeItem(condition = { model.records.size }) { parent: ViewGroup, viewType: Int ->
            val view = inflateView(parent, getRecordLayoutId(viewType))
            SalonRecordSummaryRecordViewHolder(
                    view = view,
                    spellingResHelper = spellingResHelper,
                    staffIconPlaceholder = iconPlaceholder,
                    dateTimePattern = getString(R.string.salon_record_date_time_format),
                    withoutInstructorAllowed = model.withoutInstructorAllowed,
                    onDeleteClick = { presenter.deleteRecord() },
                    onEditClick = null,
                    onStaffClick = { onStaffClicked(it) },
                    onStaffClearClick = { presenter.clearStuff() },
                    onTimeClick = { onTimeClicked(it) },
                    onTimeClearClick = { presenter.clearSlot() },
                    onServiceClick = { onServicesClicked(it) },
                    onServiceClearListener = { _, service -> presenter.removeService(service) },
                    createServiceView = { group, service -> createRecordServiceView(group, service) },
                    dataProvider = { model.records[it] },
                    moneyFormat = { value, base -> getPriceText(value, base) })
        }
    }

    private fun getRecordLayoutId(viewType: Int): Int {
        // The viewType is used as a record index. getOrNull sends an out-of-range index to the
        // formed layout: with 2 records, viewType 3 gives recordFormed.
        val record = model.records.getOrNull(viewType)
        return if (record != null && record.isEditable) layoutIds.recordEdited else layoutIds.recordFormed
    }

    fun createRecordServiceView(group: ViewGroup, serviceIndex: Int): View {
        // Same editable/formed rule as getRecordLayoutId, but for a record's service rows, with
        // serviceIndex looked up as a record index.
        val record = model.records.getOrNull(serviceIndex)
        val layoutId = if (record != null && record.isEditable) layoutIds.recordEditedService else layoutIds.recordFormedService
        return inflateView(group, layoutId)
    }

    fun onStaffClicked(position: Int) {
        // Returns early while the model has no club; otherwise opens the staff list for that
        // club's id.
        val clubId = model.club?.id ?: return
        activity?.startDesignSalonRecordStaffs(clubId, true)
    }

    fun onTimeClicked(position: Int) {
        // Same club guard, though the id itself is not passed to the slots screen.
        model.club?.id ?: return
        activity?.startDesignSalonRecordSlots()
    }

    fun onServicesClicked(position: Int) {
        model.club?.id ?: return
        activity?.startDesignSalonRecordServices()
    }

    /**
     * A null or non-positive base gives "". For example, value 400 and base 500 give
     * moneyFormat.format(400f, 500f, false), and a null moneyFormat also yields "".
     */
    fun getPriceText(value: Float?, base: Float?) = if ((base ?: 0f) <= 0f) "" else model.moneyFormat?.format(value ?: 0f, base ?: 0f, false) ?: ""

    private fun createAddRecordRangeItem(): RangeItem {
        // The row appears only while isAddRecordAllowed is true; otherwise the range has zero
        // rows.
        return RangeItem({ if (model.isAddRecordAllowed) 1 else 0 }) { parent: ViewGroup, _: Int ->
            val view = inflateView(parent, layoutIds.addRecord)
            SalonRecordSummaryAddRecordViewHolder(view, { onAddRecordClicked(it) })
        }
    }

    fun onAddRecordClicked(position: Int) {
        presenter.addRecord()
    }

    private fun createCommentRangeItem(): RangeItem {
        return RangeItem({ 1 }) { parent: ViewGroup, _: Int ->
            val view = inflateView(parent, layoutIds.comment)
            SalonRecordSummaryCommentViewHolder(
                    view = view,
                    onTextChangeListener = { position, comment -> onCommentChanged(position, comment) },
                    dataProvider = { model.comment })
        }
    }

    fun onCommentChanged(position: Int, comment: String) {
        // Only a changed comment reaches the presenter, so putting back the same text during a
        // rebind does not call setComment.
        if (model.comment != comment) {
            presenter.setComment(comment)
        }
    }

    override fun navigateToPayment(paramId: String) {
        activity?.startDesignPaymentForm(paramId)
    }

    override fun onReserveSuccess() {
        activity?.startDesignSalonRecordsHistory()
    }

    override fun navigateToLogin() {
        requireActivity().startDesignAuth()
    }

    override fun onDataLoaded(data: SalonRecordViewModel) {
        // Data without a club asks the presenter to set the argument or default club. The model
        // and UI stay as they are until data arrives that has a club.
        if (data.club == null) {
            presenter.setClub(argClubId)
        } else {
            model = data
            setConfirmEnabled(data.isSubmitAllowed)

            // re-setting the adapter rebinds all items, so the scroll position is restored afterwards
            val offset = salonRecordSummaryRecyclerView.computeVerticalScrollOffset()
            salonRecordSummaryRecyclerView.adapter = salonRecordSummaryRecyclerView.adapter
            // An offset of 0 means the list is already at the top, so no scroll is needed.
            if (offset > 0) {
                salonRecordSummaryRecyclerView.scrollBy(0, offset)
            }
        }
    }

    /**
     * Falls back to the account's default club id when the argument is absent or null.
     */
    private val argClubId
        get() = arguments?.getString(EXTRA_CLUB_ID) ?: accountPrefs.getSettings().defaultClubId

    private fun setConfirmEnabled(isEnabled: Boolean) {
        salonRecordSummaryConfirmButton.isEnabled = isEnabled
        // The shared button is toggled too, if one exists, so both stay in the same state.
        sharedViewManager?.getView(PIN_VIEW_TAG)?.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // addView reports whether the shared view was taken. If so, the inline button is hidden so
        // only one confirm button shows. Without a manager the result is false and the inline
        // button stays visible.
        val requested = sharedViewManager?.addView(viewTag = PIN_VIEW_TAG, viewAddedCallback = { createSharedConfirmButton(it) }) ?: false
        salonRecordSummaryConfirmButton.visibility = if (requested) View.GONE else View.VISIBLE
    }

    fun createSharedConfirmButton(parent: ViewGroup): View {
        // Copies the inline button's text and enabled state at the time it is created; later
        // enable changes arrive through setConfirmEnabled.
        val rawView = layoutInflater.inflate(R.layout.design_confirm_button_rounded, parent, false)
        val view = withPalette(rawView)
        when (view) {
            is TextView -> {
                view.text = salonRecordSummaryConfirmButton.text
                view.isEnabled = salonRecordSummaryConfirmButton.isEnabled
                // performClick runs the inline button's listener even while that button is GONE,
                // so the shared button still submits.
                view.setOnClickListener { salonRecordSummaryConfirmButton.performClick() }
            }
        }
        return view!!
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addView in onResume, so the shared button exists only while the fragment
        // is resumed.
        sharedViewManager?.removeView(PIN_VIEW_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The returned club id is converted to a string; a missing id leaves the current club
            // unchanged.
            REQUEST_SELECT_CLUB -> ClubListActivity.getClubIdFromData(data)?.toString()?.let { presenter.setClub(it) }
            // A successful payment result is handled the same way as a completed reservation, by
            // opening the records history.
            REQUEST_PAYMENT -> onReserveSuccess()
        }
    }


    /**
     * Holds one palette's layout resources, chosen once in createLayoutIds.
     */
    data class LayoutIds(@LayoutRes val salon: Int,
                         @LayoutRes val recordEdited: Int,
                         @LayoutRes val recordEditedService: Int,
                         @LayoutRes val recordFormed: Int,
                         @LayoutRes val recordFormedService: Int,
                         @LayoutRes val addRecord: Int,
                         @LayoutRes val comment: Int)
}
