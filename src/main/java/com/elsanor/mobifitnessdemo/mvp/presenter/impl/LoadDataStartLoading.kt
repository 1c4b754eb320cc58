/*
 * Returns a copy of the profile model with isLoading set to true; other fields carry over through
 * copy.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

internal object LoadDataStartLoading : (ProfileNewViewModel) -> ProfileNewViewModel {
    override fun invoke(model:ProfileNewViewModel): ProfileNewViewModel {
        return model.copy(isLoading = true)
    }
}
