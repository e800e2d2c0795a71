/*
 * Shows the account's name, code and university, plus a list of its subjects. onCreateView binds
 * the layout before onViewCreated fills the fields and adds long-press copy handlers. The view
 * model's subjects LiveData then drives the progress bar and puts a new list adapter in place for
 * each result. On an authorization failure it logs out through the activity-scoped view model.
 */
package iq.alkafeel.uims.teacher.presentation.profile

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.utils.CopyAndShareUtils
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.ItemSubjectBinding
import iq.alkafeel.uims.teacher.databinding.PreviewTeacherProfileBinding
import iq.alkafeel.uims.teacher.domain.model.Subject

@AndroidEntryPoint
class ProfilePreviewFragment :
    Hilt_ProfilePreviewFragment(R.layout.preview_teacher_profile) {

    companion object {
        fun newInstance() = ProfilePreviewFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call inflates the layout passed to the constructor, so the result is non-null.
        // Binding it here makes _binding ready before onViewCreated reads it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = PreviewTeacherProfileBinding.bind(view)
        return view
    }

    /**
     * This is only assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: PreviewTeacherProfileBinding

    val viewModel: ProfilePreviewViewModel by viewModels()

    /**
     * This is shared with the host activity, so logout is called on the same instance the activity
     * holds.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.name.setText(viewModel.account.fullName)
        _binding.code.setText(viewModel.account.code)
        _binding.university.apply {
            when {
                // A null or blank university leaves the field empty and disables its container
                // instead.
                viewModel.account.universityName.isNullOrBlank() -> {
                    _binding.universityContainer.isEnabled = false
                }
                else -> setText(viewModel.account.universityName)
            }
            // TYPE_NULL keeps the soft keyboard away, so the field cannot be typed into while the
            // long-press copy still works.
            inputType = InputType.TYPE_NULL
        }

        // Copies the view's current text only while the fragment is attached to an activity.
        // Returning true consumes the long press; false lets it fall through, for example after
        // the fragment is detached.
        fun longClick(textView: TextView): Boolean {
            val activity = activity
            val text = textView.text ?: return false
            if (activity != null) {
                CopyAndShareUtils.copy(activity, text.toString())
                return true
            }
            return false
        }
        _binding.name.setOnLongClickListener {
            return@setOnLongClickListener longClick(_binding.name)
        }
        _binding.code.setOnLongClickListener {
            return@setOnLongClickListener longClick(_binding.code)
        }
        _binding.university.setOnLongClickListener {
            return@setOnLongClickListener longClick(_binding.university)
        }

        _binding.subjects.layoutManager = LinearLayoutManager(context)
        // Every read of subjects calls fetchLiveData again, so this observes the LiveData returned
        // by that call. Observation is tied to the view's lifecycle.
        viewModel.subjects.observe(viewLifecycleOwner) { response ->
            when (response) {
                is StatefulResponse.Success -> {
                    // Each result builds a new adapter instead of updating the existing one.
                    _binding.subjects.adapter = Adapter(requireContext(), response.data)
                    _binding.progressBar.visibility = View.GONE
                }
                is StatefulResponse.Loading -> {
                    _binding.progressBar.visibility = View.VISIBLE
                    // Cached subjects are shown while the remote call is still loading, and in
                    // that case the spinner is hidden at once.
                    if (response.localData != null) {
                        _binding.subjects.adapter =
                            Adapter(requireContext(), response.localData!!)
                        _binding.progressBar.visibility = View.GONE
                    }
                }
                is StatefulResponse.Bad -> {
                    _binding.progressBar.visibility = View.GONE
                    Toasts.error(activity, response.message)
                }
                is StatefulResponse.Error -> {
                    _binding.progressBar.visibility = View.GONE
                    Toasts.error(activity, response.message)
                }
                // The progress bar is left as it is here, because the screen is leaving through
                // logout.
                StatefulResponse.NotAuthorized -> {
                    Toasts.error(activity, resources.getString(R.string.invalid_access_token))
                    mainViewModel.logout()
                }
                StatefulResponse.InitialState_NoThing -> {}
            }
        }
    }

    inner class Adapter(
        context: Context,
        items: List<Subject>
    ) : RecyclerArrayAdapter<Subject>(context, items) {

        /**
         * The capital O matches the library's method name. Each row inflates its own
         * ItemSubjectBinding without attaching it to the parent.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Subject> {
            val binding =
                ItemSubjectBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        inner class ViewHolder(val _binding: ItemSubjectBinding) :
            BaseViewHolder<Subject>(_binding.root) {

            init {
                _binding.root.setOnClickListener {
                    // clicking a subject does nothing for now
                }
            }

            override fun setData(data: Subject) {
                super.setData(data)
                // The subject name goes in the title and its code in the subtitle.
                _binding.title.text = data.subjectName
                _binding.subTitle.text = data.subjectCode
            }
        }
    }

}
