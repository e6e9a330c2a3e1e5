package ru.gardetra.sbis.our_organisations.feature.data

/**
 * Параметры окна выбора нашей организации.
 *
 * @property id выбранная организация, null - не выбрана
 * @property canChoiceHead можно выбрать головную организацию
 * @property showAllOrganisations показывать все организации
 */
data class OurOrgParams(
    val id: Int?,
    val canChoiceHead: Boolean = false,
    val showAllOrganisations: Boolean = false
)
