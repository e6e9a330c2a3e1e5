package ru.gardetra.sbis.profile_service.controller

/**
 * Подписка на обновление профилей.
 */
interface ProfilesSubscription {

    fun enable()

    fun disable()
}
