package ru.gardetra.sbis.employees.generated

/**
 * Контроллер карточки сотрудника.
 */
abstract class PersonCardController {

    companion object {
        @JvmStatic
        external fun instance(): PersonCardController
    }
}
