package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Пол пользователя при регистрации.
 */
enum class UserGender {
    UNKNOWN,
    MALE,
    FEMALE
}
