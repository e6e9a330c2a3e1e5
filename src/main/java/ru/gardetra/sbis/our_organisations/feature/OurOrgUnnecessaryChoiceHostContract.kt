package ru.gardetra.sbis.our_organisations.feature

import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Хост списка с необязательным выбором: получает выбранную организацию (null - выбор сброшен) по применению.
 */
interface OurOrgUnnecessaryChoiceHostContract {

    fun onReturnOrganisation(organisation: Organisation?)

    /**
     * Действия хоста над списком.
     */
    interface ActionHandler {
        /** Применить выбор. */
        fun onApply()

        /** Сбросить выбор. */
        fun onReset()
    }
}
