package com.jallenia.tools.repository

import com.jallenia.base.net.ApiClient
import com.jallenia.base.net.BaseResponse
import com.jallenia.tools.model.GasPriceBean
import com.jallenia.tools.model.HistoryEventBean
import unnamed.ApiCall
import unnamed.ApiPath
import unnamed.Params
import unnamed.apiCall

interface ToolsApi {
    @ApiCall
    @ApiPath("tools/translate")
    suspend fun translate(@Params params: HashMap<String, Any?>): BaseResponse<String>

    @ApiCall
    @ApiPath("tools/gasPrice")
    suspend fun gasPrice(@Params params: HashMap<String, Any?>): BaseResponse<List<GasPriceBean>>

    @ApiCall
    @ApiPath("tools/todayHistory")
    suspend fun todayHistory(@Params params: HashMap<String, Any?>): BaseResponse<List<HistoryEventBean>>
}

class ToolsRepository {
    private val api = ApiClient.create(ToolsApi::class.java)

    suspend fun translate(text: String) = apiCall { api.translate(hashMapOf("text" to text)) }

    suspend fun gasPrice() = apiCall { api.gasPrice(hashMapOf()) }

    suspend fun todayHistory(month: Int, day: Int) = apiCall { api.todayHistory(hashMapOf("month" to month, "day" to day)) }
}
