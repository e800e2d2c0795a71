/*
 * Holds typed references to the views of the fragment_random_questions_settings layout so callers
 * can use them without looking up IDs themselves. The two inflate methods turn the layout resource
 * into a view tree and hand its root to bind. bind searches beneath that root for every required
 * ID in a fixed order and builds an instance only when all of them are found. If one is missing,
 * it throws a NullPointerException that names the first missing ID. Callers then use getRoot as
 * the screen's view and the public final fields to read or change individual widgets.
 */
package iq.alkafeel.uims.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import iq.alkafeel.uims.commons.views.ErrorLottieView;
import iq.alkafeel.uims.commons.views.ProgressLottieView;
import iq.alkafeel.uims.teacher.R;

import it.sephiroth.android.library.numberpicker.NumberPicker;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. Every view field is final and assigned exactly once by the private constructor, so a
 * binding never changes which views it points at.
 */
public final class FragmentRandomQuestionsSettingsBinding implements ViewBinding {
    /**
     * The outermost view of the tree, the same object passed to bind, not a child found by ID. It
     * is private and reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * count1 through count5 are five pickers from an outside number-picker library, each bound
     * from its own ID. This class does not relate them to the totalCount or totalDegree fields
     * that share their digit.
     */
    @NonNull
    public final NumberPicker count1;

    @NonNull
    public final NumberPicker count2;

    @NonNull
    public final NumberPicker count3;

    @NonNull
    public final NumberPicker count4;

    @NonNull
    public final NumberPicker count5;

    /**
     * The switch and the enabledContainer below are looked up independently. Whether one sits
     * inside the other is decided by the layout resource.
     */
    @NonNull
    public final SwitchMaterial enabled;

    @NonNull
    public final RelativeLayout enabledContainer;

    /**
     * errorView and errorViewContainer are separate lookups. Code that shows or hides error state
     * can therefore act on either the view itself or its wrapping FrameLayout.
     */
    @NonNull
    public final ErrorLottieView errorView;

    @NonNull
    public final FrameLayout errorViewContainer;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ProgressLottieView progressView;

    @NonNull
    public final LinearLayoutCompat settingsContainer;

    /**
     * The button and the submitProgressbar that follows are two unrelated fields here. Any
     * switching between them is left to the caller.
     */
    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final ProgressBar submitProgressbar;

    /**
     * Five numbered edit texts. Their matching TextInputLayout fields follow as
     * totalCountContainer1 to totalCountContainer5.
     */
    @NonNull
    public final TextInputEditText totalCount1;

    @NonNull
    public final TextInputEditText totalCount2;

    @NonNull
    public final TextInputEditText totalCount3;

    @NonNull
    public final TextInputEditText totalCount4;

    @NonNull
    public final TextInputEditText totalCount5;

    @NonNull
    public final TextInputLayout totalCountContainer1;

    @NonNull
    public final TextInputLayout totalCountContainer2;

    @NonNull
    public final TextInputLayout totalCountContainer3;

    @NonNull
    public final TextInputLayout totalCountContainer4;

    @NonNull
    public final TextInputLayout totalCountContainer5;

    /**
     * Five numbered edit texts with matching totalDegreeContainer fields below. They are bound in
     * the same way as the totalCount group.
     */
    @NonNull
    public final TextInputEditText totalDegree1;

    @NonNull
    public final TextInputEditText totalDegree2;

    @NonNull
    public final TextInputEditText totalDegree3;

    @NonNull
    public final TextInputEditText totalDegree4;

    @NonNull
    public final TextInputEditText totalDegree5;

    @NonNull
    public final TextInputLayout totalDegreeContainer1;

    @NonNull
    public final TextInputLayout totalDegreeContainer2;

    @NonNull
    public final TextInputLayout totalDegreeContainer3;

    @NonNull
    public final TextInputLayout totalDegreeContainer4;

    @NonNull
    public final TextInputLayout totalDegreeContainer5;

    /**
     * Private, so bind is the only way to get an instance. Parameters follow the alphabetical
     * order of the ID names, which is also the order bind looks them up. Many parameters share a
     * type, so a swapped pair in the call inside bind would still compile and silently cross two
     * fields.
     */
    private FragmentRandomQuestionsSettingsBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout container,
            @NonNull NumberPicker count1,
            @NonNull NumberPicker count2,
            @NonNull NumberPicker count3,
            @NonNull NumberPicker count4,
            @NonNull NumberPicker count5,
            @NonNull SwitchMaterial enabled,
            @NonNull RelativeLayout enabledContainer,
            @NonNull ErrorLottieView errorView,
            @NonNull FrameLayout errorViewContainer,
            @NonNull FrameLayout progressContainer,
            @NonNull ProgressLottieView progressView,
            @NonNull LinearLayoutCompat settingsContainer,
            @NonNull MaterialButton submit,
            @NonNull ProgressBar submitProgressbar,
            @NonNull TextInputEditText totalCount1,
            @NonNull TextInputEditText totalCount2,
            @NonNull TextInputEditText totalCount3,
            @NonNull TextInputEditText totalCount4,
            @NonNull TextInputEditText totalCount5,
            @NonNull TextInputLayout totalCountContainer1,
            @NonNull TextInputLayout totalCountContainer2,
            @NonNull TextInputLayout totalCountContainer3,
            @NonNull TextInputLayout totalCountContainer4,
            @NonNull TextInputLayout totalCountContainer5,
            @NonNull TextInputEditText totalDegree1,
            @NonNull TextInputEditText totalDegree2,
            @NonNull TextInputEditText totalDegree3,
            @NonNull TextInputEditText totalDegree4,
            @NonNull TextInputEditText totalDegree5,
            @NonNull TextInputLayout totalDegreeContainer1,
            @NonNull TextInputLayout totalDegreeContainer2,
            @NonNull TextInputLayout totalDegreeContainer3,
            @NonNull TextInputLayout totalDegreeContainer4,
            @NonNull TextInputLayout totalDegreeContainer5
    ) {
        // Stores the root as received. bind has already cast it to FrameLayout before calling
        // here.
        this.rootView = rootView;
        this.container = container;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.count5 = count5;
        this.enabled = enabled;
        this.enabledContainer = enabledContainer;
        this.errorView = errorView;
        this.errorViewContainer = errorViewContainer;
        this.progressContainer = progressContainer;
        this.progressView = progressView;
        this.settingsContainer = settingsContainer;
        this.submit = submit;
        this.submitProgressbar = submitProgressbar;
        // The numbered groups are assigned in the same order as their parameters. When a group is
        // extended, keep field, parameter, assignment and lookup aligned.
        this.totalCount1 = totalCount1;
        this.totalCount2 = totalCount2;
        this.totalCount3 = totalCount3;
        this.totalCount4 = totalCount4;
        this.totalCount5 = totalCount5;
        this.totalCountContainer1 = totalCountContainer1;
        this.totalCountContainer2 = totalCountContainer2;
        this.totalCountContainer3 = totalCountContainer3;
        this.totalCountContainer4 = totalCountContainer4;
        this.totalCountContainer5 = totalCountContainer5;
        this.totalDegree1 = totalDegree1;
        this.totalDegree2 = totalDegree2;
        this.totalDegree3 = totalDegree3;
        this.totalDegree4 = totalDegree4;
        this.totalDegree5 = totalDegree5;
        this.totalDegreeContainer1 = totalDegreeContainer1;
        this.totalDegreeContainer2 = totalDegreeContainer2;
        this.totalDegreeContainer3 = totalDegreeContainer3;
        this.totalDegreeContainer4 = totalDegreeContainer4;
        this.totalDegreeContainer5 = totalDegreeContainer5;
    }

    /**
     * Narrows the View return type of the interface method to FrameLayout, so callers holding this
     * class get the concrete root type without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout parameters are therefore not
     * derived from any container, and the caller is responsible for placing the returned root.
     */
    @NonNull
    public static FragmentRandomQuestionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called on it
     * otherwise.
     */
    @NonNull
    public static FragmentRandomQuestionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag here is fixed regardless of attachToParent. Passing parent still lets the
        // inflater create layout parameters suited to that parent's type, while attachment is done
        // separately in the next step.
        View root = inflater.inflate(R.layout.fragment_random_questions_settings, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, using the layout parameters set during
            // inflation.
            parent.addView(root);
        }
        // bind only searches beneath the root, so it gives the same result whether or not the root
        // was just added to parent.
        return bind(root);
    }

    /**
     * Looks up each required ID among rootView's descendants through
     * ViewBindings.findChildViewById and stops at the first one that returns null. Example: if
     * container, count1 and count2 are found but count3 is not, id still holds R.id.count3 when
     * the break happens. The exception then names count3, and count4 onward are never searched.
     */
    @NonNull
    public static FragmentRandomQuestionsSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break and still names the ID
        // whose lookup failed.
        int id;
        // The block can only end normally through its return statement. Every break jumps to the
        // throw that follows it.
        missingId: {
            // id is set before each lookup, not after, so that a failed lookup leaves its own ID
            // in place for the error message.
            id = R.id.container;
            // The library method returns a generic type that Java casts to the declared class at
            // this assignment. A view of an incompatible class under this ID raises
            // ClassCastException here instead of taking the break.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.count1;
            NumberPicker count1 = ViewBindings.findChildViewById(rootView, id);
            if (count1 == null) {
                break missingId;
            }
            id = R.id.count2;
            NumberPicker count2 = ViewBindings.findChildViewById(rootView, id);
            if (count2 == null) {
                break missingId;
            }
            id = R.id.count3;
            NumberPicker count3 = ViewBindings.findChildViewById(rootView, id);
            if (count3 == null) {
                break missingId;
            }
            id = R.id.count4;
            NumberPicker count4 = ViewBindings.findChildViewById(rootView, id);
            if (count4 == null) {
                break missingId;
            }
            id = R.id.count5;
            NumberPicker count5 = ViewBindings.findChildViewById(rootView, id);
            if (count5 == null) {
                break missingId;
            }
            id = R.id.enabled;
            SwitchMaterial enabled = ViewBindings.findChildViewById(rootView, id);
            if (enabled == null) {
                break missingId;
            }
            id = R.id.enabledContainer;
            RelativeLayout enabledContainer = ViewBindings.findChildViewById(rootView, id);
            if (enabledContainer == null) {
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
            id = R.id.settingsContainer;
            LinearLayoutCompat settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }
            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.submitProgressbar;
            ProgressBar submitProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (submitProgressbar == null) {
                break missingId;
            }
            id = R.id.totalCount1;
            TextInputEditText totalCount1 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount1 == null) {
                break missingId;
            }
            id = R.id.totalCount2;
            TextInputEditText totalCount2 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount2 == null) {
                break missingId;
            }
            id = R.id.totalCount3;
            TextInputEditText totalCount3 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount3 == null) {
                break missingId;
            }
            id = R.id.totalCount4;
            TextInputEditText totalCount4 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount4 == null) {
                break missingId;
            }
            id = R.id.totalCount5;
            TextInputEditText totalCount5 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount5 == null) {
                break missingId;
            }
            id = R.id.totalCountContainer1;
            TextInputLayout totalCountContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (totalCountContainer1 == null) {
                break missingId;
            }
            id = R.id.totalCountContainer2;
            TextInputLayout totalCountContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (totalCountContainer2 == null) {
                break missingId;
            }
            id = R.id.totalCountContainer3;
            TextInputLayout totalCountContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (totalCountContainer3 == null) {
                break missingId;
            }
            id = R.id.totalCountContainer4;
            TextInputLayout totalCountContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (totalCountContainer4 == null) {
                break missingId;
            }
            id = R.id.totalCountContainer5;
            TextInputLayout totalCountContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (totalCountContainer5 == null) {
                break missingId;
            }
            id = R.id.totalDegree1;
            TextInputEditText totalDegree1 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegree1 == null) {
                break missingId;
            }
            id = R.id.totalDegree2;
            TextInputEditText totalDegree2 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegree2 == null) {
                break missingId;
            }
            id = R.id.totalDegree3;
            TextInputEditText totalDegree3 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegree3 == null) {
                break missingId;
            }
            id = R.id.totalDegree4;
            TextInputEditText totalDegree4 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegree4 == null) {
                break missingId;
            }
            id = R.id.totalDegree5;
            TextInputEditText totalDegree5 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegree5 == null) {
                break missingId;
            }
            id = R.id.totalDegreeContainer1;
            TextInputLayout totalDegreeContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegreeContainer1 == null) {
                break missingId;
            }
            id = R.id.totalDegreeContainer2;
            TextInputLayout totalDegreeContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegreeContainer2 == null) {
                break missingId;
            }
            id = R.id.totalDegreeContainer3;
            TextInputLayout totalDegreeContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegreeContainer3 == null) {
                break missingId;
            }
            id = R.id.totalDegreeContainer4;
            TextInputLayout totalDegreeContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegreeContainer4 == null) {
                break missingId;
            }
            id = R.id.totalDegreeContainer5;
            TextInputLayout totalDegreeContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (totalDegreeContainer5 == null) {
                break missingId;
            }

            // The cast of rootView runs only after every lookup has succeeded. A root that is not
            // a FrameLayout fails here with ClassCastException, not with the NullPointerException
            // below.
            return new FragmentRandomQuestionsSettingsBinding((FrameLayout) rootView, container, count1, count2,
                    count3, count4, count5, enabled, enabledContainer, errorView, errorViewContainer,
                    progressContainer, progressView, settingsContainer, submit, submitProgressbar, totalCount1,
                    totalCount2, totalCount3, totalCount4, totalCount5, totalCountContainer1, totalCountContainer2,
                    totalCountContainer3, totalCountContainer4, totalCountContainer5, totalDegree1, totalDegree2,
                    totalDegree3, totalDegree4, totalDegree5, totalDegreeContainer1, totalDegreeContainer2,
                    totalDegreeContainer3, totalDegreeContainer4, totalDegreeContainer5);
        }
        // getResourceName returns the full package:type/entry form of the ID. This local variable
        // and the block label share a name without conflict, because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull contract. Both inflate methods
        // pass this exception straight on to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
