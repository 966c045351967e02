/*
 * Calls DrivingTestApi through apiCall. Each method hands the service a fresh copy of params, so
 * the caller's map is never passed on.
 */
package com.jallenia.drivingtest.repository

import com.jallenia.base.net.ApiClient
import unnamed.DrivingTestApi
import unnamed.apiCall
import java.util.HashMap

class DriverRepository {
    private val api = ApiClient.create(DrivingTestApi::class.java)

    suspend fun getDriverLicenseType(params: HashMap<String, Any>) = apiCall { api.getDriverLicenseType(HashMap(params)) }

    suspend fun getDriverSchoolList(params: HashMap<String, Any>) = apiCall { api.getDriverSchoolList(HashMap(params)) }
}
