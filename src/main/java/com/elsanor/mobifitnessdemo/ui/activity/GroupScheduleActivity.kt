/*
 * Shows a group schedule whose club can be switched by tapping the toolbar title, which acts as a
 * drop-down. onCreate takes the arguments from saved state or from the launch extras, falling back
 * to the stored club id, and onSaveInstanceState writes them back so the same club is restored.
 * loadData asks the presenter for the club held in args, and onDataLoaded stores the resulting
 * model and invalidates the menu. onPrepareOptionsMenu then redraws the filter icon, title and
 * drop-down arrow from that model. A club picked in the club list returns through
 * onActivityResult, replaces the club id in args and triggers a new load.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.utils.ClubIdProvider
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable

class GroupScheduleActivity : DesignMvpActivity<GroupScheduleMainView, GroupScheduleMainPresenter>(),
    GroupScheduleMainView,
    ClubIdProvider,
    GroupScheduleArgsProvider {

    private lateinit var toolbarStub: ViewStub
    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarSpinnerIcon: ImageView

    /**
     * Stays EMPTY until the first onDataLoaded, so menu preparation before then reads the EMPTY
     * model's values.
     */
    private var model: GroupScheduleViewModel = GroupScheduleViewModel.EMPTY
    private var args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Saved state is used only when it carries a club, otherwise the launch extras are read
        args = bundle?.let { GroupScheduleArgsDto(it) }?.takeIf { it.clubId.isNotBlank() }
                ?: GroupScheduleArgsDto(intent.extras)
        // When neither the saved state nor the extras name a club, the id from club preferences is
        // used, because loadData and provideClubId convert args.clubId with toLong.
        if (args.clubId.isBlank()) {
            args = args.copy(clubId = clubPrefs.id.toString())
        }
    }

    /**
     * The stub is inflated here, and only then are toolbarTitle and toolbarSpinnerIcon assigned,
     * which is why setTitle checks whether toolbarTitle is initialized.
     */
    override fun createToolbar(): Toolbar {
        toolbarStub = findViewById(R.id.toolbarStub)
        toolbarStub.setLayoutResource(R.layout.toolbar_with_spinner)
        val spinnerIds = toolbarStub.inflate()
        toolbarTitle = spinnerIds.findViewById<TextView>(R.id.toolbarSpinnerTitle)
                .withPalette()!!
        toolbarSpinnerIcon = spinnerIds.findViewById<ImageView>(R.id.toolbarSpinner)
                .withPalette()!!

        // The title is clickable only under the same condition that shows the arrow in
        // onPrepareOptionsMenu.
        if (shouldShowDropDownIcon()) {
            toolbarTitle.setOnClickListener {
                selectClubForSchedule()
            }
        }
        return spinnerIds.findViewById(R.id.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.schedule_fragment_menu, menu)
        // The filter item is hidden for an instructor's schedule or when customer properties turn
        // filtering off.
        menu.findItem(R.id.menu_filter)?.isVisible = args.instructorId.isBlank() && customerProperties.isScheduleFilterEnabled
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isFilterSet = model.filterIsActive
        menu.findItem(R.id.menu_filter)?.apply {
            // The icon is rebuilt on every prepare, with showAlways taken from the current model's
            // filterIsActive.
            icon = DrawerDrawable(this@GroupScheduleActivity,
                    R.drawable.ic_filter_white_24dp,
                    palette.warning, showAlways = isFilterSet)
        }
        // This assignment goes through the overridden setTitle, so the club title lands in the
        // custom toolbar TextView.
        title = model.clubTitle
        toolbarSpinnerIcon.visibility = if (shouldShowDropDownIcon()) View.VISIBLE else View.GONE
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The club drop-down is offered only when the club preferences do not flag a single club, no
     * instructor is set, and all-club schedules are allowed.
     */
    private fun shouldShowDropDownIcon(): Boolean {
        return !clubPrefs.singleClubFlag
                && args.instructorId.isBlank()
                && customerProperties.isAllClubSchedulesAllowed
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(args.toBundle())
    }

    override fun setTitle(charSequence: CharSequence?) {
        if (this::toolbarTitle.isInitialized){
            toolbarTitle.text = charSequence
        }
    }

    override fun loadDataOnResume() {
        loadData()
    }

    private fun loadData() {
        presenter.loadData(args.clubId.toLong())
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu apply the new model, and the base
     * loadDataOnResume runs only after the data arrives.
     */
    override fun onDataLoaded(model: GroupScheduleViewModel) {
        this.model = model
        invalidateOptionsMenu()
        super.loadDataOnResume()
    }

    override fun getActivityTitle() = null

    override fun provideClubId(): Long = args.clubId.toLong()

    override fun getNavigationAction() = "timetable"

    override fun getScreenName() = "timetable"

    override fun isDrawerEnabled() = true

    override fun getGroupScheduleArgs(): GroupScheduleArgsDto = args

    private fun selectClubForSchedule() = startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of this activity's own request counts, and a result without a
        // club id leaves args and the loaded data unchanged.
        if (requestCode == REQUEST_SELECT_CLUB
                && resultCode == RESULT_OK) {
            ClubListActivity.getClubIdFromData(data)?.let { clubId ->
                args = args.copy(clubId = clubId.toString())
                loadData()
            }

        }
    }

    companion object {

        private const val REQUEST_SELECT_CLUB = 1

        fun createIntent(context: Context, args: GroupScheduleArgsDto): Intent {
            return Intent(context, GroupScheduleActivity::class.java)
                    .putExtras(args.toBundle())
        }
    }
}
