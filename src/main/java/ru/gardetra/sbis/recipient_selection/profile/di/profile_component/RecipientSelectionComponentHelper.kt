package ru.gardetra.sbis.recipient_selection.profile.di.profile_component

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.recipient_selection.profile.RecipientSelectionPlugin
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter

/**
 * Строит компонент выбора получателей для фильтра [filter] при первом запросе и отдаёт его же потом.
 * Помощник сериализуется вместе с фабрикой зависимостей экрана выбора; компонент при этом не сохраняется.
 */
internal class RecipientSelectionComponentHelper(
    private val filter: RecipientsSearchFilter
) : RecipientSelectionComponentDelegate, Serializable {

    @Transient
    private var component: RecipientSelectionComponent? = null

    @Synchronized
    override fun getComponent(context: Context): RecipientSelectionComponent =
        component ?: DaggerRecipientSelectionComponent.builder()
            .recipientSelectionSingletonComponent(RecipientSelectionPlugin.singletonComponent)
            .recipientsFilter(filter)
            .build()
            .also { component = it }
}
