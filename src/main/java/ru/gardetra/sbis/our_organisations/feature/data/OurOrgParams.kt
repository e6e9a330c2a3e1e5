package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры списка наших организаций.
 *
 * @property currentOrganisation идентификатор выбранной организации, null - не выбрана
 * @property tablet показывать ли список в окне планшета
 * @property headsOnly только головные организации
 * @property withEliminated вместе с ликвидированными
 * @property needHideOnScrollSearchPanel прятать ли панель поиска при прокрутке
 * @property scopesAreas зоны доступа, в которых нужны организации
 */
@Parcelize
class OurOrgParams(
    val currentOrganisation: Int?,
    private val tablet: Boolean = false,
    val headsOnly: Boolean = false,
    val withEliminated: Boolean = false,
    val needHideOnScrollSearchPanel: Boolean = false,
    val scopesAreas: List<String> = emptyList()
) : Parcelable {

    fun isTablet(): Boolean = tablet
}
