package ru.gardetra.sbis.design.message_panel

import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин панели сообщений дизайна. Панель выбора вложений необязательна: без неё
 * [enableAttachments] недоступно.
 */
object MessagePanelPlugin : BasePlugin<Unit>() {

    /** Фабрика панели выбора файлов для вложений; null, если приложение её не предоставило. */
    var attachmentsSelectionServiceProvider: FeatureProvider<AttachmentMenuFeatureFactory>? = null
        private set

    override val dependency = Dependency.Builder()
        .optional(AttachmentMenuFeatureFactory::class.java) { attachmentsSelectionServiceProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    override val customizationOptions: Unit = Unit
}
