/*
 * Lets the user type a gift certificate code, sends it to the presenter for checking, and turns
 * the presenter's callbacks into UI: a loading indicator, an error dialog, a confirmation bottom
 * sheet and a success screen. onViewCreated binds the views before it passes the screen's param id
 * to the presenter, and onDestroyView clears the presenter's data. When the bottom sheet confirms,
 * it calls onCertificateActivate, which forwards to the presenter. On success the sheet is
 * dismissed and then the success screen is started.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CheckGiftCertificateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignActivateCertificateSuccess
import com.elsanor.mobifitnessdemo.ui.dialog.ActivateCertificateBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

class CheckGiftCertificateFragment :
    DesignMvpFragment<CheckGiftCertificateView, CheckGiftCertificatePresenter>(),
    CheckGiftCertificateView,
    ActivateCertificateBottomSheetDialogFragment.ActivateCertificateListener {

    private lateinit var activateCertificateButton: Button
    private lateinit var inputCertificateField: AppMaterialEditText4
    private lateinit var loadingView: View

    companion object {
        /**
         * Starts from the base screen bundle for screenName and copies any extra bundle's keys on
         * top, so a key present in both takes the extra bundle's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): CheckGiftCertificateFragment {
            return CheckGiftCertificateFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screenName)
                bundle?.let { argBundle.putAll(it) }
                arguments = argBundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        // Falls back to an empty string when there are no arguments or no param id in them.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.clearData()
    }

    override fun getComponentName(): String = "profile_certificate_check"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_activate_certificate_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_activate_certificate_cards
    }

    private fun initView(view: View) {
        inputCertificateField = view.findViewById(R.id.certificate_input_field)
        activateCertificateButton = view.findViewById(R.id.activate_certificate_button)
        loadingView = view.findViewById(R.id.loading_view)
        // AllCaps upper-cases letters as they are typed or pasted, before they reach the field's
        // text.
        inputCertificateField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        inputCertificateField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The button is enabled as long as the field holds at least one character, so
                // whitespace alone still enables it.
                activateCertificateButton.isEnabled = !p0.isNullOrEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        // Sets the starting state, because the watcher only fires on later edits and the field may
        // already hold text.
        activateCertificateButton.isEnabled = !inputCertificateField.text.isNullOrEmpty()
        activateCertificateButton.setOnClickListener {
            // Trims surrounding whitespace before the check, so "  AB12 " is sent as "AB12".
            presenter.checkCertificate(inputCertificateField.text?.trim().toString())
        }
    }

    override fun onDataLoaded(data: CheckGiftCertificateViewState) {
        loadingView.isVisible = data.isLoading
    }

    override fun showBottomSheet(giftCertificate: GiftCertificate, currencySign: String) {
        // Passes this fragment as the listener, so the sheet's confirm action comes back through
        // onCertificateActivate.
        ActivateCertificateBottomSheetDialogFragment.show(childFragmentManager, giftCertificate, currencySign,this)
    }

    override fun showErrorDialog(errorText: String) {
        // An empty or blank error text is replaced with the generic localized error message.
        val errorTitle =
            errorText.takeIfNotBlank() ?: resources.getString(R.string.error_something_went_wrong)
        AlertDialogFragment.AlertDialogBuilder(requireContext())
            .setMessage(errorTitle)
            .setPositiveButtonText(R.string.ok)
            .build()
            .show(childFragmentManager, null)
    }

    override fun showSuccessView(type: CertificateType, profileScreenParamId: String) {
        // Dismisses the confirmation sheet first so it is not left open behind the success screen.
        hideBottomSheet()
        startDesignActivateCertificateSuccess(this, profileScreenParamId , type.type)
    }

    override fun onCertificateActivate(doOnError: () -> Unit) {
        // The error callback passed to this method goes to the presenter unchanged.
        presenter.activateCertificate(doOnError)
    }

    /**
     * Finds the sheet by the tag "ActivateCertificateBottomSheetDialog"; if no fragment has that
     * tag or it is another type, nothing is dismissed.
     */
    private fun hideBottomSheet() {
        (childFragmentManager.findFragmentByTag("ActivateCertificateBottomSheetDialog") as? ActivateCertificateBottomSheetDialogFragment)?.dismiss()
    }

}
