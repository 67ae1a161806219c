package com.norvivex.consumer.repository.user

const val REPOSITORY_DEBOUNCE_TIME = 400L
