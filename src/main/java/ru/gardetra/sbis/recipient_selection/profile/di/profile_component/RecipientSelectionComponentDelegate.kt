/*
 * Abstracts where a RecipientSelectionComponent comes from, so that list dependency factories can
 * delegate to it.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component

import android.content.Context

/**
 * Источник компонента выбора получателей.
 */
internal interface RecipientSelectionComponentDelegate {

    /**
     * RecipientSelectionComponentHelper ignores this context and returns its cached component.
     */
    fun getComponent(context: Context): RecipientSelectionComponent
}
