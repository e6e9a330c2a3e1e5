/*
 * Bundles the render options with an optional decorated-link setup. Because the constructor is
 * private, Builder is the only way to create one, and it needs the render options up front.
 */
package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Настройка конвертера форматированного текста: параметры отрисовки и оформленных ссылок.
 */
class Configuration private constructor(
    val renderOptions: RenderOptions,
    val decoratedLinkConfiguration: DecoratedLinkConfiguration?
) {

    class Builder(private val renderOptions: RenderOptions) {

        /**
         * Stays null unless decoratedLinkConfiguration is called, and build passes it on
         * unchanged.
         */
        private var decoratedLinkConfiguration: DecoratedLinkConfiguration? = null

        fun decoratedLinkConfiguration(configuration: DecoratedLinkConfiguration): Builder =
            apply { decoratedLinkConfiguration = configuration }

        fun build(): Configuration = Configuration(renderOptions, decoratedLinkConfiguration)
    }
}
