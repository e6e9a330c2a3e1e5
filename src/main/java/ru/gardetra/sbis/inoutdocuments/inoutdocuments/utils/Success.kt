package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Успех процесса.
 */
open class Success : ResultOfViewModel()
