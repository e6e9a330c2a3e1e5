/*
 * Actions of the key-generation error screen: Close finishes the activity, and ActionGenerateError
 * opens a close-or-retry prompt.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

sealed class ActionGenerateKey : ActionMarker {

    object Close : ActionGenerateKey()

    data class ActionGenerateError(
        val message: String?,
        val title: String? = null
    ) : ActionGenerateKey()
}
