/*
 * Retrofit service for the teacher's endpoints, grouped into dashboard, subjects, students,
 * lectures, attendance, degrees and exams. Each method is a suspend call: @Query values go into
 * the URL and @Body objects are serialized as the request body. Reads come back wrapped in
 * SingleResponse or ListResponse, and writes as a bare ApiBaseResponse. The Excel export alone
 * returns a raw ResponseBody, which whoever reads it must close. For a suspend method returning a
 * body type, Retrofit throws HttpException on a non-2xx status instead of returning.
 */
package iq.alkafeel.uims.teacher.data.network

import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.base.network.response.SingleResponse
import iq.alkafeel.uims.domain.response.ApiBaseResponse
import iq.alkafeel.uims.teacher.data.network.model.ExamResponse
import iq.alkafeel.uims.teacher.data.network.model.LectureDto
import iq.alkafeel.uims.teacher.data.network.model.StudentDto
import iq.alkafeel.uims.teacher.data.network.model.StudentExamResponse
import iq.alkafeel.uims.teacher.data.network.model.TeacherDashboardDto
import iq.alkafeel.uims.teacher.data.network.request.AddExamRequest
import iq.alkafeel.uims.teacher.data.network.request.AddExamStudentsRequest
import iq.alkafeel.uims.teacher.data.network.request.AddLectureRequest
import iq.alkafeel.uims.teacher.data.network.request.AddQuestionDegreeRequest
import iq.alkafeel.uims.teacher.data.network.request.AddQuestionRequest
import iq.alkafeel.uims.teacher.data.network.request.EditDegreesRequest
import iq.alkafeel.uims.teacher.data.network.request.EditExamRequest
import iq.alkafeel.uims.teacher.data.network.request.EditExtraDegreeRequest
import iq.alkafeel.uims.teacher.data.network.request.RandomQuestionsSettingRequest
import iq.alkafeel.uims.teacher.data.network.request.ReExamRequest
import iq.alkafeel.uims.teacher.data.network.request.RenameLectureRequest
import iq.alkafeel.uims.teacher.data.network.request.SaveAttendanceRequest
import iq.alkafeel.uims.teacher.domain.model.Attendance
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The teacher's part of the LMS API, under "$apiUrl/api/".
 */
interface TeacherRemote {

    /**
     * One call returns everything the dashboard shows: exams, alerts, schedule and mails.
     */
    @GET("TeacherDashboard/Get")
    suspend fun getDashboard(): SingleResponse<TeacherDashboardDto>

    /**
     * Subjects and sections arrive together in one SubjectsAndSectionsData.
     */
    @GET("TeacherSubjects/Get")
    suspend fun getSubjects(): SingleResponse<SubjectsAndSectionsData>

    /**
     * Both GUIDs are required; the students returned are those of that section for that subject.
     */
    @GET("TeacherStudents/Get")
    suspend fun getStudents(@Query("sectionGuid") sectionGuid: UUID, @Query("subjectGuid") subjectGuid: UUID): ListResponse<StudentDto>


    /**
     * Retrofit repeats the stages parameter once per list element, and an empty list adds no
     * stages parameter at all.
     */
    @GET("TeacherLectures/Get")
    suspend fun getLectures(@Query("subjectGuid") subjectGuid: UUID, @Query("stages") stages: List<UUID>): ListResponse<LectureDto>

    @POST("TeacherLectures/Add")
    suspend fun addLecture(@Body request: AddLectureRequest): ApiBaseResponse

    /**
     * A POST that carries only a query parameter and no body.
     */
    @POST("TeacherLectures/Delete")
    suspend fun deleteLecture(@Query("lectureGuid") lectureGuid: UUID): ApiBaseResponse

    @POST("TeacherLectures/Rename")
    suspend fun renameLecture(@Body request: RenameLectureRequest): ApiBaseResponse


    /**
     * The date is sent exactly as given, so its text format is the caller's choice.
     */
    @GET("TeacherAttendance/Get")
    suspend fun getAttendance(
        @Query("subjectGuid") subjectGuid: UUID, @Query("sectionGuid") sectionGuid: UUID, @Query("date") date: String
    ): ListResponse<Attendance>

    /**
     * Saves the attendance of all listed students in one request.
     */
    @POST("TeacherAttendance/Save")
    suspend fun saveAttendance(@Body request: SaveAttendanceRequest): ApiBaseResponse


    @GET("TeacherDegrees/GetCards")
    suspend fun getDegreeCards(): ListResponse<DegreeCard>

    /**
     * The use case's Params object is serialized directly as the body.
     */
    @POST("TeacherDegrees/AddCard")
    suspend fun addDegreeCard(@Body request: AddRemoteDegreesCardUseCase.Params): ApiBaseResponse

    @POST("TeacherDegrees/DeleteCard")
    suspend fun deleteDegreeCard(@Query("sessionGuid") sessionGuid: UUID): ApiBaseResponse

    /**
     * Degrees of one session for one section.
     */
    @GET("TeacherDegrees/Get")
    suspend fun getDegrees(@Query("sessionGuid") sessionGuid: UUID, @Query("sectionGuid") sectionGuid: UUID): ListResponse<StudentDegree>

    /**
     * The body is the serialized list, with one entry per degree.
     */
    @POST("TeacherDegrees/Edit")
    suspend fun editDegrees(@Body request: List<EditDegreesRequest>): ApiBaseResponse

    @POST("TeacherDegrees/Done")
    suspend fun degreesDone(@Query("sessionGuid") sessionGuid: UUID): ApiBaseResponse


    @GET("TeacherExams/Get")
    suspend fun getExams(): ListResponse<Exam>

    @POST("TeacherExams/Add")
    suspend fun addExam(@Body request: AddExamRequest): ApiBaseResponse

    @POST("TeacherExams/Edit")
    suspend fun editExam(@Body request: EditExamRequest): ApiBaseResponse

    @POST("TeacherExams/Delete")
    suspend fun deleteExam(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    /**
     * getExam and getQuestions reach different endpoints but parse into the same ExamResponse
     * shape.
     */
    @GET("TeacherExams/GetExam")
    suspend fun getExam(@Query("examGuid") examGuid: UUID): SingleResponse<ExamResponse>

    @GET("TeacherExams/GetQuestions")
    suspend fun getQuestions(@Query("examGuid") examGuid: UUID): SingleResponse<ExamResponse>

    @POST("TeacherExams/AddQuestion")
    suspend fun addQuestion(@Body request: AddQuestionRequest): ApiBaseResponse

    @POST("TeacherExams/DeleteQuestion")
    suspend fun deleteQuestion(@Query("questionGuid") questionGuid: UUID): ApiBaseResponse

    /**
     * Uses the same request type as adding students: an exam, its subject and section, and the
     * student GUIDs.
     */
    @POST("TeacherExams/EditStudents")
    suspend fun editExamsStudent(@Body request: AddExamStudentsRequest): ApiBaseResponse

    @GET("TeacherExams/GetStudents")
    suspend fun getExamStudents(@Query("examGuid") examGuid: UUID): ListResponse<StudentDto>

    @GET("TeacherExams/GetStudentsDegrees")
    suspend fun getStudentsWithDegrees(@Query("examGuid") examGuid: UUID): ListResponse<StudentExamDegree>

    @GET("TeacherExams/GetExtraDegrees")
    suspend fun getExtraDegrees(@Query("examGuid") examGuid: UUID): ListResponse<StudentExamExtraDegree>

    @POST("TeacherExams/EditExtraDegrees")
    suspend fun editExamsExtraDegree(@Body request: EditExtraDegreeRequest): ApiBaseResponse

    /**
     * Needs both GUIDs; the student part of the reply may be null.
     */
    @GET("TeacherExams/GetStudentQuestions")
    suspend fun getStudentQuestions(
        @Query("examGuid") examGuid: UUID, @Query("studentGuid") studentGuid: UUID
    ): SingleResponse<StudentExamResponse>

    /**
     * The mark is sent as text in the request, not as a number.
     */
    @POST("TeacherExams/AddQuestionDegree")
    suspend fun addQuestionDegree(@Body request: AddQuestionDegreeRequest): ApiBaseResponse

    @POST("TeacherExams/AutoCorrect")
    suspend fun autoCorrectAnswers(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    /**
     * Takes no on/off argument; only the exam GUID is sent.
     */
    @POST("TeacherExams/ToggleRandomQuestions")
    suspend fun toggleRandomQuestionsStatus(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    /**
     * The body carries the count of each question type used for random selection.
     */
    @POST("TeacherExams/SaveRandomQuestions")
    suspend fun saveRandomQuestionsSetting(@Body request: RandomQuestionsSettingRequest): ApiBaseResponse

    /**
     * Dates travel as strings formatted by the caller.
     */
    @POST("TeacherExams/ReExam")
    suspend fun reExam(@Body request: ReExamRequest): ApiBaseResponse

    @POST("TeacherExams/SendNotification")
    suspend fun sendExamNotification(@Query("examGuid") examGuid: UUID): ApiBaseResponse

    /** The results as an .xlsx file, its headings in the given language. */
    @GET("TeacherExams/ExportToExcel")
    suspend fun exportExamResultsToExcel(@Query("examGuid") examGuid: UUID, @Query("language") language: String): ResponseBody
}
