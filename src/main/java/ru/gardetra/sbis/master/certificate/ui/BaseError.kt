package ru.gardetra.sbis.master.certificate.ui

/** Ошибка мастера сертификатов. */
sealed class BaseError
