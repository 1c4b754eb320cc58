/*
 * Renders the details screen for one purchasable item: header and price, description, restriction,
 * agreement checkbox, picture pager, purchase, gift and price-type buttons, and a list of related
 * active services. onViewCreated binds the layout and sends clicks to the presenter. onScreenReady
 * subscribes to the presenter's state stream, which feeds dataChanged, and to its command stream,
 * which feeds onCommand. onCommand turns navigation targets into activity launches and passes
 * throwables to onError. dataChanged touches the lateinit imagePagerAdapter, so it depends on
 * onViewCreated having run first, and the buy-modifier launcher is registered in onCreate before
 * any command can launch it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.databinding.ComponentShoppingSkuDetails1CanvasBinding
import com.elsanor.mobifitnessdemo.databinding.ComponentShoppingSkuDetailsRelationListItemBinding
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.NavigationCommand
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPrices
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.common.startShoppingPurchaseRecipient
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyModifierContract
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserverRx3
import com.elsanor.mobifitnessdemo.ui.utils.getBalanceText
import com.elsanor.mobifitnessdemo.ui.utils.getIconResId
import com.elsanor.mobifitnessdemo.ui.utils.getStatusText
import com.elsanor.mobifitnessdemo.ui.utils.applyInfoBarStyle
import com.elsanor.mobifitnessdemo.ui.utils.applyIsolatedViewGroupStyle
import com.elsanor.mobifitnessdemo.ui.widgets.addLinks
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.decorator.CardAwareItemDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuDetailsFragment : DesignMvpFragment<MvpView, ShoppingSkuDetailsPresenter>() {

	companion object {
		/**
		 * Builds the arguments from the screen name through DesignFragment.getArgBundle, then
		 * merges the optional extra bundle into them; putAll lets extra keys replace same-named
		 * keys from the base bundle.
		 */
		fun newInstance(screenName: String, bundle: Bundle? = null): ShoppingSkuDetailsFragment =
			ShoppingSkuDetailsFragment().apply {
				arguments = DesignFragment.getArgBundle(screenName).apply {
					if (bundle != null) putAll(bundle)
				}
			}
	}

	/**
	 * Set in onViewCreated; dataChanged and the styling code go through binding?.let, so a state
	 * emitted while this is null changes nothing.
	 */
	private var binding: ComponentShoppingSkuDetails1CanvasBinding? = null
	private lateinit var imagePagerAdapter: ImagePagerAdapter

	/**
	 * AndroidX requires result launchers to be registered before the fragment is started, which is
	 * why this is assigned in onCreate and not when a command arrives.
	 */
	private lateinit var requestBuyModifierLauncher: ActivityResultLauncher<Any>

	override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
		spellingHelper.getString(R.string.activity_label_shopping_list)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A true result means the modifier purchase succeeded, and the hosting activity is closed;
		// a false result leaves the screen open.
		requestBuyModifierLauncher =
			registerForActivityResult(BuyModifierContract()) { successModifierPurchase ->
				if (successModifierPurchase) {
					activity?.finish()
				}
			}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = ComponentShoppingSkuDetails1CanvasBinding.bind(view)
		binding?.let { binding ->
			applyCardStyleIfRequired(binding)
			// The link text reads its URL from its own tag, which dataChanged fills with
			// model.agreementUrl whenever the rules container is shown.
			binding.rulesContainer.text.run {
				paint.isUnderlineText = true
				setOnClickListener { openAgreementLink(it.tag as String) }
			}
			// The checkbox state goes to the presenter, and the confirmed value comes back through
			// model.agreementConfirmed in dataChanged.
			binding.rulesContainer.checkbox.checkedChangeListener = { isChecked ->
				presenter.setAgreementConfirmed(isChecked)
			}
			binding.buttonsContainer.run {
				purchaseButton.setOnClickListener { presenter.selectSku() }
				giftButton.setOnClickListener { presenter.selectSkuAsGift() }
				choosePriceTypeButton.setOnClickListener {
					presenter.selectPriceTypes()
				}
				choosePriceTypeButton.setText(spellingResHelper.getString(R.string.select_trainer))
			}

			imagePagerAdapter = ImagePagerAdapter()
			// The photo pager opens only for a non-null, non-empty selected image, and it receives
			// the full image list plus the tapped position.
			imagePagerAdapter.onSelectListener = { allImages, selected, position ->
				if (!selected.isNullOrEmpty()) {
					startDesignPhotoPager(requireActivity(), allImages, position)
				}
			}
			// The indicator starts hidden; dataChanged shows it only when there is more than one
			// picture.
			binding.picturesContainer.viewPager.run pager@{
				adapter = imagePagerAdapter
				binding.picturesContainer.indicator.run {
					setViewPager(this@pager)
					visibility = View.GONE
				}
			}

			// componentInfo and palette come from the base fragment; dataChanged later casts this
			// adapter back to RelatedServicesAdapter, so the two must stay the same type.
			binding.relationContainer.recyclerView.run {
				addItemDecoration(
					CardAwareItemDecorator(
						isCard = componentInfo.isCard,
						dividerColor = palette.separator,
						dividerHeight = view.context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
					)
				)
				adapter =
					RelatedServicesAdapter(
						isCard = componentInfo.isCard,
						backgroundTint = if (componentInfo.isCard) palette.backgroundCard else palette.background
					)
			}

		}
	}

	/**
	 * Does nothing when the fragment is not attached to an activity.
	 */
	private fun openAgreementLink(link: String) {
		activity?.let { activity ->
			activity.startDesignWeb(
				url = link,
				title = getString(R.string.activity_title_agreement)
			)
		}
	}

	override fun onScreenReady() {
		super.onScreenReady()
		// With no arguments, or no param id in them, an empty string is passed to the presenter.
		val paramId = arguments?.getParamId().orEmpty()
		// Both observers take the fragment as their lifecycle owner: state updates go to
		// dataChanged and one-off commands go to onCommand.
		UiLifecycleRxObserverRx3(this, presenter.observeState(paramId), ::dataChanged)
		UiLifecycleRxObserverRx3(this, presenter.observeCommands(), ::onCommand)
	}

	private fun dataChanged(model: SkuDetailsViewModel) {
		val hasPriceTypes = model.hasPriceTypes
		// When price types exist, a fixed label replaces the number; otherwise the price goes
		// through moneyFormat, and a null format gives an empty string.
		val formattedPrice =
			if (hasPriceTypes) getString(R.string.price_types_available)
			else model.moneyFormat?.format(model.price) ?: ""

		binding?.let { binding ->
			binding.headerContainer.root.visibility =
				if (model.isLoading) View.GONE
				else View.VISIBLE
			binding.headerContainer.title.setTextOrHide(model.title)
			binding.headerContainer.subTitle.setTextOrHide(formattedPrice)

			binding.descriptionContainer.root.visibility =
				if (model.description.isNotBlank()) View.VISIBLE else View.GONE
			binding.restrictionContainer.root.visibility =
				if (model.restriction.isNotBlank()) View.VISIBLE else View.GONE
			binding.descriptionContainer.text.text = model.description
			binding.descriptionContainer.text.addLinks()
			binding.restrictionContainer.text.text = model.restriction

			// The agreement block shows only for a plain purchase. For example, a model with an
			// agreement link but hasPriceTypes true keeps it hidden.
			val isConfirmContainerVisible = model.hasAgreementLink() &&
					!hasPriceTypes &&
					!model.isModifierType
			binding.rulesContainer.root.visibility =
				if (isConfirmContainerVisible) View.VISIBLE else View.GONE
			// Text, tag and checkbox are refreshed only while the block is visible, so a hidden
			// block keeps the values from its last visible state.
			if (isConfirmContainerVisible) {
				binding.rulesContainer.text.setText(
					if (model.agreementConfirmNeeded) R.string.read_and_agree_with_buy_offer
					else R.string.agree_with_buy_offer
				)
				binding.rulesContainer.text.tag = model.agreementUrl
				binding.rulesContainer.checkbox.visibility =
					if (model.agreementConfirmNeeded) View.VISIBLE else View.GONE
				binding.rulesContainer.checkbox.setChecked(model.agreementConfirmed)
			}

			binding.picturesContainer.root.visibility =
				if (model.pictures.isEmpty()) View.GONE else View.VISIBLE
			// The adapter gets the list even when it is empty, so old pictures from an earlier
			// state are replaced.
			imagePagerAdapter.setItems(model.pictures)
			binding.picturesContainer.indicator.visibility =
				if (model.pictures.size > 1) View.VISIBLE else View.GONE

			binding.buttonsContainer.run {

				purchaseButton.isEnabled = model.purchaseEnabled
				purchaseButton.visibility = if (model.purchaseAllowed) View.VISIBLE else View.GONE
				// onlySelected changes only the label, from purchase to select; the click still
				// calls presenter.selectSku.
				purchaseButton.text = if (model.onlySelected) {
					purchaseButton.resources.getString(R.string.select)
				} else {
					purchaseButton.resources.getString(R.string.purchase)
				}

				giftButton.isEnabled = model.purchaseEnabled
				giftButton.visibility = if (model.purchaseAsGiftAllowed) View.VISIBLE else View.GONE
				giftButton.isEnabled = model.purchaseAsGiftEnabled
				choosePriceTypeButton.visibility =
					if (hasPriceTypes && !model.isLoading) View.VISIBLE else View.GONE
				progressIndicator.visibility = if (model.isLoading) View.VISIBLE else View.GONE
				// The whole button bar stays visible while loading or when any action is possible.
				// For example, not loading, purchase disabled, gift not allowed and no price types
				// hide it completely.
				root.visibility =
					if (model.isLoading || model.purchaseEnabled || model.purchaseAsGiftAllowed
							|| model.hasPriceTypes) View.VISIBLE else View.GONE
			}
			// The entrance fee line needs both a recurrent item and at least one dependent item
			// id.
			val showDependentSku = model.isRecurrent && !model.dependentSkuIds.isNullOrEmpty()
			binding.headerContainer.dependentSkuPrice.run {
				// The text is built even when hidden; with a null moneyFormat it becomes the label
				// followed by an empty amount.
				text =
					"${resources.getString(R.string.entrance_fee_colon)} ${
						model.moneyFormat?.format(model.dependentSkuPrice).orEmpty()
					}"
				binding.headerContainer.dependentSkuPrice.visibility =
					if (showDependentSku) View.VISIBLE else View.GONE
			}
			binding.headerContainer.recurrentContainer.visibility =
				if (model.isRecurrent) View.VISIBLE else View.GONE
			binding.feeEntranceDescription.visibility = if (showDependentSku) View.VISIBLE else View.GONE
			// A null list means there is no related-services data, so nothing is shown. An empty
			// list shows a warning that includes the item title, and a non-empty list shows the
			// recycler.
			when(model.relatedActiveServices?.size) {
				null -> {
					binding.relationContainer.root.visibility = View.GONE
					binding.topNotificationMessage.visibility = View.GONE
				}
				0 -> {
					binding.relationContainer.root.visibility = View.GONE
					binding.topNotificationMessage.text =
						getString(R.string.sku_details_warning_no_related_services_found, model.title)
					binding.topNotificationMessage.visibility = View.VISIBLE
				}
				else -> {
					binding.relationContainer.root.visibility = View.VISIBLE
					binding.topNotificationMessage.visibility = View.GONE
					// This branch runs only when the size is non-null, so the list exists here;
					// the adapter's setter then computes the diff.
					binding.relationContainer.recyclerView.adapter.let{ it as RelatedServicesAdapter }.
					items = model.relatedActiveServices!!
				}
			}
		}
	}

	/**
	 * Only NavigationCommand and Throwable are handled; any other command object is dropped.
	 */
	private fun onCommand(command: Any) {
		when (command) {
			is NavigationCommand -> onNavigation(command)
			is Throwable -> onError(command)
			else -> Unit
		}
	}

	private fun onNavigation(navigationCommand: NavigationCommand) {
		// Unknown targets are ignored. Every target except authorization does nothing while
		// detached, but nav_authorization uses requireActivity, which throws if the fragment is
		// not attached.
		when (navigationCommand.target) {
			"nav_buy_modifier" -> requestBuyModifierLauncher.launch(Any())
			"nav_payment" -> activity?.let { it.startDesignPaymentForm(navigationCommand.paramId) }
			"nav_gift_certificate" -> activity?.let {
				it.startShoppingPurchaseRecipient(navigationCommand.paramId)
			}

			"nav_price_types" -> activity?.let {
				it.startDesignShoppingSkuPrices(navigationCommand.paramId)
			}

			"nav_success_finish" -> activity?.let {
				// RESULT_OK is set before finishing, so the caller that started this activity sees
				// a successful result.
				it.setResult(Activity.RESULT_OK)
				it.finish()
			}

			"nav_authorization" -> {
				requireActivity().startDesignAuth()
			}

			else -> Unit
		}
	}

	override fun onError(throwable: Throwable) {
		// A malformed number is shown as a generic external error
		if (throwable is NumberFormatException) {
			super.onError(ApiException(ApiErrorType.EXTERNAL_ERROR))
		} else {
			super.onError(throwable)
		}
	}

	/**
	 * Styling uses the ComponentInfo stored in the root view's tag, not the componentInfo
	 * property; if the tag is missing or holds another type, no styling is applied.
	 */
	private fun applyCardStyleIfRequired(binding: ComponentShoppingSkuDetails1CanvasBinding) {
		val info = binding.root.getTag(R.id.component_info_tag_key) as? ComponentInfo ?: return
		val palette =
			ColorStyler.paletteProvider(binding.root.context).paletteByType(info.paletteType)
		val cardable = info.isCard

		binding.topNotificationMessage.applyInfoBarStyle(
			inCard = cardable,
			palette = palette,
			topMargin = R.dimen.small_padding
		)
		binding.headerContainer.root.applyIsolatedViewGroupStyle(
			hasOwnBg = cardable,
			palette = palette,
			topMargin = R.dimen.small_padding
		)
		binding.descriptionContainer.root.applyIsolatedViewGroupStyle(
			hasOwnBg = cardable,
			palette = palette
		)
		binding.restrictionContainer.root.applyIsolatedViewGroupStyle(
			hasOwnBg = cardable,
			palette = palette
		)
		binding.rulesContainer.root.applyIsolatedViewGroupStyle(
			hasOwnBg = cardable,
			palette = palette,
			topMargin = R.dimen.small_padding,
			bottomMargin = R.dimen.small_padding
		)

		// Only the card layout gets extra margins around the related-services content; the other
		// blocks get their card handling through hasOwnBg.
		if (cardable) {
			binding.relationContainer.content.applyCardMargins(
				topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.base_padding)
			)
		}
	}


	/**
	 * Every variant uses the same canvas layout.
	 */
	override fun getCanvasLayoutId(variant: String) =
		R.layout.component_shopping_sku_details_1_canvas

	override fun getComponentName(): String {
		return "shopping_sku_detail"
	}

	/**
	 * Reports the same card flag for every position and one background tint for all rows.
	 */
	inner class RelatedServicesAdapter constructor(
		private val isCard: Boolean,
		private val backgroundTint: Int
	) :
		RecyclerView.Adapter<SimpleRecyclerViewHolder>(),
		CardAwareProvider {
		/**
		 * The diff is computed before the field is replaced: inside the callback, items still
		 * returns the old list while value is the new one. Assigning first would compare the new
		 * list with itself. Rows count as the same when their ids match, and as unchanged when the
		 * objects are equal.
		 */
		var items: List<ActiveService> = emptyList()
			set(value) {
				val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
					override fun getOldListSize(): Int = items.size
					override fun getNewListSize(): Int = value.size
					override fun areItemsTheSame(oldIdx: Int, newIdx: Int): Boolean =
						items[oldIdx].id == value[newIdx].id

					override fun areContentsTheSame(oldIdx: Int, newIdx: Int): Boolean =
						items[oldIdx] == value[newIdx]

				})
				field = value
				result.dispatchUpdatesTo(this)
			}

		override fun isCard(position: Int): Boolean = isCard

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
			return RelatedItemViewHolder(
				itemView = LayoutInflater.from(parent.context)
					.inflate(
						R.layout.component_shopping_sku_details_relation_list_item, parent, false
					), cardAwareProvider = this
			)
		}

		override fun getItemCount(): Int = items.size

		/**
		 * For a list of three, position 0 gets ONLY_TOP, 1 gets NO_CORNERS and 2 gets ONLY_BOTTOM;
		 * a single row, or an empty list, gets ALL_CORNERS.
		 */
		override fun getCornersByPosition(position: Int): CardAwareProvider.Corners {
			return if (items.size <= 1) CardAwareProvider.Corners.ALL_CORNERS
			else if (position == 0) CardAwareProvider.Corners.ONLY_TOP
			else if (position == items.size - 1) CardAwareProvider.Corners.ONLY_BOTTOM
			else CardAwareProvider.Corners.NO_CORNERS
		}


		override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
			holder.applyData(position, items[position])
		}

		override fun backgroundTintColor(): Int = backgroundTint


	}

	/**
	 * Row holder that shows one ActiveService and sends its id to the presenter when tapped.
	 */
	inner class RelatedItemViewHolder constructor(
		itemView: View,
		override val cardAwareProvider: CardAwareProvider,
	) : SimpleRecyclerViewHolder(itemView), CardAwareObserver {

		val binding = ComponentShoppingSkuDetailsRelationListItemBinding.bind(itemView)

		val positiveColor: Int
		val negativeColor: Int

		init {
			// The id is read from the row's tag, which applyData sets to the service id, so the id
			// is expected to be a String.
			itemView.setOnClickListener {
				presenter.selectRelatedService(it.tag as String)
			}
			// Status colours are read once per holder: active services use the palette's positive
			// colour, and all others use its warning colour.
			val palette = ColorStyler.getPalette(itemView)
			positiveColor = palette.positive
			negativeColor = palette.warning
		}

		override fun applyData(position: Int, item: Any?) {
			// Any item that is not an ActiveService is skipped, including the base holder's
			// applyData.
			val params = item as? ActiveService ?: return
			super.applyData(position, item)
			itemView.tag = params.id
			binding.run {
				title.text = params.title
				val statusColor =
					if (params.isActiveStatus()) positiveColor else negativeColor
				icon.setImageResource(params.type.getIconResId())
				// The status text is built from the status, a short date format, the status date
				// and the end date.
				status.setTextOrHide(
					params.status.getStatusText(
						itemView.context,
						itemView.context.getString(R.string.date_only_short_format),
						params.statusDate,
						params.endDate
					)
				)
				status.setTextColor(statusColor)
				balance.setTextOrHide(params.getBalanceText(context = itemView.context))
				recurrentContainer.visibility =
					if (params.recurrent) View.VISIBLE else View.GONE
			}
		}
	}

}
