/*
 * Room DAO for user_data, which holds the stored user rows.
 */
package com.norvivex.consumer.repository.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvivex.consumer.repository.data.User

@Dao
interface UserDao {

    /**
     * REPLACE matches rows by UserId, so inserting a user again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    /**
     * Room matches the row to delete by the user's UserId alone.
     */
    @Delete
    fun deleteUser(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<User>)

    /**
     * Returns the number of rows removed, zero when the table was empty.
     */
    @Query("DELETE from user_data")
    suspend fun deleteAllUsers(): Int

    /**
     * With several rows, Room returns only the first.
     */
    @Query("SELECT * from user_data")
    suspend fun getUser(): User

}
