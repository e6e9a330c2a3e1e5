package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

/**
 * Описатель периода дат.
 *
 * @param fromDesc описатель начала периода.
 * @param toDesc описатель конца периода.
 */
data class DatePeriodDesc(val fromDesc: CharSequence, val toDesc: CharSequence)
