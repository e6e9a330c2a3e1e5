package ru.gardetra.sbis.design.profile_decl.person

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные фотографии персоны.
 *
 * @property uuid идентификатор персоны
 * @property photoUrl адрес фотографии; без него показывается заглушка с инициалами
 * @property initialsStubData данные заглушки с инициалами
 */
@Parcelize
data class PersonData(
    override val uuid: UUID? = null,
    override val photoUrl: String? = null,
    val initialsStubData: InitialsStubData? = null
) : PhotoData()
