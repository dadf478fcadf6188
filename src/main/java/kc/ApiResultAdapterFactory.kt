/*
 * Adapts Retrofit calls so that failures come back as values instead of exceptions. The factory
 * checks the declared return type, the adapter wraps each call, and the wrapping call maps every
 * answer or failure to an ApiResult. That result is always handed on as a successful Retrofit
 * response.
 */
package kc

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
 * Lets Retrofit services return [ApiResult] (from a suspend function, or wrapped in a [Call]): a
 * 2xx answer becomes Success with its body, another answer ApiError with the error body read by
 * the converter Retrofit has for the error type, a failed connection NetworkError.
 */
class ApiResultAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory. A raw Call without type
        // arguments is not taken.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        // For ApiResult<User, ErrorBody>, User is what Retrofit's body converter parses. ErrorBody
        // gets its own converter, looked up once per service method.
        val successType = getParameterUpperBound(0, callType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return ApiResultAdapter(successType, errorConverter)
    }
}

private class ApiResultAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<ApiResult<Any, Any>>> {
    /**
     * Telling Retrofit the success type makes its converter parse 2xx bodies into that type.
     */
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<ApiResult<Any, Any>> = ApiResultCall(call, successType, errorConverter)
}

private class ApiResultCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<ApiResult<Any, Any>> {

    override fun enqueue(callback: Callback<ApiResult<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Even failures are passed to onResponse, so callers of this call never see
                // onFailure.
                callback.onResponse(this@ApiResultCall, Response.success(toApiResult(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(failure(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<Any, Any>> {
        // Any exception from the real call, including one thrown by its converter, becomes a
        // result instead of being thrown.
        val result = try {
            toApiResult(delegate.execute())
        } catch (t: Throwable) {
            failure(t)
        }
        return Response.success(result)
    }

    private fun toApiResult(response: Response<Any>): ApiResult<Any, Any> {
        val code = response.code()
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> ApiResult.Success(body, code)
                // A 2xx answer with no body counts as success only when the declared type is Unit.
                // For example, a 204 for ApiResult<Unit, E> becomes Success(Unit, 204).
                successType == Unit::class.java -> ApiResult.Success(Unit, code)
                else -> ApiResult.UnknownError(IllegalStateException("Empty response body"), code)
            }
        }
        val errorBody = response.errorBody()
        val converted = try {
            // A missing or empty error body gives ApiError with a null error. A body the converter
            // cannot parse gives UnknownError with the status code.
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            return ApiResult.UnknownError(e, code)
        }
        return ApiResult.ApiError(converted, code)
    }

    /**
     * An IOException marks a connection problem. Anything else, such as a parsing failure, becomes
     * UnknownError with no status code.
     */
    private fun failure(t: Throwable): ApiResult<Any, Any> =
        if (t is IOException) ApiResult.NetworkError(t) else ApiResult.UnknownError(t)

    /**
     * The copy keeps both converters but clones the underlying call, so it can run again.
     */
    override fun clone(): Call<ApiResult<Any, Any>> = ApiResultCall(delegate.clone(), successType, errorConverter)
    /**
     * The remaining members forward to the wrapped call, so cancelling or timing out acts on the
     * real request.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
