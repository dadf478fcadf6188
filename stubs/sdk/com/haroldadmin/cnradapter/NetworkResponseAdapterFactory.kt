// Stand-in for NetworkResponseAdapter (com.haroldadmin:NetworkResponseAdapter), which no registry serves.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit services return [NetworkResponse]: as the result of a suspend function, or wrapped
 * in a [Call]. Error bodies are read with the converter that Retrofit has for the error type.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResponse::class.java || callType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, callType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successType, errorConverter)
    }
}

private class NetworkResponseAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, successType, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            failure(t)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val headers = response.headers()
        val code = response.code()
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> NetworkResponse.Success(body, headers, code)
                successType == Unit::class.java -> NetworkResponse.Success(Unit, headers, code)
                else -> NetworkResponse.UnknownError(IllegalStateException("Empty response body"), code, headers)
            }
        }
        val errorBody = response.errorBody()
        val converted = try {
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(e, code, headers)
        }
        return NetworkResponse.ServerError(converted, code, headers)
    }

    private fun failure(t: Throwable): NetworkResponse<Any, Any> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
