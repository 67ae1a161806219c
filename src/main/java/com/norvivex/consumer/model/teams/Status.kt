/*
 * Plain enum type with no constructor parameters or members.
 */
package com.norvivex.consumer.model.teams

enum class Status
