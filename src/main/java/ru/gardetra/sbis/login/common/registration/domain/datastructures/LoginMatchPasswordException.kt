package ru.gardetra.sbis.login.common.registration.domain.datastructures

/** Логин совпадает с паролем. */
class LoginMatchPasswordException : Exception()
