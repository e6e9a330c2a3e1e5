package ru.gardetra.sbis.login.common.registration.domain.datastructures

/** Сервер не завершил регистрацию. */
class FinishRegistrationException : Exception()
