/*
 * Shows a customer profile as one scrolling list whose sections (loading state, debt, customer
 * info, deposits, relatives, three service groups, visits, purchases) appear or disappear
 * according to the current view model. onViewCreated builds the adapter once, from range items
 * whose count and view-holder lambdas read the `model` field at call time, so the list never has
 * to be rebuilt. onScreenReady asks the presenter to load data for the id in the arguments. The
 * presenter answers through onDataLoaded, which swaps in the new model and refreshes both the list
 * and the options menu. Taps either navigate directly or reach the presenter as select calls, and
 * logout runs through a confirmation dialog, the presenter, then an application restart.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignActivateGiftCertificate
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignGetPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewEdit
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignPromoCodesList
import com.elsanor.mobifitnessdemo.ui.common.startDesignRelativeSettings
import com.elsanor.mobifitnessdemo.ui.common.startDesignUserCards
import com.elsanor.mobifitnessdemo.ui.common.startDesignUserRecurrents
import com.elsanor.mobifitnessdemo.ui.common.startProfileDocuments
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerInfoViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerRelativeItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.DepositItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileDebtViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileLoadingViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * Serves both as the MVP view that the presenter calls back and as the listener for its own alert
 * dialogs, whose button presses arrive in onPositiveButtonClicked and onNegativeButtonClicked
 * together with a request code.
 */
class ProfileNewFragment : DesignMvpFragment<ProfileNewView, ProfileNewPresenter>(), ProfileNewView,
    AlertDialogFragment.AlertDialogListener {

    companion object {

        /**
         * Request code that tags the logout confirmation dialog so that onPositiveButtonClicked
         * can recognise it; only showLogoutConfirmDialog sets it here.
         */
        private const val DIALOG_LOGOUT_CODE = 2

        /**
         * Starts from the base arguments for the screen name and copies the optional extra bundle
         * over them, so a key present in both ends up with the extra bundle's value. onScreenReady
         * later reads the param id from these arguments.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileNewFragment {
            val fragment = ProfileNewFragment()
            val argBundle = DesignFragment.getArgBundle(screenName)
            if (bundle != null) argBundle.putAll(bundle)
            fragment.arguments = argBundle
            return fragment
        }
    }

    /**
     * A getter rather than a stored value, so it always follows whichever model onDataLoaded
     * installed last; every formatter lambda below falls back to an empty string while it is null.
     */
    internal val moneyFormat: MoneyFormat? get() = model.moneyFormat

    /**
     * Assigned in onViewCreated; onDataLoaded touches it, so any call before the view exists
     * throws the lateinit error.
     */
    private lateinit var profileRecyclerView: RecyclerView

    /**
     * Chosen per palette in onViewCreated and read only inside the range factories, which run when
     * the adapter creates holders, after that assignment.
     */
    private lateinit var layoutIds: LayoutIds

    /**
     * Both patterns are read from resources in onCreate, which runs before onViewCreated, so they
     * are set by the time the factories pass them to holders.
     */
    private lateinit var datePattern: String
    private lateinit var timePattern: String

    /**
     * Replaced in onDataLoaded with a helper built from the loaded phone mask; until then the
     * customer-info holder formats phones with this default instance.
     */
    internal var phoneHelper: PhoneHelper = PhoneHelper()

    /**
     * Starts as a default model and is replaced as a whole by onDataLoaded; every range condition
     * and holder lambda reads this field when it runs, never a captured copy.
     */
    internal var model: ProfileNewViewModel = ProfileNewViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the logout item
        // never appears.
        setHasOptionsMenu(true)
        datePattern = getString(R.string.date_only_short_format)
        timePattern = getString(R.string.time_only_short_format)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the adapter is attached, because every factory inflates its view from
        // layoutIds.
        layoutIds = createLayoutIds()

        profileRecyclerView = view.findViewById(R.id.profileRecyclerView)
        profileRecyclerView.layoutManager = LinearLayoutManager(context)
        profileRecyclerView.itemAnimator = DefaultItemAnimator()
        // The ranges are built once here; later loads only replace model and notify this adapter.
        profileRecyclerView.adapter = RangesRecyclerAdapter(createRanges())
    }

    /**
     * Picks the layout set by palette name: exactly "cards" selects the card-styled layouts and
     * any other value the canvas ones. Both sets share the loading layout, and within each set all
     * five section footers use one layout.
     */
    private fun createLayoutIds(): LayoutIds = if (paletteName == "cards") {
        LayoutIds(
            loading = R.layout.component_profile_new_item_progress,
            debt = R.layout.component_profile_new_item_debt_cards,
            customerInfo = R.layout.component_profile_new_item_info_cards,
            relativeHeader = R.layout.component_profile_new_list_item_customer_header_cards,
            relativeFooter = R.layout.component_profile_new_footer_cards,
            relativeItem = R.layout.component_profile_new_list_item_customer_cards,
            depositHeader = R.layout.component_profile_new_list_item_deposit_header_cards,
            depositFooter = R.layout.component_profile_new_footer_cards,
            depositItem = R.layout.component_profile_new_list_item_deposit_cards,
            serviceHeader = R.layout.component_profile_new_service_header_cards,
            serviceFooter = R.layout.component_profile_new_footer_cards,
            serviceItem = R.layout.component_profile_new_service_item_cards,
            visitHeader = R.layout.component_profile_new_visit_header_cards,
            visitFooter = R.layout.component_profile_new_footer_cards,
            visitItem = R.layout.component_profile_new_visit_item_cards,
            purchaseHeader = R.layout.component_profile_new_purchase_header_cards,
            purchaseFooter = R.layout.component_profile_new_footer_cards,
            purchaseItem = R.layout.component_profile_new_purchase_item_cards
        )
    } else {
        LayoutIds(
            loading = R.layout.component_profile_new_item_progress,
            debt = R.layout.component_profile_new_item_debt_canvas,
            customerInfo = R.layout.component_profile_new_item_info_canvas,
            relativeHeader = R.layout.component_profile_new_list_item_customer_header_canvas,
            relativeFooter = R.layout.component_profile_new_footer_canvas,
            relativeItem = R.layout.component_profile_new_list_item_customer,
            depositHeader = R.layout.component_profile_new_list_item_deposit_header_canvas,
            depositFooter = R.layout.component_profile_new_footer_canvas,
            depositItem = R.layout.component_profile_new_list_item_deposit,
            serviceHeader = R.layout.component_profile_new_service_header_canvas,
            serviceFooter = R.layout.component_profile_new_footer_canvas,
            serviceItem = R.layout.component_profile_new_service_item,
            visitHeader = R.layout.component_profile_new_visit_header_canvas,
            visitFooter = R.layout.component_profile_new_footer_canvas,
            visitItem = R.layout.component_profile_new_visit_item,
            purchaseHeader = R.layout.component_profile_new_purchase_header_canvas,
            purchaseFooter = R.layout.component_profile_new_footer_canvas,
            purchaseItem = R.layout.component_profile_new_purchase_item
        )
    }

    /**
     * Assembles the ranges in screen order. Every range is always present even when its data is
     * empty; a range whose condition returns 0 adds no rows, so the shape of the list follows the
     * model without any rebuild.
     */
    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // Built mutable only so the section lists can be appended, then copied to a read-only
        // list.
        return mutableListOf(
            createLoadingRange(),
            createDebtRange(),
            createCustomerInfoRange()
        ).apply {
            // отображаем список счетов если имеются счета
            addAll(createDepositRanges())

            // отображаем список родственников если имеются родственники
            addAll(createRelativesRanges())

            // отображаем список абонементов
            addAll(createGroupServiceRanges { model.membershipServices })

            // отображаем список пакетов
            addAll(createGroupServiceRanges { model.packageServices })

            // Single services share the header, item and footer layouts with memberships and
            // packages; only the header title differs, via getServiceGroupTitle.
            addAll(createGroupServiceRanges { model.singleServices })

            // отображаем список посещений если они есть в истории
            addAll(createVisitHistoryRanges())

            // отображаем список покупок если они есть в истории
            addAll(createPurchaseHistoryRanges())
        }.toList()
    }

    /**
     * Always adds exactly one row. The holder receives an isEmpty predicate rather than a value,
     * so it can reflect the current model each time it binds.
     */
    private fun createLoadingRange(): RangesRecyclerAdapter.RangeItem =
        RangesRecyclerAdapter.RangeItem(
            condition = { 1 },
            factory = { parent, _ ->
                ProfileLoadingViewHolder(parent.createView(layoutIds.loading), { model.isEmpty })
            }
        )

    /**
     * One row only while debtSize is above zero: 0F hides it, 12.5F shows it formatted by
     * moneyFormat, or as empty text while no money format is loaded. The tap opens the debts
     * screen for the customer id read at tap time.
     */
    private fun createDebtRange(): RangesRecyclerAdapter.RangeItem =
        RangesRecyclerAdapter.RangeItem(
            condition = { if (model.debtSize > 0F) 1 else 0 },
            factory = { parent, position ->
                ProfileDebtViewHolder(
                    view = parent.createView(layoutIds.debt),
                    dataProvider = { moneyFormat?.format(model.debtSize) ?: "" },
                    paymentsEnabled = { model.paymentsEnabled },
                    onClockListener = { navigateToDebts(model.customerId) }
                )
            }
        )

    /**
     * The reverse of the loading holder's predicate: one row only when model.isEmpty is false.
     * Each click lambda reads model.customerId when tapped, so it uses the id from the latest
     * load.
     */
    private fun createCustomerInfoRange(): RangesRecyclerAdapter.RangeItem =
        RangesRecyclerAdapter.RangeItem(
            condition = { if (model.isEmpty) 0 else 1 },
            factory = { parent, _ ->
                CustomerInfoViewHolder(
                    view = parent.createView(layoutIds.customerInfo),
                    dataProvider = { model.customerInfo },
                    phoneFormatter = { phone -> phoneHelper.getFullPhoneFormatted(phone) },
                    onCardClickListener = { onCustomerCardClicked() },
                    onInfoClickListener = { navigateToEdit(model.customerId) },
                    onDocumentsClickListener = { navigateToDocuments(model.customerId) },
                    onReferralCodeClickListener = { navigateToPromoCodesList() },
                    onActivateGiftCertificate = { navigateToActivateGiftCertificate(model.customerId) },
                    onUserRecurrents = { startDesignUserRecurrents(model.customerId) },
                    spellingResHelper = spellingResHelper
                )
            }
        )

    /**
     * Inflates with the parent for layout params but without attaching, since RecyclerView
     * attaches holder views itself; the view then passes through withPalette, and the !! throws if
     * that returns null.
     */
    private fun ViewGroup.createView(layoutId: Int) = withPalette(
        layoutInflater.inflate(layoutId, this, false)
    )!!

    /**
     * Tests run in order and the first match wins. An enabled card with no cards and no temporary
     * pass shows the help dialog. More than one card opens the cards list. One card without a pass
     * shows its barcode, and one card with a pass opens the list. No cards with a pass shows the
     * pass barcode. Any other combination, such as no cards, card disabled and no pass, does
     * nothing.
     */
    internal fun onCustomerCardClicked() {
        // This local name hides the field, which is why the customer id and card below are read
        // through this.model.
        val model = model.customerInfo
        // Example: with two cards and temporaryPass true this test fails on cards.isEmpty, and the
        // next branch opens the cards list.
        if (model.isCardEnabled && model.cards.isEmpty() && !model.temporaryPass)
            showCardEditHelpDialog()
        else if (model.cards.size > 1) {
            activity?.startDesignUserCards(customerId = this.model.customerId)
        } else if (model.cards.size == 1 && !model.temporaryPass) {
            activity?.startDesignBarcode(
                barcode = this.model.card.value,
                customerId = this.model.customerId,
                title = getString(R.string.card_number)
            )
        } else if (model.cards.size == 1 && model.temporaryPass) {
            activity?.startDesignUserCards(customerId = this.model.customerId)
        } else if (model.temporaryPass) {
            // Reached only with no cards and a temporary pass, because every case with one or more
            // cards matched an earlier branch.
            activity?.startDesignBarcode(
                isCard = true,
                customerId = this.model.customerId,
                title = spellingResHelper.getString(R.string.club_pass_title)
            )
        }
    }

    /**
     * The message depends on whether profile editing is enabled in Config. No request code is set,
     * so onPositiveButtonClicked ignores its OK press. Nothing is shown when the fragment has no
     * context.
     */
    private fun showCardEditHelpDialog() {
        context?.let { context ->
            AlertDialogFragment.AlertDialogBuilder(context)
                .setMessage(if (Config.isProfileEditEnabled) R.string.card_number_help else R.string.card_number_is_empty)
                .setPositiveButtonText(R.string.ok)
                .build().show(childFragmentManager, null)
        }
    }

    /**
     * Header, one row per deposit, then footer. Header and footer appear only when there is at
     * least one deposit, so three deposits give five rows and none give zero. The item lambdas
     * treat the position they receive as an index into model.deposits.
     */
    private fun createDepositRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(RangesRecyclerAdapter.RangeItem(
            condition = { if (model.deposits.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.depositHeader))
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { model.deposits.size },
            factory = { parent, _ ->
                DepositItemViewHolder(
                    parent.createView(layoutIds.depositItem),
                    { position: Int -> model.deposits[position] },
                    { position: Int -> onAccountDepositClicked(model.deposits[position]) },
                    { amount: Number -> moneyFormat?.format(amount) ?: "" }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { if (model.deposits.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.depositFooter))
            }
        ))
    }

    /**
     * Passes only the deposit id; what opens next is decided by the presenter, which can call back
     * through navigateToDepositDetails.
     */
    internal fun onAccountDepositClicked(deposit: ProfileNewViewModel.Deposit) {
        presenter.selectDeposit(deposit.id)
    }

    /**
     * Same header, items and footer shape as the deposits, over model.relatives, with the item
     * position used as an index into that list.
     */
    private fun createRelativesRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(RangesRecyclerAdapter.RangeItem(
            condition = { if (model.relatives.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.relativeHeader))
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { model.relatives.size },
            factory = { parent, _ ->
                CustomerRelativeItemViewHolder(
                    parent.createView(layoutIds.relativeItem),
                    { position: Int -> model.relatives[position] },
                    { position: Int -> onCustomerRelativeClicked(model.relatives[position]) },
                    { amount: Number -> moneyFormat?.format(amount) ?: "" }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { if (model.relatives.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.relativeFooter))
            }
        ))
    }

    /**
     * Hands only the relative's id to the presenter, which can respond through
     * navigateToCustomerRelative.
     */
    internal fun onCustomerRelativeClicked(relative: ProfileNewViewModel.CustomerRelative) {
        presenter.selectRelative(relative.id)
    }

    /**
     * Takes a provider rather than the group itself so that each evaluation reads the group from
     * the current model. Passing model.membershipServices directly would freeze the group held by
     * the default model when the ranges were built. The item holder also gets an isLast predicate,
     * which is true only at lastIndex, for example position 2 of three items.
     */
    private fun createGroupServiceRanges(dataProvider: () -> ProfileNewViewModel.GroupService): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(RangesRecyclerAdapter.RangeItem(
            condition = { if (dataProvider().items.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                ServiceHeaderViewHolder(
                    parent.createView(layoutIds.serviceHeader),
                    { getServiceGroupTitle(dataProvider().type) }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { dataProvider().items.size },
            factory = { parent, _ ->
                ServiceItemViewHolder(
                    parent.createView(layoutIds.serviceItem),
                    { position: Int -> dataProvider().items[position] },
                    { position: Int -> position == dataProvider().items.lastIndex },
                    { position: Int -> onServiceClicked(dataProvider().items[position]) },
                    palette.positive,
                    palette.warning,
                    datePattern
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { if (dataProvider().items.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.serviceFooter))
            }
        ))
    }

    /**
     * Titles the membership, package and single-service groups; any other service type gets an
     * empty header title.
     */
    internal fun getServiceGroupTitle(type: ActiveService.ServiceType): String = when (type) {
        ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.service_section_title)
        ActiveService.ServiceType.PACKAGE -> getString(R.string.packages)
        ActiveService.ServiceType.SERVICE -> getString(R.string.single_services)
        else -> ""
    }

    /**
     * Sends only the service id; the presenter can answer through navigateToServiceDetails.
     */
    internal fun onServiceClicked(service: ActiveService) {
        presenter.selectService(service.id)
    }

    /**
     * The header's more button opens the full visit history for the customer id read at tap time.
     * Items receive both the date and the time pattern.
     */
    private fun createVisitHistoryRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(RangesRecyclerAdapter.RangeItem(
            condition = { if (model.visits.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                VisitHeaderViewHolder(
                    view = parent.createView(layoutIds.visitHeader),
                    onMoreButtonClickListener = { navigateToVisitHistory(model.customerId) }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { model.visits.size },
            factory = { parent, _ ->
                VisitItemViewHolder(
                    parent.createView(layoutIds.visitItem),
                    spellingResHelper,
                    { position: Int -> model.visits[position] },
                    datePattern,
                    timePattern
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { if (model.visits.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.visitFooter))
            }
        ))
    }

    /**
     * The purchase header's more button opens the promo codes list, the same target as the
     * referral code tap in customer info. Items format Float amounts with moneyFormat, or as empty
     * text when none is loaded.
     */
    private fun createPurchaseHistoryRanges(): List<RangesRecyclerAdapter.RangeItem> {
        return listOf(RangesRecyclerAdapter.RangeItem(
            condition = { if (model.purchaseHistory.items.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                PurchaseHeaderViewHolder(
                    view = parent.createView(layoutIds.purchaseHeader),
                    onMoreButtonClickListener = { navigateToPromoCodesList() }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { model.purchaseHistory.items.size },
            factory = { parent, _ ->
                PurchaseItemViewHolder(
                    parent.createView(layoutIds.purchaseItem),
                    { position: Int -> model.purchaseHistory.items[position] },
                    palette.positive,
                    palette.warning,
                    datePattern,
                    { amount: Float -> moneyFormat?.format(amount) ?: "" }
                )
            }
        ), RangesRecyclerAdapter.RangeItem(
            condition = { if (model.purchaseHistory.items.isNotEmpty()) 1 else 0 },
            factory = { parent, _ ->
                SimpleSectionViewHolder(parent.createView(layoutIds.purchaseFooter))
            }
        ))
    }

    /**
     * Only inflates the menu; whether logout is visible is decided in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_new_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The safe call tolerates a menu without the logout item. This reads the current model,
        // and onDataLoaded invalidates the menu so this runs again after each load.
        menu.findItem(R.id.menu_logout)?.isVisible = model.logoutAllowed
    }

    /**
     * Only the logout item is handled here, and it asks for confirmation rather than logging out;
     * every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_logout) {
        showLogoutConfirmDialog()
        true
    } else super.onOptionsItemSelected(item)

    /**
     * Tagged with DIALOG_LOGOUT_CODE so the positive answer can be recognised; nothing is shown
     * without a context.
     */
    private fun showLogoutConfirmDialog() {
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setMessage(R.string.logout_confirm_question)
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .setRequestCode(DIALOG_LOGOUT_CODE)
                .build().show(childFragmentManager, null)
        }
    }

    /**
     * Positive answers with any other request code, including the card help dialog's, fall through
     * with no action.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_LOGOUT_CODE -> presenter.logout()
        }
    }

    /**
     * Declining any dialog, including the logout confirmation, needs no action.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) = Unit

    /**
     * The param id comes from the arguments set in newInstance; when it is absent, orEmpty passes
     * an empty string to the presenter.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        val paramId = arguments?.getParamId().orEmpty()
        presenter.loadData(paramId)
    }

    /**
     * The phone helper is rebuilt first so holders that rebind format phones with the new mask.
     * The model is swapped next, and notifyDataSetChanged follows because any range count may
     * change at once. Invalidating the menu last re-runs onPrepareOptionsMenu for logout
     * visibility. Because profileRecyclerView is lateinit, this must arrive after onViewCreated.
     */
    override fun onDataLoaded(data: ProfileNewViewModel) {
        phoneHelper = PhoneHelper(data.phoneMask, phoneWithCode = true)
        model = data
        profileRecyclerView.adapter?.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }

    /**
     * Restarts the application through the current activity and then finishes that activity; when
     * the fragment has no activity, nothing happens.
     */
    override fun onLogoutSuccess() {
        activity?.let { activity ->
            restartApplication(activity)
            activity.finish()
        }
    }

    /**
     * The logout item stays in the menu, so the user can confirm again after this message.
     */
    override fun onLogoutFailure() {
        showSnackbar(R.string.message_default_error_retry)
    }

    /**
     * Navigation callbacks of ProfileNewView. Each goes through activity?, so it does nothing once
     * the fragment is detached.
     */
    override fun navigateToDebts(paramId: String) {
        activity?.startDesignProfileNewDebt(paramId)
    }

    override fun navigateToEdit(paramId: String) {
        activity?.startDesignProfileNewEdit(paramId)
    }

    override fun navigateToDocuments(paramId: String) {
        activity?.startProfileDocuments(paramId)
    }

    override fun navigateToDepositDetails(paramId: String) {
        activity?.startDesignAccountDepositDetails(paramId)
    }

    override fun navigateToCustomerRelative(paramId: String) {
        activity?.startDesignRelativeSettings(paramId)
    }

    override fun navigateToServiceDetails(paramId: String) {
        activity?.startDesignProfileServiceDetails(paramId)
    }

    override fun navigateToVisitHistory(paramId: String) {
        activity?.startDesignProfileServiceHistory(paramId)
    }

    /**
     * Started from the fragment itself rather than from its activity, as is the gift certificate
     * screen below.
     */
    override fun navigateToPromoCodesList() {
        this.startDesignPromoCodesList()
    }

    /**
     * Unlike the other callbacks, requireActivity throws instead of skipping when the fragment is
     * detached.
     */
    override fun navigateToPromoCode(code: String) {
        requireActivity().startDesignGetPoints(code)
    }

    override fun navigateToActivateGiftCertificate(paramId: String) {
        this.startDesignActivateGiftCertificate(paramId)
    }

    /**
     * Returns the same canvas layout whatever the variant.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_canvas

    override fun getComponentName() = "profile"

    /**
     * Layout resource ids for every holder kind, filled by createLayoutIds with one set for each
     * palette style.
     */
    data class LayoutIds(
        @LayoutRes val loading: Int,
        @LayoutRes val debt: Int,
        @LayoutRes val customerInfo: Int,
        @LayoutRes val relativeHeader: Int,
        @LayoutRes val relativeFooter: Int,
        @LayoutRes val relativeItem: Int,
        @LayoutRes val depositHeader: Int,
        @LayoutRes val depositFooter: Int,
        @LayoutRes val depositItem: Int,
        @LayoutRes val serviceHeader: Int,
        @LayoutRes val serviceFooter: Int,
        @LayoutRes val serviceItem: Int,
        @LayoutRes val visitHeader: Int,
        @LayoutRes val visitFooter: Int,
        @LayoutRes val visitItem: Int,
        @LayoutRes val purchaseHeader: Int,
        @LayoutRes val purchaseFooter: Int,
        @LayoutRes val purchaseItem: Int,
    )
}
