package ru.gardetra.sbis.design.profile_decl.util

/**
 * Шаблоны имён сотрудников.
 */
enum class PersonNameTemplate {
    /** Ф. И.: Иванов И. */
    SURNAME_N,

    /** Ф. И. О.: Иванов И. И. */
    SURNAME_N_P,

    /** Фамилия Имя: Иванов Иван. */
    SURNAME_NAME,

    /** Фамилия Имя Отчество: Иванов Иван Иванович. */
    SURNAME_NAME_PATRONYMIC;

    /** Собрать имя по шаблону; пустые части пропускаются. */
    fun format(surname: String?, name: String?, patronymic: String? = ""): String {
        fun initial(part: String?) = part?.trim()?.firstOrNull()?.let { "$it." }
        val parts = when (this) {
            SURNAME_N -> listOf(surname, initial(name))
            SURNAME_N_P -> listOf(surname, initial(name), initial(patronymic))
            SURNAME_NAME -> listOf(surname, name)
            SURNAME_NAME_PATRONYMIC -> listOf(surname, name, patronymic)
        }
        return parts.mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.joinToString(" ")
    }
}
