package ru.gardetra.sbis.profiles.generated

/**
 * Обратный вызов события смены языка профиля: параметры profile_uuid и new_locale.
 */
abstract class DataRefreshedProfileLocaleControllerCallback {

    abstract fun onEvent(params: HashMap<String, String>)
}
