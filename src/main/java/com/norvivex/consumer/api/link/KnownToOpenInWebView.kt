package com.norvivex.consumer.api.link

/**
 * Marker for link types that are opened in the embedded web view.
 */
interface KnownToOpenInWebView
