/*
 * Accepts every string, including an empty one, by always returning true.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

internal object PrepareDataPredicate : (String) -> Boolean {
    override fun invoke(t:String): Boolean {
        return true
    }
}
