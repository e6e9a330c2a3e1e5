package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля языка от приложения.
 */
interface LanguageDependency {

    /** Текущая сессия: язык следует за пользователем, который вошёл. */
    val loginInterface: LoginInterface
}
