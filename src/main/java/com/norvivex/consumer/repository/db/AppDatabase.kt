/*
 * Room database with two tables, user_data and KioskLocation's table, each reached only through
 * its own DAO below.
 */
package com.norvivex.consumer.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.User

/**
 * After any change to either entity's columns, this version must rise, with a matching migration.
 */
@Database(entities = [User::class, KioskLocation::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun selectedLocationDao(): SelectedLocationDao
}
