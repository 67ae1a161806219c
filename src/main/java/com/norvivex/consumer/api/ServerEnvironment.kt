package com.norvivex.consumer.api

/**
 * The backends the app can talk to; the debug dialog switches between them
 */
enum class ServerEnvironment(val baseUrl: String) {
    PROD("https://api.shop.example/"),
    DEV("https://api.dev.shop.example/"),
    TEST("https://api.test.shop.example/")
}
