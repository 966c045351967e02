/*
 * Reply envelope: a status code, an optional message and an optional payload.
 */
package com.jallenia.base.net

class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)
