/*
 * Gson-serialized request body carrying client, device uuid, firmware version and hardware code
 * fields, each mapped under its own property name.
 */
package com.velvotro.androidcommunications.http.fwu

import com.google.gson.annotations.SerializedName

data class FirmwareUpdateRequest(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("firmwareVersion")
    val firmwareVersion: String,
    @SerializedName("hardwareCode")
    val hardwareCode: String
)
