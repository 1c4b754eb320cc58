package com.elsanor.mobifitnessdemo.ui.common

import android.content.Intent
import android.os.Bundle

/**
 * An empty map leaves the intent untouched, so no component keys are written; each bundle is
 * stored under "COMPONENT:" plus its key.
 */
fun Intent.provideComponentsInfo(components: Map<String, Bundle> = emptyMap()): Intent =
    apply {
        if (components.isNotEmpty()) {
            putExtra("EXTRA_COMPONENTS", components.keys.toTypedArray())
            for (component in components)
                putExtra("COMPONENT:" + component.key, component.value)
        }
    }
