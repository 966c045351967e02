/*
 * Wraps three form-encoded POST endpoints of the tools service: translation, fuel prices and
 * today-in-history. ToolsApi declares the calls, each taking its form fields as a map.
 * ToolsRepository builds those maps and runs each call through apiCall.
 */
package com.jallenia.tools.repository

import com.jallenia.base.net.ApiClient
import com.jallenia.base.net.BaseResponse
import com.jallenia.tools.model.GasPriceBean
import com.jallenia.tools.model.HistoryEventBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.apiCall

interface ToolsApi {
    @FormUrlEncoded
    @POST("tools/translate")
    suspend fun translate(@FieldMap params: HashMap<String, Any?>): BaseResponse<String>

    @FormUrlEncoded
    @POST("tools/gasPrice")
    suspend fun gasPrice(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<GasPriceBean>>

    @FormUrlEncoded
    @POST("tools/todayHistory")
    suspend fun todayHistory(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<HistoryEventBean>>
}

class ToolsRepository {
    /**
     * The API object is created once per repository instance, at construction.
     */
    private val api = ApiClient.create(ToolsApi::class.java)

    suspend fun translate(text: String) = apiCall { api.translate(hashMapOf("text" to text)) }

    /**
     * Fuel prices take no form fields, so the map is empty.
     */
    suspend fun gasPrice() = apiCall { api.gasPrice(hashMapOf()) }

    suspend fun todayHistory(month: Int, day: Int) = apiCall { api.todayHistory(hashMapOf("month" to month, "day" to day)) }
}
