package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Phase text and color.
 */
data class InOutDocumentsPhaseData(val text: String, val color: PhaseColor)
