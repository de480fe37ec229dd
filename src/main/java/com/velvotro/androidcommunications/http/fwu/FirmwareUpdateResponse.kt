/*
 * Gson-mapped firmware update reply giving a version and a file URL.
 */
package com.velvotro.androidcommunications.http.fwu

import com.google.gson.annotations.SerializedName

data class FirmwareUpdateResponse(
    @SerializedName("version")
    val version: String,
    @SerializedName("fileUrl")
    val fileUrl: String
)
