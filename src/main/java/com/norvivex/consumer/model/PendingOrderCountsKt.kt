package com.norvivex.consumer.model
