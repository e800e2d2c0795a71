package iq.alkafeel.uims.teacher.presentation.exams

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner

/**
 * What the exam screens show of a job's answer: progress while it runs, a failure's message, a sign-out for a
 * rejected session, else what onSuccess does with the result.
 */
internal fun <T> Fragment.answer(mainViewModel: MainViewModel, progress: View? = null, onSuccess: (T) -> Unit) =
    Observer<StatefulResponse<T>> { response ->
        progress?.isVisible = response is StatefulResponse.Loading
        when (response) {
            is StatefulResponse.Success -> onSuccess(response.data)
            is StatefulResponse.Bad -> Toasts.error(activity, response.message)
            is StatefulResponse.Error -> Toasts.error(activity, response.message)
            StatefulResponse.NotAuthorized -> mainViewModel.logout()
            else -> {}
        }
    }

/** A list's answer: the list, and the stored one while the server is asked. */
internal fun <T> Fragment.listAnswer(adapter: RecyclerArrayAdapter<T>, mainViewModel: MainViewModel): Observer<StatefulResponse<List<T>>> {
    val answer = answer<List<T>>(mainViewModel) { adapter.submitList(it) }
    return Observer { response ->
        if (response is StatefulResponse.Loading) response.localData?.let { adapter.submitList(it) } else answer.onChanged(response)
    }
}

/** A spinner of a binding (a raw type there) as the spinner of T it is. */
@Suppress("UNCHECKED_CAST")
internal fun <T> OutlineHintSpinner<*>.of() = this as OutlineHintSpinner<T>

@Suppress("UNCHECKED_CAST")
internal fun <T> ChipsSpinner<*>.of() = this as ChipsSpinner<T>

/** The spinner offers the items and tells its choice (null for none) to chosen. */
internal fun <T> Fragment.offer(spinner: OutlineHintSpinner<*>, items: LiveData<List<T>>, chosen: MutableLiveData<T>) {
    items.observe(viewLifecycleOwner) { spinner.of<T>().setItems(it) }
    spinner.of<T>().onSelection = { _, item -> chosen.value = item }
}

/** The chips spinner offers the items, all of them chosen. */
internal fun <T> ChipsSpinner<T>.offerAll(items: List<T>) {
    this.items = items
    select(items)
}

/** A search box: its text is searched when submitted, and clearing it searches nothing. */
internal fun searchBox(editText: EditText, submit: View, clear: View, search: (String?) -> Unit) {
    submit.setOnClickListener { search(editText.text?.toString()) }
    editText.setOnEditorActionListener { _, _, _ -> search(editText.text?.toString()); true }
    clear.setOnClickListener {
        editText.text = null
        search(null)
    }
}

/** The name of a question type. */
internal fun ExamQuestionType.nameRes() = when (this) {
    ExamQuestionType.OneChoice -> R.string.question_type_one_choice
    ExamQuestionType.MultiChoice -> R.string.question_type_multi_choice
    ExamQuestionType.FillInTheBlanks -> R.string.question_type_blank
    ExamQuestionType.Number -> R.string.question_type_number
    ExamQuestionType.AttachedFile -> R.string.question_type_file
}
