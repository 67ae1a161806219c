/*
 * Carries the name and amount of an applied program. Invoice reads both, and treats a null Program
 * as none.
 */
package com.norvivex.consumer.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Program (
    @SerializedName("ProgramApplied")
    val isProgramApplied : Boolean,
    @SerializedName("ProgramName")
    val name : String,
    @SerializedName("ProgramAmount")
    val amount : Double
): Serializable
