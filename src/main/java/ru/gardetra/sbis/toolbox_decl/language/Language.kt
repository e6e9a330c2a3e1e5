package ru.gardetra.sbis.toolbox_decl.language

/**
 * Дата класс с информацией о языке приложения
 *
 * @param name Отображаемое имя языка приложения
 * @param code Код языка приложения
 * @param isCurrent Признак того, что языка приложения установлен в настоящий момент
 * @param isEnabled Доклин ли пользователь выбирать данный язык
 */
data class Language(
        val name: String,
        val code: String,
        val flagEmoji: String,
        val isCurrent: Boolean,
        val isEnabled: Boolean
)
