package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Результат процесса. Может быть или успехом, или ошибкой.
 */
sealed class ResultOfViewModel
