/*
 * Shows one schedule entry in a large-styled dialog. On construction it inflates the detail layout
 * and copies the item's subject, start and end times, teacher, room, location, capacity and notes
 * into its views. It then wires the close button to dismiss the dialog and hands the filled view
 * to setView.
 */
package iq.alkafeel.uims.core.presentation.schedule

import android.content.Context
import android.view.LayoutInflater

import com.yarolegovich.lovelydialog.LovelyCustomDialog

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ScheduleDetailBinding
import iq.alkafeel.uims.domain.model.ScheduleItem

/**
 * A custom Dialog for showing details of [ScheduleItem]
 */
class ScheduleDetailDialog(
    context: Context,
    val scheduleItem: ScheduleItem
) : LovelyCustomDialog(context, R.style.Dialog_large) {

    val _binding = ScheduleDetailBinding.inflate(LayoutInflater.from(context))

    init {
        _binding.apply {
            title.text = scheduleItem.subjectName
            fromTime.text = scheduleItem.fromTime
                .toLocalTime()
                .format()
            toTime.text = scheduleItem.toTime
                .toLocalTime()
                .format()
            teacherName.text = scheduleItem.teacherName
            room.text = scheduleItem.roomName
            roomLocation.text = scheduleItem.roomLocation
            seatsCount.text = scheduleItem.roomCapacity.toString()
            notes.text = scheduleItem.description

            close.setOnClickListener { dismiss() }
        }

        // The root is attached only after every field is bound.
        setView(_binding.root)
    }
}
