/*
 * Adds no members to MvpView, so an implementer needs only what MvpView itself requires.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface StartView : MvpView {

}
