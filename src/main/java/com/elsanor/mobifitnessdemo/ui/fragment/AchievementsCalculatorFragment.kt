/*
 * A small body calculator. The weight and height fields drive a live body mass index, all three
 * fields start from the stored body info, and onPause writes them back. A changed weight goes into
 * the history under the start of today. Two buttons open the chart and the help screen as separate
 * design activities.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import org.joda.time.DateTime
import java.util.Locale

/**
 * Body mass index from the weight and height kept in the body info, which the weight chart reads.
 */
class AchievementsCalculatorFragment : DesignMvpFragment<MvpView, AchievementCalculatorPresenter>(), MvpView {

    companion object {
        fun newInstance(screenName: String): AchievementsCalculatorFragment = AchievementsCalculatorFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var weightField: EditText
    private lateinit var heightField: EditText
    private lateinit var desiredWeightField: EditText
    private lateinit var bmiValueView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weightField = view.findViewById(R.id.achievementsCalculatorWeightField)
        heightField = view.findViewById(R.id.achievementsCalculatorHeightField)
        desiredWeightField = view.findViewById(R.id.achievementsCalculatorDesiredWeightField)
        bmiValueView = view.findViewById(R.id.achievementsCalculatorBmiValueView)
        view.findViewById<View>(R.id.achievementsCalculatorChartButton)
            .setOnClickListener { startComponent("local/achievements_weight_chart") }
        view.findViewById<View>(R.id.achievementsCalculatorHelpButton2)
            .setOnClickListener { startComponent("local/achievements_imt") }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only weight and height are watched, since the desired weight plays no part in the
            // index.
            override fun afterTextChanged(editable: Editable) = updateBmi()
        }
        weightField.addTextChangedListener(watcher)
        heightField.addTextChangedListener(watcher)

        // The watcher is attached before the stored values are set, so filling the fields also
        // fills the index.
        val bodyInfo = accountPrefs.bodyInfo
        // A zero height or desired weight means unset and leaves the field empty.
        if (bodyInfo.height > 0) heightField.setText(bodyInfo.height.toString())
        if (bodyInfo.desiredWeight > 0) desiredWeightField.setText(format(bodyInfo.desiredWeight))
        bodyInfo.lastWeight?.let { weightField.setText(format(it.weight)) }
    }

    override fun onPause() {
        super.onPause()
        // Saved on pause, like the age on the pulse screen; a new weight becomes today's reading
        val bodyInfo = accountPrefs.bodyInfo
        val weight = weightField.floatValue()
        // Midnight of today is the key, so a second change on the same day replaces that day's
        // entry, because map plus pair overwrites an existing key.
        val today = DateTime.now().withTimeAtStartOfDay().millis
        // An empty or zero weight, or one equal to the last reading, leaves the history as it was.
        val weightHistory = if (weight > 0 && weight != bodyInfo.lastWeight?.weight) {
            bodyInfo.weightHistory + (today to Weight(today, weight))
        } else {
            bodyInfo.weightHistory
        }
        // Height is truncated by toInt, so 172.8 is saved as 172; an emptied field saves 0.
        accountPrefs.updateBodyInfo(
            bodyInfo.copy(
                height = heightField.floatValue().toInt(),
                desiredWeight = desiredWeightField.floatValue(),
                weightHistory = weightHistory
            )
        )
    }

    private fun updateBmi() {
        val weight = weightField.floatValue()
        // Centimetres become metres: 70 kg at 175 cm gives 70 / (1.75 × 1.75) ≈ 22.86, shown as
        // 22.9; a missing value clears the text.
        val height = heightField.floatValue() / 100
        bmiValueView.text = if (weight > 0 && height > 0) format(weight / (height * height)) else ""
    }

    private fun startComponent(id: String) {
        val activity = activity ?: return
        // The single component gets an empty argument bundle under its own id.
        startActivity(DesignActivity.createDesignIntent(activity, id, components = mapOf(id to Bundle())))
    }

    // Empty or non-numeric text counts as 0
    private fun EditText.floatValue(): Float = text.toString().trim().replace(',', '.').toFloatOrNull() ?: 0f

    /**
     * Locale.US keeps a dot as the separator, so a formatted value parses again through
     * floatValue; 72.46 becomes 72.5.
     */
    private fun format(value: Float) = String.format(Locale.US, "%.1f", value)

    override fun getComponentName() = "local/achievements_calculator"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_achievements_calculator
}
