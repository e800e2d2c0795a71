/*
 * Backs the teacher's mail compose screen. It loads destinations and a section's students through
 * fetchLiveData, and keeps the picked attachment across view rebuilds. send reads the attachment,
 * uploads it when both file and mime type are set, and passes the uploaded file name, or null, to
 * the send use case. A failed upload ends the fetch before anything is sent. The reply target is
 * read from the navigation key in the saved state.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * The teacher's compose screen: a new mail goes to students of one of the teacher's sections in a
 * subject; a reply (the key's replayToGuid) goes back to the mail's sender. An attached file is
 * uploaded first.
 */
class MailSendViewModel @Inject constructor(
    private val uploadUseCase: UploadUseCase,
    private val sendMailUseCase: SendMailUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val getRemoteStudentsUseCase: GetRemoteStudentsUseCase,
    private val getLocalStudentsUseCase: GetLocalStudentsUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseViewModel(application) {

    /**
     * Read once at construction. The !! throws when the state handle has no key under that entry,
     * so the view model needs the fragment's navigation arguments.
     */
    val replayToGuid: UUID? =
        stateHandle.get<SendMailNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.replayToGuid

    /**
     * Set by the fragment after a pick and cleared on removal. Kept here so a rebuilt view still
     * shows the attachment.
     */
    var selectedFile: File? = null
    var selectedMimeType: String? = null

    /**
     * Passes only a remote source, unlike loadStudents, so no stored copy is offered first.
     */
    fun loadDestinations(): LiveData<StatefulResponse<SubjectsAndSectionsData>> =
        fetchLiveData(fetchRemote = { getRemoteSubjectsUseCase.execute(Unit) })

    /** The students of a section in its subject; the stored ones show while the server is asked. */
    fun loadStudents(section: Section): LiveData<StatefulResponse<List<Student>>> = fetchLiveData(
        fetchRemote = { getRemoteStudentsUseCase.execute(GetRemoteStudentsUseCase.Params(section.subjectGuid, section.guid)) },
        fetchLocal = { getLocalStudentsUseCase.execute(GetLocalStudentsUseCase.Params(section.subjectGuid, section.guid)) }
    )

    fun send(title: String, content: String, section: Section?, students: List<Student>): LiveData<StatefulResponse<Unit>> {
        // Captured before the fetch starts, so a change to the attachment after tapping send does
        // not alter this mail.
        val file = selectedFile
        val mimeType = selectedMimeType
        return fetchLiveData({
            // Example: a file with no mime type counts as no attachment, giving Ok(null) and a
            // mail sent without a file name.
            val upload = if (file == null || mimeType == null) Ok(null)
            else uploadUseCase.execute(
                UploadUseCase.Params(UUID.randomUUID(), ToUploadFile(file, file.name, mimeType, UploadRepository.UploadType.Mails))
            ).map { it.fileName }
            // andThen sends only on Ok, so an upload error becomes the result. Students are
            // reduced to their guids, and the section fields stay null when no section is given,
            // as for a reply.
            upload.andThen { fileName ->
                sendMailUseCase.execute(
                    SendMailUseCase.Params(
                        title, content, students.map { it.studentGuid },
                        section?.subjectGuid, section?.guid, replayToGuid, fileName
                    )
                )
            }
        })
    }
}
