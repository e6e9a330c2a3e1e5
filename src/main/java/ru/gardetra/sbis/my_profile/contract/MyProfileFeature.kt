package ru.gardetra.sbis.my_profile.contract

/**
 * Публичное API модуля моего профиля.
 */
interface MyProfileFeature
