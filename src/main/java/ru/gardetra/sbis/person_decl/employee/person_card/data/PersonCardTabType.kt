package ru.gardetra.sbis.person_decl.employee.person_card.data

import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/** Вкладка, с которой открыть карточку сотрудника. */
sealed class PersonCardTabType {

    /** Карточка. */
    object PersonCard : PersonCardTabType()

    /** Зарплата. */
    object Salary : PersonCardTabType()

    /** Значки с отбором [args]. */
    class Badge(val args: BadgesListFeature.BadgesListFilterOpenArgs? = null) : PersonCardTabType()

    /** Задачи. */
    object Tasks : PersonCardTabType()

    /** Трудовая книжка. */
    object EmplRecordbook : PersonCardTabType()
}
