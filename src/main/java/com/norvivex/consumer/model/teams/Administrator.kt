/*
 * Holds an administrator's unsigned id, username and optional first and last names.
 */
package com.norvivex.consumer.model.teams

data class Administrator(
    val id: UInt,
    val username: String,
    val firstName: String?,
    val lastName: String?
)
