/*
 * Holds body stats and a weight history keyed by Long, and decides whether a new weight reaches
 * the desired target.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Weight

data class BodyInfoModel(
    val age: Int = 0,
    val height: Int = 0,
    val desiredWeight: Float = 0f,
    val desiredWeightSetAt: Long = 0L,
    val isReachedDesired: Boolean = false,
    val isSlimmingDown: Boolean = false,
    val weightHistory: Map<Long, Weight> = emptyMap()
) {

    /**
     * True only while the goal is unreached, it was set no later than the last entry, and date and
     * weight both differ from it; e.g. slimming toward 70, a 69.5 qualifies.
     */
    fun weightReachesDesired(date: Long, weight: Float): Boolean {
        val last = lastWeight ?: return false
        return if (isReachedDesired) false
        else desiredWeightSetAt > 0 && desiredWeightSetAt <= last.date && last.date != date
                && last.weight != weight
                && (weight == desiredWeight || isSlimmingDown == weight < desiredWeight)
    }

    /**
     * Picks the entry with the largest map key, whereas weights orders by Weight.date.
     */
    val lastWeight: Weight? get() = weightHistory.maxByOrNull { it.key }?.value

    val weights: List<Weight>
        get() = weightHistory.values.sortedBy { it.date }
}
