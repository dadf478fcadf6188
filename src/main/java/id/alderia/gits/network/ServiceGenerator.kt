/*
 * Builds Retrofit service proxies on a shared OkHttp setup. createService and createGoogleService
 * each pick a base URL and a lenient kotlinx JSON converter, then build the builder returned by
 * getOkHttpClient into their client. On each request, the backend host rewrite runs first and the
 * header interceptor second. Connections are checked against the pins for BuildConfig.PINNED_HOST,
 * and 401 replies go to SessionAuthenticator. Every call to a create function makes a new client
 * and Retrofit instance.
 */
package id.alderia.gits.network

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import id.gits.gitsmvvmkotlin.BuildConfig
import java.util.concurrent.TimeUnit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory


@OptIn(ExperimentalSerializationApi::class)
fun <T> createGoogleService(context: Context, service: Class<T>): T {

    // Unknown keys are skipped. A null or unknown enum value for a non-nullable field with a
    // default falls back to that default. Null properties are left out when encoding.
    val DefaultJson = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
        explicitNulls = false
    }

    val builder = Retrofit.Builder()
        .baseUrl("https://maps.googleapis.com/maps/api/")
        .addConverterFactory(DefaultJson.asConverterFactory("application/json".toMediaType()))


    val client = getOkHttpClient(context)
    client.apply {
        builder.client(client.build())
    }
    val retrofit = builder.build()

    return retrofit.create(service)

}

@OptIn(ExperimentalSerializationApi::class)
fun <T> createService(context: Context, service: Class<T>): T {
    val DefaultJson = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
        explicitNulls = false
    }

    // Converters are tried in order: scalars go first, as the JSON converter claims every type
    // (String included), so plain-text bodies of String results are read as they are.
    val builder = Retrofit.Builder()
        .baseUrl("https://api.travel.example/v2/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(DefaultJson.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())


    // useSSL is true here, while createGoogleService takes the default of false.
    val client = getOkHttpClient(context, true)
    client.apply {
        builder.client(client.build())
    }
    val retrofit = builder.build()

    return retrofit.create(service)
}

/**
 * Returns the builder unbuilt, so callers can still change it before build(). Each call makes new
 * interceptor and authenticator instances.
 */
fun getOkHttpClient(context: Context, useSSL: Boolean = false): OkHttpClient.Builder {

    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    val authenticator = SessionAuthenticator(context)
    // header() replaces any value a service method already set for these names, rather than adding
    // a second one.
    val headerInterceptor = Interceptor { chain ->
        val original = chain.request()

        val request = original.newBuilder()
            .header("api_key", "Basic YOUR_API_KEY")
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build()

        chain.proceed(request)
    }
    val httpClient = OkHttpClient.Builder()
    // Application interceptors run in the order they are added, so the header interceptor sees the
    // request after the host rewrite.
    httpClient.addInterceptor(backendInterceptor)
    httpClient.addInterceptor(headerInterceptor)
    // OkHttp asks the authenticator only after a 401; SessionAuthenticator returns null, so the
    // request is not retried.
    httpClient.authenticator(authenticator)
    httpClient.certificatePinner(certificatePinner)
    httpClient.writeTimeout(60, TimeUnit.SECONDS)
    httpClient.readTimeout(60, TimeUnit.SECONDS)

    if (useSSL) {
        httpClient.certificatePinner(certificatePinner)
    }

    return httpClient
}


/**
 * Sends the app's API hosts (https://api.<name>.example/..., and any other api.* host the services
 * name) to BuildConfig.BACKEND_URL, keeping path and query; other hosts are left alone. Pinning then holds only for hosts that stay real.
 */
private val backendInterceptor = Interceptor { chain ->
    val request = chain.request()
    val url = request.url
    // For maps.googleapis.com neither test matches, so the request passes through unchanged. For
    // api.travel.example/v2/trips?x=1, only the scheme, host and port change, and /v2/trips?x=1 is
    // kept.
    if (!url.host.endsWith(".example") && !url.host.startsWith("api.")) return@Interceptor chain.proceed(request)
    // This is parsed on every request, and toHttpUrl throws if the value is not a valid http or
    // https URL.
    val backend = BuildConfig.BACKEND_URL.toHttpUrl()
    val rewritten = url.newBuilder()
        .scheme(backend.scheme)
        .host(backend.host)
        .port(backend.port)
        .build()
    chain.proceed(request.newBuilder().url(rewritten).build())
}

/**
 * As a getter, every access builds a new pinner. All three pins name one host, and OkHttp accepts
 * its chain if any pin matches.
 */
private val certificatePinner: CertificatePinner
    get() = CertificatePinner.Builder()
        .add(
            BuildConfig.PINNED_HOST,
            "sha256/hZVmwtQvti4NzAdS9RPIyC1fkn50gN7BHT4TVGqf1Eg=")
        .add(
            BuildConfig.PINNED_HOST,
            "sha256/4dyuUZeu2hXvdd+M54OP0rQ84GmkUXZa5YuQ8gFEz4M=")
        .add(
            BuildConfig.PINNED_HOST,
            "sha256/Wec45nQiFwKvHtuHxSAMGkt19k+uPSw9JlEkxhvYPHk=")
        .build()
