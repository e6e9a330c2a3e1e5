package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Наша организация.
 *
 * @property originalId идентификатор организации
 * @property uuid UUID организации
 * @property parentId идентификатор головной организации
 * @property parentGuid UUID головной организации
 * @property isEliminated ликвидирована ли организация
 */
@Parcelize
data class Organisation(
    val originalId: Int,
    val uuid: UUID,
    val parentId: Int?,
    val parentGuid: UUID?,
    val name: String,
    val inn: String?,
    val kpp: String?,
    val branchCode: String?,
    val isFolder: Boolean,
    val isEliminated: Boolean,
    val isPrimaryOrg: Boolean,
    val isSalesPoint: Boolean
) : Parcelable
