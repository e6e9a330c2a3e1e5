package ru.gardetra.sbis.whats_new

import androidx.annotation.StringRes
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин экрана «Что нового» ([WhatsNewFragment]); текст экрана задаёт приложение в [customizationOptions].
 */
object WhatsNewPlugin : BasePlugin<WhatsNewPlugin.CustomizationOptions>() {

    /**
     * @property whatsNewRes строка с новостями версии (блоки разделены '|'); задаёт приложение
     */
    class CustomizationOptions {
        @StringRes
        var whatsNewRes: Int = 0
    }

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = CustomizationOptions()
}
