/*
 * Lists delivery states, each paired with its exact string form.
 */
package com.norvivex.consumer.model

enum class DeliveryStatus(val string: String) {
	CREATED("CREATED"),
	DELIVERED("DELIVERED"),
	ON_TIME("ON_TIME"),
	LATE("LATE"),
	CANCELED("CANCELED");
}
