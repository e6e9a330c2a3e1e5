package ru.gardetra.sbis.design.profile.util

import kotlin.ReplaceWith

/**
 * Шаблоны имен сотрудников.
 */
@Deprecated(
    message = "Будет удалено по https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    replaceWith = ReplaceWith("ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem")
)
/**
 * Reordering these constants changes which template format uses.
 */
enum class PersonNameTemplate {
    /**
     * Шаблон Ф.И. Пример: Иванов И.
     */
    SURNAME_N,

    /**
     * Шаблон Ф.И.О. Пример: Иванов И. И.
     */
    SURNAME_N_P,

    /**
     * Шаблон Ф.И. Пример: Иванов Иван.
     */
    SURNAME_NAME,

    /**
     * Шаблон ФИО. Пример: Иванов Иван Иванович.
     */
    SURNAME_NAME_PATRONYMIC;

    /**
     * Maps by ordinal to the enum of the same name in profile_decl, so both must declare constants
     * in the same order; an index beyond the other enum's constants throws.
     */
    fun format(surname: String?, name: String?, patronymic: String? = ""): String =
        ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate.values()
            .get(this.ordinal)
            .format(surname, name, patronymic)
}
