package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные модификатора номенклатуры.
 */
@Parcelize
data class Modifier(
    val uuid: UUID,
    val parentUUID: UUID?,
    val isFolder: Boolean,
    val name: String?,
    val qty: Double?,
    val cost: Double?,
    val units: String?,
    val minQty: Double?,
    val maxQty: Double?,
    val groupType: ModifiersGroupType?,
): Parcelable {

    /**
     * Тип группы модификаторов в контекстном меню.
     */
    enum class GroupType {
        // UNLIMITED - любое число
        UNLIMITED, DEFAULT, BETWEEN, EXACT;
    }

    /**
     * Подходящий тип группы модификаторов в контекстном меню, вычисляемый по минимальному и
     * максимальному количеству и типу группы.
     *
     * @return [GroupType] - подходящий тип группы модификаторов в контекстном меню.
     */
    val menuGroupType: GroupType get() {
        return when {
            // Checked before DEFAULT, whose condition also covers this case; if swapped, MODIFIERS
            // groups would never get UNLIMITED.
            minQty == null && maxQty == null && groupType == ModifiersGroupType.MODIFIERS ->
                GroupType.UNLIMITED

            minQty == null && maxQty == null -> GroupType.DEFAULT

            // Both-null cases end above, so EXACT needs equal non-null bounds; minQty 1 with
            // maxQty null gives BETWEEN.
            minQty == maxQty -> GroupType.EXACT

            else -> GroupType.BETWEEN
        }
    }
}
