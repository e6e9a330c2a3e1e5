package ru.gardetra.sbis.person_decl.employee.person_card.data

import android.os.Bundle
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры карточки сотрудника.
 *
 * @property personUuid сотрудник
 * @property isOpenedFromCalendarScreen открыта из календаря
 * @property isOpenedFromActivityScreen открыта из активности
 * @property isOpenedFromMyProfileScreen открыта из своего профиля
 * @property isNeedShowBackNavigation показать кнопку «назад»
 * @property extraBundle дополнительные параметры для запускаемых экранов
 */
@Parcelize
data class PersonCardArgs @JvmOverloads constructor(
    val personUuid: UUID,
    val isOpenedFromCalendarScreen: Boolean = false,
    val isOpenedFromActivityScreen: Boolean = false,
    val isOpenedFromMyProfileScreen: Boolean = false,
    val isNeedShowBackNavigation: Boolean = false,
    val extraBundle: Bundle? = null
) : Parcelable
