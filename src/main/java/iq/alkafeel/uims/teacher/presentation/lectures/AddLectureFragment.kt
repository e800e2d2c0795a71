/*
 * Screen with a file picker, a stage chooser and a name field that submits a new lecture through
 * AddLectureViewModel. The picker callback stores the saved file and its MIME type in the view
 * model. onViewCreated binds the chips, the file label, the progress bar and the submit button to
 * view model state. Results are shown through the activity-scoped MainViewModel, which also
 * navigates back. Selections are kept in the view model and reapplied each time the view is
 * rebuilt.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner
import iq.alkafeel.uims.teacher.presentation.savePicked
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * Adds a lecture: a file, the stages it is for and its name; the file uploads with its progress shown,
 * then the lecture is registered and the screen closes.
 */
@AndroidEntryPoint
class AddLectureFragment : Hilt_AddLectureFragment(R.layout.te_fragment_add_lecture) {

    companion object {
        fun newInstance() = AddLectureFragment()
    }

    /**
     * Scoped to this fragment, so the picked file and stages survive view recreation.
     */
    val viewModel: AddLectureViewModel by viewModels()

    /**
     * Shared with the host activity. Used here for result display and navigation back.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Registered at construction, because launchers have to exist before the fragment starts. A
     * cancelled pick gives a null uri and changes nothing, as does a null result from savePicked.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { savePicked(it) }?.let { (file, mimeType) ->
            viewModel.selectedMimeType = mimeType
            // The MIME type is stored first, because setting the value notifies observers such as
            // the file name label immediately.
            viewModel.selectedFile.value = file
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fileName = view.findViewById<TextView>(R.id.fileName)
        val name = view.findViewById<EditText>(R.id.lectureName)
        val progress = view.findViewById<ProgressBar>(R.id.uploadProgress)
        val stages = view.findViewById<ChipsSpinner<UiStage>>(R.id.stagesSpinner)
        stages.items = viewModel.stages
        // The chips are rebuilt with every view, so any earlier selection is reapplied from the
        // view model.
        viewModel.selectedStages?.let { stages.select(it) }
        stages.onSelection = { viewModel.selectedStages = it }
        view.findViewById<View>(R.id.chooseFile).setOnClickListener { pickFile.launch("*/*") }
        viewModel.selectedFile.observe(viewLifecycleOwner) { fileName.text = it.name }
        viewModel.sendLiveData.observe(viewLifecycleOwner) { response ->
            (response as? StatefulResponse.Loading)?.localData?.let { progress.progress = it.overallProgress().toInt() }
            // Leaves the screen only when showResult returns true.
            if (showResult(response, mainViewModel, progress)) mainViewModel.goBack()
        }
        // The name is read when submit is clicked, not when the view is created.
        view.findViewById<View>(R.id.submit).setOnClickListener { viewModel.send(name.text.toString()) }
    }
}
