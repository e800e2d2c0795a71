// Stand-in for classicmaterialtimepicker's models: a picked date (month 1-12) and time, 24- and 12-hour.
package com.michaldrabik.classicmaterialtimepicker.model

class CmtpDate(val year: Int, val month: Int, val day: Int)

class CmtpTime24(val hour: Int, val minute: Int)

class CmtpTime12(val hour: Int, val minute: Int, val pm: Boolean)
