package app.network

import app.api.FileLinkInfo
import app.api.OpeAccount
import app.api.SubscriptionResponse
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend's API: share links and channels (a link id and a channel uid name the same user),
 * their folders, download addresses, reports, events and purchases.
 */
interface NetworkClient {
    /** Body: link_id, version, current_page, page_size. */
    @POST("api/link/files")
    fun postLinkFiles(@Body body: RequestBody): Single<FileLinkInfo>

    /** Body: uid, version, current_page, page_size. */
    @POST("api/channel/files")
    fun getFileLink(@Body body: RequestBody): Single<FileLinkInfo>

    /** A folder of a user, by its path; current_page and page_size in the options. */
    @GET("api/user/{uid}/files")
    fun fetchUserFiles(@Path("uid") uid: String, @Query("dir_id") dirId: String?, @QueryMap options: Map<String?, String?>): Single<FileLinkInfo>

    @GET("api/user/{uid}/files")
    fun getFileLinkChild(@Path("uid") uid: String, @Query("dir_id") dirId: String, @QueryMap options: Map<String, String>): Single<FileLinkInfo>

    /** A user's uploads, newest first. Body: uid, index = [] or the last item's [id, name]. */
    @POST("api/channel/uploads")
    fun uploadFile(@Body body: RequestBody): Single<FileLinkInfo>

    @POST("api/channel/uploads")
    fun fetch(@Body body: RequestBody): Single<FileLinkInfo>

    /** The accounts recommended to a user. */
    @POST("api/ope/accounts")
    fun post(@Body body: RequestBody): Single<List<OpeAccount>>

    @GET("api/user/{uid}/url")
    fun getDownloadUrl(@Path("uid") userId: String, @Query("file_id") fileId: String, @QueryMap options: Map<String, String>): Single<String>

    @POST("api/purchase")
    fun uploadPurchase(@Body body: RequestBody): Single<SubscriptionResponse>

    /** A user's report of a file or link that breaks the rules. */
    @POST("api/violation")
    fun submitReport(@Body body: RequestBody): Single<String>

    /** The app's view, play and download reports. */
    @POST("api/report")
    fun report(@Body body: RequestBody): Single<ResponseBody>

    /** The tracking events. */
    @POST("api/event")
    fun event(@Body body: RequestBody): Single<ResponseBody>
}
