package id.alderia.gits.main.data.base

import android.content.Context
import id.alderia.gits.network.getOkHttpClient
import kc.ApiResultAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds an instant-car service: its responses carry Gson names (@SerializedName) and its calls
 * answer ApiResult, on the app's API host (sent to the backend setting by the app's HTTP client).
 */
fun <T> createInstantCarService(context: Context, service: Class<T>): T = Retrofit.Builder()
    .baseUrl("https://api.travel.example/v2/")
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(ApiResultAdapterFactory())
    .client(getOkHttpClient(context, true).build())
    .build()
    .create(service)
