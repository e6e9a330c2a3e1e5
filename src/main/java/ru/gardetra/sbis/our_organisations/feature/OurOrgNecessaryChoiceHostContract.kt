package ru.gardetra.sbis.our_organisations.feature

import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Хост списка с обязательным выбором: получает организацию по нажатию.
 */
interface OurOrgNecessaryChoiceHostContract {
    fun onClickOrganisation(organisation: Organisation)

    /** Список готов к показу (по умолчанию ничего не делает). */
    fun showContent() {}
}
