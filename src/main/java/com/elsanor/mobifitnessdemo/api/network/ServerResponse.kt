package com.elsanor.mobifitnessdemo.api.network

/**
 * Response content returned from the server, together with a flag telling whether
 * the requested resource was modified.
 *
 * @param result    The unpacked representation of the response content
 * @param isResourceModified    A flag to indicate if original request url's resource has changed
 */
class ServerResponse<out T>(@JvmField val result: T?, @JvmField val isResourceModified: Boolean) {

    companion object {

        /**
         * Marks the resource as changed; result may still be null.
         */
        @JvmStatic
        fun <T> newChangedResourceResponse(result: T?): ServerResponse<T> =
            ServerResponse(result, true)

        /**
         * Carries no result, so callers must check isResourceModified before reading result.
         */
        @JvmStatic
        fun <T> newUnchangedResourceResponse(): ServerResponse<T> = ServerResponse(null, false)

    }

}
