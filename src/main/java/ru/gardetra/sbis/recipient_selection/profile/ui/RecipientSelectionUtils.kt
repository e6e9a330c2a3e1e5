package ru.gardetra.sbis.recipient_selection.profile.ui

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponentHelper

/**
 * Компонент выбора получателей для фильтра [filter].
 */
internal fun FragmentActivity.getRecipientSelectionComponent(filter: RecipientsSearchFilter): RecipientSelectionComponent =
    RecipientSelectionComponentHelper(filter).getComponent(this)

/**
 * Оформление заглушки фото персоны - в данные заглушки с инициалами; null - оформления нет.
 */
internal fun mapPersonDecorationToInitialsStubData(decoration: PersonDecoration?): InitialsStubData? =
    decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
