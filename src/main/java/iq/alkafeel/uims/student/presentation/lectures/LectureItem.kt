/*
 * Binds a UiLecture to its card and shares a lecture's name and link through the system chooser.
 * LecturesFragment calls show when it binds a card and again on each download update.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.ItemLectureBinding

/** Shows the lecture in its card, with its download's state. */
internal fun ItemLectureBinding.show(lecture: UiLecture) {
    title.text = lecture.lectureName
    teacherName.text = lecture.teacherName
    date.text = lecture.date.toLocalDate().format()
    fileType.text = lecture.extension
    size.text = lecture.fileSizeFormat
    val item = lecture.downloadableItem
    // A null downloadableItem counts as not downloading, so when downloading is true the item is
    // non-null below.
    val downloading = item?.state == 2
    // The spinner shows while progress is 0, then the progress view shows alone; for example, at
    // progress 35 the spinner is hidden.
    progressBar.isVisible = downloading && item!!.progress == 0
    progressView.isVisible = downloading
    progressView.progress = item?.progress ?: 0
    downloadFile.isEnabled = !downloading
    downloadFile.setText(if (item?.state == 3) R.string.lecture_open else R.string.mail_download)
}

/** Shares the lecture's name and link. */
internal fun Fragment.shareLecture(lecture: UiLecture) = startActivity(
    Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${lecture.lectureName}\n${lecture.fileUrl}"),
        lecture.lectureName
    )
)
