/*
 * Retrofit service describing the server's REST endpoints for accounts, alerts, notifications,
 * mail, schedules and uploads. Each suspend function becomes one HTTP request. Its relative path
 * is resolved against the base URL of the Retrofit instance that creates it, and that instance's
 * converters handle bodies and replies. Calls must run inside a coroutine, and a non-2xx reply is
 * thrown as an exception instead of being returned.
 */
package iq.alkafeel.uims.base.network

import iq.alkafeel.uims.base.network.request.auth.ChangePasswordRequest
import iq.alkafeel.uims.base.network.request.auth.LoginRequest
import iq.alkafeel.uims.base.network.request.auth.ReLoginRequest
import iq.alkafeel.uims.base.network.request.mail.ArchiveMailsRequest
import iq.alkafeel.uims.base.network.request.mail.ReplayMailRequest
import iq.alkafeel.uims.base.network.request.mail.SendMailRequest
import iq.alkafeel.uims.base.network.response.ApiAuthenticationResponse
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.MailResponseData
import iq.alkafeel.uims.base.network.response.MailsResponse
import iq.alkafeel.uims.base.network.response.ScheduleResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.domain.response.AlertsResponse
import iq.alkafeel.uims.domain.response.ApiBaseResponse
import iq.alkafeel.uims.domain.response.NotificationsResponse
import iq.alkafeel.uims.domain.response.UnreadNotificationResponse
import iq.alkafeel.uims.domain.response.UploadResponseData
import java.util.UUID
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Remote {

    @POST("Account/Authenticate")
    @Headers("Content-Type: application/json")
    suspend fun login(@Body loginRequest: LoginRequest): ApiAuthenticationResponse

    /**
     * Posts to the same Authenticate path as login; only the request body type differs.
     */
    @POST("Account/Authenticate")
    @Headers("Content-Type: application/json")
    suspend fun reLogin(@Body reLoginRequest: ReLoginRequest): ApiAuthenticationResponse

    @POST("Account/Logout")
    suspend fun logout(): ApiBaseResponse

    @POST("Account/ChangePassword")
    @Headers("Content-Type: application/json")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ApiBaseResponse

    @POST("Account/UpdateFcm")
    suspend fun updateFcm(@Query("FcmToken") fcmToken: String): ApiBaseResponse

    /**
     * Same endpoint as updateFcm, but the caller passes the Authorization header value itself.
     * Retrofit sends that string unchanged, so any scheme prefix must already be included.
     */
    @POST("Account/UpdateFcm")
    suspend fun updateFcmAfterLogin(@Query("FcmToken") fcmToken: String, @Header("Authorization")authToken: String): ApiBaseResponse

    @GET("Alerts/Get")
    suspend fun getAlerts(@Query("all") all: Boolean): AlertsResponse

    @GET("Notifications/Get")
    suspend fun getNotifications(@Query("take") take: Int, @Query("skip") skip: Int): NotificationsResponse

    @GET("Notifications/GetUnReadCount")
    suspend fun getUnReadNotifications(): ListResponse<UnreadNotificationResponse>



    @GET("Mails/Get")
    suspend fun getMails(@Query("mailType") mailType: Int, @Query("archiving") archived: Int): MailsResponse

    /**
     * Retrofit sends the UUID query value through its toString, giving the standard hyphenated
     * form.
     */
    @GET("Mails/Preview")
    suspend fun getMail(@Query("mailGuid") mailGuid: UUID, @Query("mailType") mailType: Int): SingleResponse<MailResponseData>

    @POST("Mails/Send")
    suspend fun sendMail(@Body sendMailRequest: SendMailRequest): ApiBaseResponse

    @POST("Mails/Reply")
    suspend fun replayToMail(@Body replayMailRequest: ReplayMailRequest): ApiBaseResponse

    /**
     * The body is a bare JSON array of mail GUIDs rather than an object wrapping them.
     */
    @POST("Mails/MarkAsRead")
    suspend fun markMailAsRead(@Body markAsReadRequest: List<UUID>): ApiBaseResponse

    @POST("Mails/Archiving")
    suspend fun archiveMails(@Body archiveMailsRequest: ArchiveMailsRequest): ApiBaseResponse

    /**
     * Like markMailAsRead, sends the GUIDs as a bare JSON array.
     */
    @POST("Mails/Delete")
    suspend fun deleteMails(@Body guids: List<UUID>): ApiBaseResponse


    @GET("Schedule/Get")
    suspend fun getSchedule(@Query("SectionGuid") sectionGuid: UUID, @Query("ScheduleType") type: Int): ScheduleResponse


    /**
     * Each part arrives prebuilt, so its form name and content type come from the caller; Retrofit
     * leaves out the metadata part when it is null.
     */
    @Multipart
    @POST("Uploader/UploadFile")
    suspend fun uploadFile(
            @Query("Location") type: String,
            @Part file: MultipartBody.Part,
            @Part junkMetadata: MultipartBody.Part?,
    ): SingleResponse<UploadResponseData>

}
