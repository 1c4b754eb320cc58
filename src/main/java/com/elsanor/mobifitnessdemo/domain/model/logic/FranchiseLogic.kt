package com.elsanor.mobifitnessdemo.domain.model.logic

import rx.Observable

/**
 * The franchise's settings and design scheme, kept in FranchisePrefs.
 */
interface FranchiseLogic {

    /**
     * Loads the franchise settings and the design scheme and stores what changed.
     */
    fun updateFranchiseSettings(): Observable<Boolean>
}
