/*
 * Holds the sign-in methods on offer, each marked when chosen, with a loading flag; EMPTY has no
 * methods.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class AuthTypeSelectingViewState(
    val authTypes: List<AuthType> = emptyList(),
    val isLoading: Boolean = false
) {

    data class AuthType(
        val id: String = "",
        val title: String = "",
        val isSelected: Boolean = false
    )

    companion object {
        val EMPTY = AuthTypeSelectingViewState()
    }
}
