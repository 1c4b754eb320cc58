/*
 * One call at launch, whose checks arrive bundled in an InitChecksDto.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import rx.Observable

interface LaunchPreparingLogic {

    fun performLaunchUpdates(): Observable<InitChecksDto>
}
