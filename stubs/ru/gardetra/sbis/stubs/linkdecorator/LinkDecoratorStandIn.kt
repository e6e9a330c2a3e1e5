/*
 * Заглушка: стоит вместо модуля сервиса оформления ссылок (превью ссылок в тексте) и его сервера,
 * которых в дереве нет. Даёт фичу DecoratedLinkFeature (её требует карточка документа DocumentPlugin):
 * хранилище сервиса без данных - сведений об объектах ссылок у хоста нет, ссылки в тексте остаются простыми.
 */
package ru.gardetra.sbis.stubs.linkdecorator

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

object LinkDecoratorPlugin : BasePlugin<Unit>() {

    private val feature = object : DecoratedLinkFeature {
        override val linkDecoratorServiceRepository = object : LinkDecoratorServiceRepository {}
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(DecoratedLinkFeature::class.java) { feature })
    override val dependency: Dependency = Dependency.Builder().build()
    override val customizationOptions = Unit
}
