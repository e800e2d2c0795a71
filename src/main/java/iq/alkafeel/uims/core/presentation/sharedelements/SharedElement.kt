package iq.alkafeel.uims.core.presentation.sharedelements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A view that moves from one screen to the next: its transition name on the source and target
 * screens.
 */
@Parcelize
data class SharedElement(val sourceTransitionName: String, val targetTransitionName: String) : Parcelable
