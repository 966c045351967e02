/*
 * Creates Retrofit services with Gson parsing on an OkHttp client carrying ConfigInterceptor.
 */
package com.jallenia.base.net

import com.jallenia.base.config.ProjectConfig
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap

object ApiClient {
    /** The backend's address; the system property api.base.url or a test may point it elsewhere. */
    var baseUrl: String = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    /**
     * A new Retrofit and OkHttpClient are built on each call, so a changed baseUrl affects only
     * services created afterwards.
     */
    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(ConfigInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    /** Applies the Config hooks to each call: common params and beforeRequest on the form, beforeResponse on the reply. */
    private object ConfigInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val config = ProjectConfig.config
            val request = chain.request()
            val params = HashMap<String, Any>()
            (request.body() as? FormBody)?.let { form -> for (i in 0 until form.size()) params[form.name(i)] = form.value(i) }
            val form = FormBody.Builder()
            config.beforeRequest(config.requestCommonParams(params), request.url().toString()).forEach { (k, v) -> form.add(k, v.toString()) }
            // Whatever the original method and body, the call goes out as a POST with the rebuilt
            // form, each value sent as its toString().
            val response = chain.proceed(request.newBuilder().post(form.build()).build())
            // string() consumes the body, so the reply is rebuilt with the rewritten text and the
            // original content type.
            val body = response.body() ?: return response
            val text = config.beforeResponse(body.string())
            return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build()
        }
    }
}
