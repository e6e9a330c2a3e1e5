/*
 * Extension functions that turn a generated AdditionalFieldValue into the value types the field
 * builders in this package store for defaults and current values. Each one reads a single property
 * of the value, and only toDatePeriod checks that property for null.
 */
package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.field

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

fun AdditionalFieldValue.toDatePeriod(): DatePeriod? {
    // The property is copied into a local so that the null check below can smart-cast it.
    val daterange = daterange
    return if (daterange != null) {
        DatePeriod(
            daterange.begin,
            daterange.end
        )
    } else {
        // The IllegalStateException carries the value's string form; if safeThrow returns, null is
        // returned next.
        safeThrow(IllegalStateException("Date range value was null. $this"))
        null
    }
}

/**
 * Функция, возвращающая список [DocFace] из [AdditionalFieldValue].
 */
fun AdditionalFieldValue.toDocFaceValues(): List<DocFace> = faceValues

/**
 * Функция, формирующая [List] [FlagValue] из [AdditionalFieldValue].
 */
fun AdditionalFieldValue.toFlagValues(): List<FlagValue> = listValues
    .map { FlagValue(it.id, it.caption, it.checked) }

fun AdditionalFieldValue.toFullNameValue(): FullNameValue {
    // maskFIO is read without a null check, so the name parts come straight from the generated
    // object.
    val maskFIO = maskFIO
    return FullNameValue(
        maskFIO.firstName,
        maskFIO.middleName,
        maskFIO.lastName
    )
}

/**
 * Функция, формирующая [IpValue] из [AdditionalFieldValue].
 */
fun AdditionalFieldValue.toIpValue(): IpValue = IpValue(stringValue)

/**
 * Функция, формирующая [List] из [ListItem] из [AdditionalFieldValue].
 */
fun AdditionalFieldValue.toListItems(): List<ListItem> = listValues
    .map { ListItem(it.id, it.caption, it.checked) }

/**
 * Функция, формирующая [TimeValue] из [AdditionalFieldValue].
 */
fun AdditionalFieldValue.toTimeValue(): TimeValue {
    val timeValue = timeValue
    // hours and minutes are converted with toInt, so the result holds whatever toInt gives for
    // their generated types.
    return TimeValue(
        timeValue.hours.toInt(),
        timeValue.minutes.toInt()
    )
}
