/*
 * Keeps views added to one container under string tags, so that each tag maps to at most one child
 * view. The map and the container's children are changed together on every add and remove.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

class SharedViewManagerImpl(
    private val container: ViewGroup,
    private val isAddAllowed: () -> Boolean = { true }
) : SharedViewManager {

    private val sharedViewsMap = mutableMapOf<String, View>()

    override fun addView(tag: String, create: (container: ViewGroup) -> View): Boolean {
        if (!isAddAllowed()) return false
        // A repeated tag returns false before create runs, so the factory is not called and the
        // view already stored stays in place.
        if (sharedViewsMap.containsKey(tag)) return false
        val view = create(container)
        container.addView(view)
        sharedViewsMap[tag] = view
        return true
    }

    override fun removeView(tag: String) {
        sharedViewsMap.remove(tag)?.let { view ->
            container.removeView(view)
        }
    }

    override fun getView(tag: String): View? {
        return sharedViewsMap[tag]
    }
}
