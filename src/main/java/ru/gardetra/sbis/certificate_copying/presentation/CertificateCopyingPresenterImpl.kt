package ru.gardetra.sbis.certificate_copying.presentation

import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.cryptography.generated.MyCertificate

private const val MAX_CONTRACTOR_NAME_LENGTH = 100

fun MyCertificate.takeContractorName(): String = contractorName.take(MAX_CONTRACTOR_NAME_LENGTH)

/**
 * Two-digit day, month and year plus a trailing space. Empty when validTo is null.
 */
fun MyCertificate.formatValidTo(): String = validTo?.let {
    SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(it) + " "
}.orEmpty()
