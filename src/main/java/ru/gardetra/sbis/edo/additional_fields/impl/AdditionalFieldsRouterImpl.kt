/*
 * Keeps a fragment reference between attachTo and detach and shows popup notifications in that
 * fragment's context; a call made while detached, or while the fragment has no context, does
 * nothing.
 */
package ru.gardetra.sbis.edo.additional_fields.impl

import androidx.fragment.app.Fragment

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter

/**
 * Реализация роутера доп полей.
 */
@Reusable
internal class AdditionalFieldsRouterImpl @Inject constructor() : AdditionalFieldsRouter {

    /** Фрагмент. */
    private var fragment: Fragment? = null

    /** Прикрепить к фрагменту. */
    fun attachTo(fragment: Fragment) {
        // Replaces any earlier fragment, so only the most recent attachment is used.
        this.fragment = fragment
    }

    /** Отсоединить от фрагмента. */
    fun detach() {
        this.fragment = null
    }

    override fun showPopupNotification(type: SbisPopupNotificationStyle, message: String) {
        fragment?.context?.let { context ->
            SbisPopupNotification.push(context, type, message)
        }
    }
}
