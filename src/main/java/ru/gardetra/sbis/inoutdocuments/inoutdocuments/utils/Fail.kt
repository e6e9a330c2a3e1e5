package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Ошибка
 */
open class Fail : ResultOfViewModel()
