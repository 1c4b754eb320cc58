/*
 * Draws a line chart comparing the user's recorded weights with a flat desired-weight line.
 * onViewCreated sets up the chart's axes, colours and touch behaviour once. onScreenReady then
 * passes the account's body info and two palette colours to ChartBuilder. ChartBuilder works out
 * the day range from the measurements, sets the Y bounds, zooms so about three months fit on
 * screen, and builds one X label per day plus both data sets. Each point is placed on the X axis
 * by its day index counted from the first date.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class AchievementsWeightChartFragment : DesignMvpFragment<WeightChartView, WeightChartPresenter>(), WeightChartView {

    private lateinit var achievementsWeightChartView: LineChart

    override fun getComponentName() = "local/achievements_weight_chart"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_achievements_weight_chart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        achievementsWeightChartView = view.findViewById(R.id.achievementsWeightChartView)
        // An empty description and a disabled legend leave only the lines and axes on the chart.
        achievementsWeightChartView.setDescription("")
        achievementsWeightChartView.setGridBackgroundColor(palette.background)
        achievementsWeightChartView.legend.isEnabled = false

        val xAxis = achievementsWeightChartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = palette.textPrimary

        val yAxis = achievementsWeightChartView.axisLeft
        // Start-at-zero is turned off so the bounds that setYRange sets can take effect.
        yAxis.setStartAtZero(false)
        yAxis.textColor = palette.textPrimary
        achievementsWeightChartView.axisRight.isEnabled = false

        // Pinch zoom, double-tap zoom and highlighting are off, so ChartBuilder's zoom sets the
        // width of the visible window.
        achievementsWeightChartView.isScaleEnabled = false
        achievementsWeightChartView.isDoubleTapToZoomEnabled = false
        achievementsWeightChartView.isHighlightEnabled = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The view is passed as a lambda, so ChartBuilder reads the lateinit field only when it
        // draws.
        ChartBuilder(
                accountPrefs.bodyInfo,
                palette.positive,
                palette.icon,
                { achievementsWeightChartView }
        ).build()
    }

    class ChartBuilder(bodyInfo: BodyInfoModel,
                       private val desiredLineColor: Int,
                       private val normalLineColor: Int,
                       private val chartViewProvider: () -> LineChart) {

        /**
         * Calls the provider on each access instead of keeping the view.
         */
        private val chartView: LineChart get() = chartViewProvider.invoke()

        private val context: Context get() = chartViewProvider.invoke().context

        /**
         * The desired weight and the weight list are read from bodyInfo once, at construction.
         */
        private val desiredWeight: Float

        private val weights: List<Weight>

        private var minDate: Long = 0L
        private var maxDate: Long = 0L

        init {
            desiredWeight = bodyInfo.desiredWeight
            weights = bodyInfo.weights
        }

        /**
         * initDateRange must run first, because the labels, both lines and the zoom all read
         * minDate and maxDate.
         */
        fun build() {
            initDateRange()
            setYRange()
            setScale()
            val lineData = LineData(xValues).apply {
                addDataSet(desiredWeightLine)
                addDataSet(weightLine)
            }
            chartView.data = lineData
            chartView.invalidate()
        }

        /**
         * The first element is the start and the last element is the end, and the range is
         * stretched to at least MIN_DATE_SPAN. With no weights, the range runs from now to 90 days
         * ahead.
         */
        private fun initDateRange() {
            if (weights.isEmpty()) {
                minDate = System.currentTimeMillis()
                maxDate = minDate + MIN_DATE_SPAN
            } else {
                minDate = weights[0].date
                maxDate = max(weights[weights.size - 1].date, minDate + MIN_DATE_SPAN)
            }
        }

        /**
         * Whole days in the range plus one. For example, a span of 90 days gives 91.
         */
        private val xCount get() = ((maxDate - minDate) / DateUtils.DAY_IN_MILLIS).toInt() + 1

        private val xValues: List<String>
            get() {
                val calendar = TimeUtils.getCalendar(minDate)
                val labels: MutableList<String> = ArrayList()
                // The "MMM" pattern prints only the month, so every day in the same month gets the
                // same label.
                val format = SimpleDateFormat("MMM")
                while (calendar.timeInMillis <= maxDate) {
                    val label = format.format(Date(calendar.timeInMillis))
                    labels.add(label)
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                return labels
            }

        private val desiredWeightLine: LineDataSet
            get() {
                val values: MutableList<Entry> = ArrayList()
                // The inclusive range 0..xCount gives xCount + 1 flat entries at desiredWeight.
                for (i in 0..xCount) {
                    values.add(Entry(desiredWeight, i))
                }
                val dataSet = LineDataSet(values, "")
                dataSet.setDrawValues(false)
                dataSet.setDrawCircleHole(false)
                dataSet.setDrawCircles(false)
                dataSet.color = desiredLineColor
                return dataSet
            }

        private val weightLine: LineDataSet
            get() {
                val calendar = TimeUtils.getCalendar(minDate)
                val values: MutableList<Entry> = ArrayList()
                // The calendar and position are kept across measurements, so each search continues
                // from the previous day index. A measurement at or before the current calendar day
                // gets that same index.
                var position = 0
                for (weight in weights) {
                    // Step day by day to find the x index of this measurement
                    while (weight.date > calendar.timeInMillis) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        position++
                    }
                    values.add(Entry(weight.weight, position))
                }
                val dataSet = LineDataSet(values, "")
                dataSet.setDrawValues(false)
                dataSet.setDrawCircleHole(false)
                dataSet.color = normalLineColor
                dataSet.setCircleColor(normalLineColor)
                dataSet.lineWidth = context.resources.getDimension(R.dimen.weight_chart_line_width);
                dataSet.setCircleSize(context.resources.getDimension(R.dimen.weight_chart_circle_radius));

                return dataSet
            }

        /**
         * min and max start at desiredWeight, so the target line is always inside the Y bounds.
         * Example: a desired weight of 70 with weights of 72 and 68 gives an axis from 63 to 77.
         */
        private fun setYRange() {
            var min = desiredWeight
            var max = min
            for (weight in weights) {
                if (weight.weight < min) {
                    min = weight.weight
                } else if (weight.weight > max) {
                    max = weight.weight
                }
            }
            chartView.axisLeft.axisMinValue = min - Y_RANGE_DELTA
            chartView.axisLeft.axisMaxValue = max + Y_RANGE_DELTA
        }

        /**
         * Zooms X by the span divided by 90 days, so 90 days fill the view. A 180-day range gives
         * scale 2, which shows half of it at once.
         */
        private fun setScale() {
            val scale = (maxDate - minDate).toFloat() / MIN_DATE_SPAN
            chartView.zoom(scale, 1f, 0f, 0f)
        }
    }

    companion object {

        /**
         * Ninety days, counted as three 30-day months.
         */
        private const val MIN_DATE_SPAN: Long = 3 * 30 * DateUtils.DAY_IN_MILLIS

        /**
         * Padding, in weight units, added above and below the Y range.
         */
        private const val Y_RANGE_DELTA = 5

        fun newInstance(screen: String, args: Bundle? = null): AchievementsWeightChartFragment {
            return AchievementsWeightChartFragment().apply {
                // The screen's base bundle is created first, then any extra args are copied in.
                // Keys with the same name replace the base values.
                arguments = DesignFragment.getArgBundle(screen).also {
                    args?.let { args -> it.putAll(args) }
                }
            }
        }
    }
}
