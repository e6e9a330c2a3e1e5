/*
 * Feature that exposes the repository behind link decoration in text.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Оформление ссылок в тексте. */
interface DecoratedLinkFeature : Feature {

    val linkDecoratorServiceRepository: LinkDecoratorServiceRepository
}
