/*
 * Binds the views of the fragment_student_question layout to typed public fields. inflate builds
 * the view tree from the resource and then calls bind. bind looks up each required child ID
 * beneath the root in alphabetical order. It returns a fully populated instance, or throws a
 * NullPointerException naming the first ID it could not find. After that, callers work with
 * getRoot and the fields directly.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.BGradualProgress;
import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.teacher.R;

/**
 * Implements ViewBinding. Each field is final and set once by the private constructor, so a
 * binding always refers to the views of one inflated tree.
 */
public final class FragmentStudentQuestionBinding implements ViewBinding {
    /**
     * The root that bind received. It is exposed as a FrameLayout through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The four attachment fields are separate lookups of a ConstraintLayout, an image view and two
     * text views. Their nesting comes from the layout resource.
     */
    @NonNull
    public final ConstraintLayout attachmentContainer;

    @NonNull
    public final AppCompatImageView attachmentIcon;

    @NonNull
    public final AppCompatTextView attachmentSize;

    @NonNull
    public final AppCompatTextView attachmentTitle;

    /**
     * One of five TextInputEditText fields, along with hint, note, question and studentDegree.
     * Only studentDegree has a matching TextInputLayout field here.
     */
    @NonNull
    public final TextInputEditText degree;

    /**
     * Typed as plain View, so any widget under this ID is accepted and no class check beyond View
     * applies.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton downloadFile;

    /**
     * Distinct from progressView and sendProgressView. The three progress widgets have different
     * types and IDs and are bound independently.
     */
    @NonNull
    public final BGradualProgress downloadProgressView;

    @NonNull
    public final ErrorLottieView errorView;

    @NonNull
    public final FrameLayout errorViewContainer;

    @NonNull
    public final TextInputEditText hint;

    @NonNull
    public final TextInputEditText note;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ProgressLottieView progressView;

    @NonNull
    public final TextInputEditText question;

    @NonNull
    public final FrameLayout questionContent;

    @NonNull
    public final LinearLayoutCompat resultContainer;

    /**
     * A standard ProgressBar, separate from the ProgressLottieView held in progressView.
     */
    @NonNull
    public final ProgressBar sendProgressView;

    @NonNull
    public final TextInputEditText studentDegree;

    @NonNull
    public final TextInputLayout studentDegreeContainer;

    @NonNull
    public final MaterialButton submit;

    /**
     * Private, so instances come only from bind. The parameter order is alphabetical by ID name
     * and must match the single call inside bind. Several adjacent parameters share a type, so a
     * mismatch would still compile.
     */
    private FragmentStudentQuestionBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout attachmentContainer,
            @NonNull AppCompatImageView attachmentIcon,
            @NonNull AppCompatTextView attachmentSize,
            @NonNull AppCompatTextView attachmentTitle,
            @NonNull TextInputEditText degree,
            @NonNull View divider,
            @NonNull MaterialButton downloadFile,
            @NonNull BGradualProgress downloadProgressView,
            @NonNull ErrorLottieView errorView,
            @NonNull FrameLayout errorViewContainer,
            @NonNull TextInputEditText hint,
            @NonNull TextInputEditText note,
            @NonNull FrameLayout progressContainer,
            @NonNull ProgressLottieView progressView,
            @NonNull TextInputEditText question,
            @NonNull FrameLayout questionContent,
            @NonNull LinearLayoutCompat resultContainer,
            @NonNull ProgressBar sendProgressView,
            @NonNull TextInputEditText studentDegree,
            @NonNull TextInputLayout studentDegreeContainer,
            @NonNull MaterialButton submit
    ) {
        this.rootView = rootView;
        this.attachmentContainer = attachmentContainer;
        this.attachmentIcon = attachmentIcon;
        this.attachmentSize = attachmentSize;
        this.attachmentTitle = attachmentTitle;
        this.degree = degree;
        this.divider = divider;
        this.downloadFile = downloadFile;
        this.downloadProgressView = downloadProgressView;
        this.errorView = errorView;
        this.errorViewContainer = errorViewContainer;
        this.hint = hint;
        this.note = note;
        this.progressContainer = progressContainer;
        this.progressView = progressView;
        this.question = question;
        this.questionContent = questionContent;
        this.resultContainer = resultContainer;
        this.sendProgressView = sendProgressView;
        this.studentDegree = studentDegree;
        this.studentDegreeContainer = studentDegreeContainer;
        this.submit = submit;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the stored root, typed as FrameLayout rather than the View declared by the
        // interface.
        return rootView;
    }

    @NonNull
    public static FragmentStudentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudentQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off. Passing parent still gives the root layout
        // parameters suited to that parent, and attaching happens in the next step only if
        // requested.
        View root = inflater.inflate(R.layout.fragment_student_question, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same lookup pattern as the other bindings: id records the ID about to be searched, and a
     * null result breaks out to the throw. Example: if both hint and submit are absent, the
     * message names hint, because hint is searched first and the search stops there.
     */
    @NonNull
    public static FragmentStudentQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attachmentContainer;
            ConstraintLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainer == null) {
                break missingId;
            }
            id = R.id.attachmentIcon;
            AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }
            id = R.id.attachmentSize;
            AppCompatTextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
            if (attachmentSize == null) {
                break missingId;
            }
            id = R.id.attachmentTitle;
            AppCompatTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (attachmentTitle == null) {
                break missingId;
            }
            id = R.id.degree;
            TextInputEditText degree = ViewBindings.findChildViewById(rootView, id);
            if (degree == null) {
                break missingId;
            }
            id = R.id.divider;
            // Because the target type is View, the implicit cast after this lookup cannot fail.
            // Only a missing ID stops this step.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.downloadFile;
            MaterialButton downloadFile = ViewBindings.findChildViewById(rootView, id);
            if (downloadFile == null) {
                break missingId;
            }
            id = R.id.downloadProgressView;
            BGradualProgress downloadProgressView = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressView == null) {
                break missingId;
            }
            id = R.id.errorView;
            ErrorLottieView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.errorViewContainer;
            FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorViewContainer == null) {
                break missingId;
            }
            id = R.id.hint;
            TextInputEditText hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.note;
            TextInputEditText note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.progressView;
            ProgressLottieView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.question;
            TextInputEditText question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.questionContent;
            FrameLayout questionContent = ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }
            id = R.id.resultContainer;
            LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }
            id = R.id.sendProgressView;
            ProgressBar sendProgressView = ViewBindings.findChildViewById(rootView, id);
            if (sendProgressView == null) {
                break missingId;
            }
            id = R.id.studentDegree;
            TextInputEditText studentDegree = ViewBindings.findChildViewById(rootView, id);
            if (studentDegree == null) {
                break missingId;
            }
            id = R.id.studentDegreeContainer;
            TextInputLayout studentDegreeContainer = ViewBindings.findChildViewById(rootView, id);
            if (studentDegreeContainer == null) {
                break missingId;
            }
            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. A root of any class other than
            // FrameLayout fails at this cast with ClassCastException.
            return new FragmentStudentQuestionBinding((FrameLayout) rootView, attachmentContainer, attachmentIcon,
                    attachmentSize, attachmentTitle, degree, divider, downloadFile, downloadProgressView,
                    errorView, errorViewContainer, hint, note, progressContainer, progressView, question,
                    questionContent, resultContainer, sendProgressView, studentDegree, studentDegreeContainer,
                    submit);
        }
        // Converts the numeric ID left in id into its resource name for the message. The String
        // shares the label's name, which Java permits.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind never returns null and callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
