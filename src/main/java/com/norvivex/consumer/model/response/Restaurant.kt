package com.norvivex.consumer.model.response

/**
 * Placeholder model with no fields.
 */
class Restaurant {

}
