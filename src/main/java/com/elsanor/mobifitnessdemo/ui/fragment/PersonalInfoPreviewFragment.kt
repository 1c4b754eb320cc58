/*
 * Shows an account start-screen preview: a profile link and up to three cards for a deposit
 * balance, a membership service and a package service. onViewCreated binds the link and the three
 * containers, onScreenReady asks the presenter to load data, and onDataLoaded stores the model and
 * rebuilds the containers from it. Each present item is paired with an icon, and the pairs fill
 * the containers in a fixed order with no gaps. Taps go to the presenter, and the navigateTo
 * methods open the matching screen through the hosting activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.utils.getStatusText
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView

@Suppress("SpellCheckingInspection")
class PersonalInfoPreviewFragment :
  DesignMvpFragment<PersonalInfoPreviewView, PersonalInfoPreviewPresenter>(), PersonalInfoPreviewView {

  /**
   * Variant keys choose the layouts; any other variant falls back to the first layout.
   */
  companion object {
    private const val VARIANT_MAIN1 = "main1"
    private const val VARIANT_MAIN2 = "main2"

    fun newInstance(screenName: String): PersonalInfoPreviewFragment {
      return PersonalInfoPreviewFragment().apply {
        arguments = DesignFragment.getArgBundle(screenName)
      }
    }
  }

  /**
   * The three card slots are filled in order by onDataLoaded, so they must be bound in
   * onViewCreated before data arrives.
   */
  private lateinit var container1: FrameLayout
  private lateinit var container2: FrameLayout
  private lateinit var container3: FrameLayout

  private lateinit var profileLinkView: TextView

  override fun getComponentName() = "account_startscreen"

  /**
   * This holds the last loaded model; formatMoney reads its money format while the cards are
   * built.
   */
  private var model = PersonalInfoPreviewViewModel.EMPTY

  //region canvas zone
  override fun getCanvasLayoutId(variant: String): Int =
    when (variant) {
      VARIANT_MAIN1 -> R.layout.component_private_info_preview_1_canvas
      VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_canvas
      else -> R.layout.component_private_info_preview_1_canvas
    }
  //endregion

  //region cards zone
  override fun getCardsLayoutId(variant: String): Int =
    when (variant) {
      VARIANT_MAIN1 -> R.layout.component_private_info_preview_1_cards
      VARIANT_MAIN2 -> R.layout.component_private_info_preview_2_cards
      else -> R.layout.component_private_info_preview_1_cards
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    profileLinkView = view.findViewById(R.id.profileLinkView)
    profileLinkView.setOnClickListener {
      presenter.selectProfile()
    }

    container1 = view.findViewById(R.id.container1)
    container2 = view.findViewById(R.id.container2)
    container3 = view.findViewById(R.id.container3)
  }

  override fun onScreenReady() {
    super.onScreenReady()

    presenter.loadData()
  }

  /**
   * When the model is hidden, the method returns before touching the containers, so they keep
   * whatever they showed before.
   */
  override fun onDataLoaded(data: PersonalInfoPreviewViewModel) {
    model = data

    getView()?.isVisible = model.isVisible

    if (!model.isVisible) return

    // --- "deposit" extension ---
    val deposit = model.deposit
    // Pairing an item with its icon here lets the loop below stay generic; a null item yields a
    // null pair, which listOfNotNull drops.
    val depositVisual = deposit
      ?.let {
        it to R.drawable.ic_coin_bottom_right_outline_black_40dp
      }

    // --- "membership service" extension ---
    val membershipService = model.membershipService
    val membershipServiceVisual = membershipService
      ?.let {
        it to R.drawable.ic_ticket_bottom_right_outline_black_40dp
      }

    // --- "package service" extension ---
    val packageService = model.packageService
    val packageServiceVisual = packageService
      ?.let {
        it to R.drawable.ic_service_info_bottom_right_outline_black_40dp
      }

    // Order is deposit, membership, package. For example, with no deposit the membership card goes
    // to container1, the package card to container2, and container3 stays empty.
    val extensions = listOfNotNull(depositVisual, membershipServiceVisual, packageServiceVisual)

    // This is true only when all three items are present, so only then does the balance card show
    // its subtitle.
    val showExtendedBalance = extensions.size > 2

    // Old cards are removed first, so repeated loads do not stack views.
    arrayOf(container1, container2, container3).forEachIndexed { key, container ->
      container.removeAllViews()

      val item = extensions.getOrNull(key)
      val entity = item?.first
      // A missing slot gets icon 0, and the item builders hide their icon for 0.
      val icon = item?.second ?: 0

      val view = when (entity) {
        null -> null
        is AccountDeposit -> entity.getBalanceView(icon, showExtendedBalance, container)
        is ActiveService -> entity.getServiceView(icon, container)
        else -> null
      }

      // An empty slot is hidden rather than left as blank space.
      container.isVisible = view != null

      view?.let {
        container.addView(it.withPalette())
      }
    }
  }

  private fun AccountDeposit.getBalanceView(icon: Int, showExtendedBalance: Boolean, parent: ViewGroup): View {
    val view = parent.inflateView(R.layout.component_private_info_preview_item_balance)

    // A balance that does not parse as a number is shown as 0.
    val balance = this.balance.toFloatOrNull() ?: 0f

    view.findViewById<TextView>(R.id.titleView)?.run {
      text = formatMoney(balance)
    }

    view.findViewById<TextView>(R.id.shortDescriptionView)?.run {
      // the subtitle is shown only for the extended balance row
      val visible = showExtendedBalance
      isVisible = visible
    }

    view.findViewById<AppCompatImageView>(R.id.iconView)?.run {
      // Only positive resource ids show the icon.
      isVisible = icon > 0
      setImageResource(icon)
    }

    view.setOnClickListener {
      presenter.selectDeposit()
    }

    return view
  }

  private fun formatMoney(amount: Float): String {
    // If the model has no money format, the title is blank rather than a number.
    return model.moneyFormat?.format(amount).orEmpty()
  }

  private fun ActiveService.getServiceView(icon: Int, parent: ViewGroup): View {
    val view = parent.inflateView(R.layout.component_private_info_preview_item_service)

    view.findViewById<TextView>(R.id.titleView)?.run {
      text = title
    }

    view.findViewById<TextView>(R.id.subtitleView)?.run {
      text = this@getServiceView.getServiceStatusText()
    }

    // Any status other than active is treated as a warning for the tint below.
    val isWarning = !this@getServiceView.isActiveStatus()

    view.findViewById<AppIconView>(R.id.statusIconView)?.run {
      // tint enum values: 10 for warning, 12 for an active service
      val color = if (isWarning) 10 else 12
      iconTintEnum = color

    }
    view.findViewById<AppCompatImageView>(R.id.iconView)?.run {
      isVisible = icon > 0
      setImageResource(icon)
    }

    // Without this flag the service card is not clickable, so no details screen opens.
    if (customerProperties.isProfileServiceDetailsEnabled) {
      view.setOnClickListener {
        presenter.selectService(id)
      }
    }

    return view
  }

  private fun ActiveService.getServiceStatusText(): String {
    val status = status
    // A detached fragment has no context, so the subtitle falls back to an empty string instead of
    // resolving the date format.
    val context = context ?: return ""
    val shortDateFormat = getString(R.string.date_only_short_format)

    return status.getStatusText(context, shortDateFormat, statusDate, endDate)

  }
  //endregion

  //region view zone
  override fun navigateToProfile(paramId: String) {
    // If the fragment has no activity, the navigation request is silently dropped, and the same
    // holds for the two methods below.
    activity?.startDesignProfile(paramId)
  }

  override fun navigateToDeposit(paramId: String) {
    activity?.startDesignAccountDepositDetails(paramId)
  }

  override fun navigateToService(paramId: String) {
    activity?.startDesignProfileServiceDetails(paramId)
  }
  //endregion

  //region extras zone
  private fun ViewGroup.inflateView(@LayoutRes resId: Int): View =
    layoutInflater.inflate(resId, this, false)
// endregion
}
