package com.jallenia.base.net

class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
