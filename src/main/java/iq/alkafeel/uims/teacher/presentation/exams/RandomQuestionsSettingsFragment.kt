/*
 * Screen where a teacher turns random questions on or off for an exam and chooses how many
 * questions of each type are drawn. Loading the settings drives which of the progress, error and
 * form views is visible. A separate settings stream fills five picker rows, and submit sends the
 * pickers' values back in that same row order. Toggling the switch goes to the view model straight
 * away and is reverted when the server refuses.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentRandomQuestionsSettingsBinding

/**
 * Whether the exam gives each student questions at random, and how many of each type: rows 1 to 5 are single
 * choice, multiple choice, blanks, numbers and files, each with how many questions of the type there are and
 * their marks.
 */
@AndroidEntryPoint
class RandomQuestionsSettingsFragment : Hilt_RandomQuestionsSettingsFragment(R.layout.fragment_random_questions_settings) {

    /**
     * Bound in onCreateView; every other method assumes that has already happened.
     */
    lateinit var _binding: FragmentRandomQuestionsSettingsBinding

    /**
     * Fragment-scoped, so it lives only as long as this screen; mainViewModel is shared with the
     * activity and is used for logout.
     */
    val viewModel: RandomQuestionsSettingsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the constructor's layout id, so super always returns a view here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentRandomQuestionsSettingsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row order is the contract: index 0 is single choice through index 4 is files, for both
        // display and sending.
        val rows = with(_binding) {
            listOf(
                Triple(count1, totalCount1, totalDegree1), Triple(count2, totalCount2, totalDegree2), Triple(count3, totalCount3, totalDegree3),
                Triple(count4, totalCount4, totalDegree4), Triple(count5, totalCount5, totalDegree5)
            )
        }
        // zip pairs each question type with its row by position; the settings list must keep the
        // same five-type order as rows.
        viewModel.settingsLiveData.observe(viewLifecycleOwner) { settings ->
            listOf(settings.oneChoice, settings.multiChoice, settings.fillInTheBlanks, settings.number, settings.attachedFile)
                .zip(rows) { item, (count, totalCount, totalDegree) ->
                    count.minValue = 0
                    // The range is set before the value. For example, 12 single-choice questions
                    // in the bank with 5 chosen shows 5 on a picker running from 0 to 12.
                    count.maxValue = item.questionCount
                    count.value = item.numberOfQuestions
                    totalCount.setText(item.questionCount.toString())
                    totalDegree.setText(item.totalMarks.uimsFormat())
                }
        }
        // Loading shows only the progress view; NotAuthorized hides all three views and signs out.
        viewModel.loadSettings().observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading
            // Bad and Error share one error view; the form appears only on Success.
            _binding.errorViewContainer.isVisible = response is StatefulResponse.Error || response is StatefulResponse.Bad
            _binding.container.isVisible = response is StatefulResponse.Success
            if (response is StatefulResponse.Success) showEnabled(response.data.randomQuestionsEnable)
            if (response == StatefulResponse.NotAuthorized) mainViewModel.logout()
        }
        // Tapping the row goes through the switch's own click, so the listener below runs exactly
        // as it would for a direct tap.
        _binding.enabledContainer.setOnClickListener { _binding.enabled.performClick() }
        // Read after the click, isChecked holds the state the user is asking for.
        _binding.enabled.setOnClickListener { toggle(_binding.enabled.isChecked) }
        _binding.submit.setOnClickListener {
            // Reads the pickers in row order. Pickers showing 5, 3, 0, 2, 1 send single choice 5,
            // multiple choice 3, blanks 0, numbers 2 and files 1.
            val counts = rows.map { it.first.value }
            viewModel.send(counts[0], counts[1], counts[2], counts[3], counts[4])
                .observe(viewLifecycleOwner, answer(mainViewModel, _binding.submitProgressbar) {
                    Toasts.success(activity, getString(R.string.exam_saved))
                })
        }
    }

    /**
     * The settings rows are visible only while the switch is on.
     */
    private fun showEnabled(enabled: Boolean) {
        _binding.enabled.isChecked = enabled
        _binding.settingsContainer.isVisible = enabled
    }

    /** Turns random questions on or off; refused, the switch goes back. */
    private fun toggle(enabled: Boolean) = viewModel.toggleSettings(enabled).observe(viewLifecycleOwner) { response ->
        answer<Unit>(mainViewModel) { showEnabled(enabled) }.onChanged(response)
        // Runs after answer has toasted the failure; NotAuthorized and Loading leave the switch
        // where it is.
        if (response is StatefulResponse.Bad || response is StatefulResponse.Error) showEnabled(!enabled)
    }
}
