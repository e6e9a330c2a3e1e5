/*
 * Supplies colors for messages in the timeline through the MessageResourcesHolder interface, and
 * reads every color from the injected ResourceProvider.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder

/**
 * Реализация контроллера ресурсов для сообщений в ленте.
 *
 * @param resourceProvider провайдер ресурсов
 */
internal class TimelineMessageResourcesHolder @Inject constructor(
    private val resourceProvider: ResourceProvider
) : MessageResourcesHolder {

    /**
     * The message type is ignored, so every message gets the same text color.
     */
    override fun getTextColor(messageType: Int): Int =
        resourceProvider.getColor(R.color.text_color_black_1)

    /**
     * An active badge gets accent 1 and an inactive one gets accent 3.
     */
    override fun getCertificateBadgeColor(isActive: Boolean): Int =
        resourceProvider.getColor(if (isActive) R.color.text_color_accent_1 else R.color.text_color_accent_3)
}
