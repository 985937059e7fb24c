package network

import app.network.NetworkClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one HTTP client of the app and the backend's API on it. The backend's address is the
 * setting [SERVER_SETTING] (a system property, e.g. -Diplayer.server=http://127.0.0.1:8080/); a
 * client asked for after the setting changes talks to the new address. Unset, the requests fail
 * (the reserved name "unset.invalid" resolves nowhere) and the pages show their error states.
 */
object NetworkModule {
    const val SERVER_SETTING = "iplayer.server"

    /** The backend's key for download addresses (app.download.DownloadUrlFetcher): its Base64 without the closing "==". */
    const val KEY_SETTING = "iplayer.key"

    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private var retrofit: Retrofit? = null

    @Synchronized
    fun retrofit(): Retrofit {
        var url = System.getProperty(SERVER_SETTING) ?: "http://unset.invalid/"
        if (!url.endsWith("/")) url += "/"
        val current = retrofit
        if (current != null && current.baseUrl().toString() == url) return current
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
    }

    val retrofitLazy: Lazy<Retrofit>
        get() = lazy { retrofit() }

    fun provideNetworkClient(): NetworkClient = retrofit().create(NetworkClient::class.java)

    fun provideClient(): NetworkClient = provideNetworkClient()

    fun provideService(): NetworkClient = provideNetworkClient()

    fun getInstance(): NetworkClient = provideNetworkClient()

    fun api(): NetworkClient = provideNetworkClient()

    fun getClient(): OkHttpClient = okHttpClient

    fun client(): OkHttpClient = okHttpClient

    fun provideOkHttpClient(): OkHttpClient = okHttpClient
}
