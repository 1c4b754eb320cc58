/*
 * Screen where the user types a promo code and sends it to the presenter, which answers through
 * the view callbacks. After the view is created, the field, its clear icon and the confirm button
 * are wired up. The keyboard send action and the button both submit the trimmed text, while the
 * reset menu item clears the field and submits an empty code. Once the screen is ready, the
 * presenter gets the id from the arguments and may push a stored code back through onDataChanged.
 * The presenter ends the flow with finishWithResult, which closes the host activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.utils.getParamId

class PromoCodeEditFragment : DesignMvpFragment<PromoCodeEditView, PromoCodeEditPresenter>(), PromoCodeEditView {

    // Компоненты
    private lateinit var promoCodeEditField: AppMaterialEditText4
    private lateinit var promoCodeEditConfirmButton: AppMaterialButton
    private lateinit var promoCodeEditClearView: AppIconView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper().setFragment(this).setLifecycleOwner(this)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.schedule_filter_activity_menu, menu)

    /**
     * Reset clears the field and also submits an empty string, so the presenter learns the code
     * was dropped instead of only seeing the text erased; other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_reset) {
        promoCodeEditField.text?.clear()
        presenter.confirmPromoCode("")
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoCodeEditField = view.findViewById(R.id.promoCodeEditField)
        promoCodeEditClearView = view.findViewById(R.id.promoCodeEditClearView)
        promoCodeEditConfirmButton = view.findViewById(R.id.promoCodeEditConfirmButton)
        // Sets the keyboard action to send so the editor listener below receives IME_ACTION_SEND.
        promoCodeEditField.imeOptions = EditorInfo.IME_ACTION_SEND

        promoCodeEditField.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the field holds at least one character,
                // whitespace included.
                promoCodeEditClearView.isVisible = if (s.isNullOrEmpty()) false else true
            }
        })

        // Returning true consumes the send action; any other action returns false and keeps its
        // default behavior.
        promoCodeEditField.setOnEditorActionListener { _, actionId, _ -> when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                promoCodeEditField.clearFocus()
                presenter.confirmPromoCode(fieldPromoCode)
                true
            }
            else -> false
        } }

        // Only empties the field and submits nothing, unlike the reset item; the text watcher then
        // hides this icon.
        promoCodeEditClearView.setOnClickListener {
            promoCodeEditField.text?.clear()
        }

        promoCodeEditConfirmButton.setOnClickListener {
            presenter.confirmPromoCode(fieldPromoCode)
        }
    }

    /**
     * Field text with surrounding whitespace removed, or an empty string when the text is null, so
     * "  AB1 " is submitted as "AB1".
     */
    private val fieldPromoCode: String
        get() = promoCodeEditField.text?.toString()?.trim() ?: ""

    override fun onScreenReady() {
        super.onScreenReady()
        // Missing arguments or a missing id fall back to an empty string.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(promoCode: String) {
        // Fills the field only when it is empty or blank, so text the user has already typed is
        // not overwritten by the presenter's value.
        if (promoCodeEditField.text.isNullOrBlank()) {
            promoCodeEditField.setText(promoCode)
        }
    }

    override fun finishWithResult(appliedCode: Boolean) {
        // true maps to RESULT_OK and false to RESULT_CANCELED; the code is set on the host
        // activity before it finishes, and nothing happens when the fragment has no activity.
        val resultCode = if (!appliedCode) Activity.RESULT_CANCELED else Activity.RESULT_OK
        activity?.setResult(resultCode)
        activity?.finish()
    }

    override fun getComponentName() = "payment_promocode_confirmation"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_promo_code_edit_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_promo_code_edit_cards

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): PromoCodeEditFragment {
            return PromoCodeEditFragment().apply {
                // Extra values are copied over the base screen bundle, so a key present in both
                // takes its value from bundle.
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
            }
        }
    }
}
