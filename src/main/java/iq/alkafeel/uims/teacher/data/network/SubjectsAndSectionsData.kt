package iq.alkafeel.uims.teacher.data.network

import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Subject

/** The teacher's subjects and the sections each is taught to. */
data class SubjectsAndSectionsData(
    val subjects: List<Subject>,
    val sections: List<Section>
)
