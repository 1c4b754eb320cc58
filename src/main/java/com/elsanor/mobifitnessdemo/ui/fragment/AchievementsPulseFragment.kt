/*
 * Calculates two target pulse figures from an age the user types in. The figures are recomputed on
 * every edit of the age field. The field is pre-filled from the stored body info, and its value is
 * handed to the presenter when the fragment pauses. The age text is parsed on each read, and text
 * that is not a number counts as 0.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.LogHelper

import java.util.Locale

import kotlin.math.roundToInt

class AchievementsPulseFragment : DesignMvpFragment<AchievementPulseView, AchievementPulsePresenter>(), AchievementPulseView {
    private lateinit var ageField: EditText
    private lateinit var cardioPulseView: TextView
    private lateinit var fatBurningPulseView: TextView

    override fun getCanvasLayoutId(variant: String) = R.layout.component_achievement_pulse

    override fun getComponentName() = "local/achievements_pulse"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper) =
            spellingHelper.getString(R.string.target_pulse)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardioPulseView = view.findViewById(R.id.achievementsPulseCardioPulseView)
        fatBurningPulseView = view.findViewById(R.id.achievementsPulseFatBurningPulseView)
        ageField = view.findViewById(R.id.achievementsPulseAgeField)
        // Registered after the result views are looked up and before setText, so the pre-filled
        // age already runs through updatePulseViews.
        ageField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) = updatePulseViews()
        })
        ageField.setText(String.format(Locale.US, "%d", accountPrefs.bodyInfo.age))
    }

    override fun onPause() {
        super.onPause()
        // Passes the age currently in the field, which is 0 if it is blank or not a number.
        presenter.setAge(this.age)
    }

    /**
     * Trims the text and parses it; empty or non-numeric text gives 0 instead of throwing.
     */
    private val age: Int
        get() = try {
            ageField.text.toString().trim().toInt()
        } catch (e: NumberFormatException) {
            0
        }

    private fun updatePulseViews() {
        val currentAge = age
        // Base value 206.9 − 0.67 × age; for age 30 it is 206.9 − 20.1 = 186.8.
        val heart = ((206.9 - currentAge * 0.67))
        // The 80% share goes to the cardio view and the 70% share to the fat-burning view; for age
        // 30 these are 149.44 and 130.76, shown as 149 and 131.
        var minHeart = heart * 0.8
        var maxHeart = heart * 0.7
        // Unparsable or empty input reads as 0, and both figures are then shown as 0 rather than
        // being derived from 206.9.
        if (currentAge == 0) {
            minHeart = 0.0
            maxHeart = 0.0
        }

        LogHelper.i("-tag-", "pulse = " + minHeart + "  " + maxHeart)
        // Uses Locale.US so the digits are formatted the same way whatever the device locale is.
        cardioPulseView.text = String.format(Locale.US, "%d", minHeart.roundToInt())
        fatBurningPulseView.text = String.format(Locale.US, "%d", maxHeart.roundToInt())
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsPulseFragment {
            return AchievementsPulseFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    if (bundle != null) {
                        this.putAll(bundle)
                    }
                }
            }
        }
    }
}
