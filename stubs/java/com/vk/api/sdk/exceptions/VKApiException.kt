// Stand-in for the VK SDK's API failure (a posting service, not served by the registry).
package com.vk.api.sdk.exceptions

class VKApiException(detailMessage: String) : Exception(detailMessage)
