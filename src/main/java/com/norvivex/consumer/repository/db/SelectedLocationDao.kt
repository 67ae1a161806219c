/*
 * Room DAO for the kiosk_process table, where the app keeps the kiosk location the user has
 * selected.
 */
package com.norvivex.consumer.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvivex.consumer.repository.data.KioskLocation

@Dao
interface SelectedLocationDao {

    /**
     * A location with an existing primary key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(selectedLocation: KioskLocation)

    @Query("DELETE from kiosk_process")
    fun deleteAll()

    /**
     * Room returns the first row if the table holds several.
     */
    @Query("SELECT * from kiosk_process")
    suspend fun getSelectedLocation(): KioskLocation

}
