/*
 * Declares the Retrofit calls the student screens use; paths are relative to the base URL built in
 * ActivityModule, which ends in api/. Reads use GET and return wrappers around one item or a list,
 * while actions use POST and return only the base response. UUID query values are sent in their
 * string form.
 */
package iq.alkafeel.uims.student.data.network

import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.domain.response.ApiBaseResponse
import iq.alkafeel.uims.student.data.network.response.ExamDetailResponse
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo
import iq.alkafeel.uims.student.domain.model.DashboardDataDto
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.teacher.data.network.model.LectureDto
import java.util.UUID
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The student's endpoints of the LMS API.
 */
interface StudentRemote {

    @GET("Dashboard/Get")
    suspend fun dashboard(): SingleResponse<DashboardDataDto>

    @GET("Subjects/Get")
    suspend fun getSubjects(): ListResponse<Subject>

    /**
     * Retrofit repeats the stages parameter once for each list element, and an empty list sends no
     * stages parameter.
     */
    @GET("Lectures/Get")
    suspend fun getLectures(@Query("subjectGuid") subjectGuid: UUID, @Query("stages") stages: List<UUID>): ListResponse<LectureDto>

    @GET("Degrees/Get")
    suspend fun getDegrees(@Query("subjectGuid") subjectGuid: UUID): ListResponse<Degree>

    @GET("Exams/Get")
    suspend fun getExams(): ListResponse<Exam>

    /**
     * The data type is nullable, so a preview can arrive without a body and callers must handle
     * that case.
     */
    @GET("Exams/Preview")
    suspend fun getExam(@Query("examGuid") examGuid: UUID): SingleResponse<ExamDetailResponse?>

    /**
     * Both exam actions carry the exam id in the query string and send no request body.
     */
    @POST("Exams/Enter")
    suspend fun enterExam(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    @POST("Exams/Done")
    suspend fun doneExam(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    /**
     * The Gson converter serializes the request to JSON, and the header states that content type
     * explicitly.
     */
    @POST("Exams/Answer")
    @Headers("Content-Type: application/json")
    suspend fun answerQuestion(@Body request: AnswerQuestionRequest): ApiBaseResponse

    @POST("Attendance/Attend")
    suspend fun attend(@Query("token") token: String): ApiBaseResponse

    @GET("Students/GetBasicInfo")
    suspend fun getBasicInfo(): SingleResponse<StudentBasicInfo>

    /** The fields as form parts, with the new image when one is chosen. */
    @Multipart
    @POST("Students/EditBasicInfo")
    suspend fun editBasicInfo(@Part parts: List<MultipartBody.Part>): ApiBaseResponse
}
