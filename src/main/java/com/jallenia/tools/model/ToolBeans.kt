/*
 * Data classes for the fuel price rows and history events the tools endpoints return.
 */
package com.jallenia.tools.model

data class GasPriceBean(val province_id: Int, val province: String, val p92: String, val p95: String, val p98: String, val p0: String)

data class HistoryEventBean(val year: Int, val title: String)
