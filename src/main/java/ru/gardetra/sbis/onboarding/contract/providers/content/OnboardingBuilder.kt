package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Билдер контента онбординга: заголовок и страницы в порядке добавления.
 */
class OnboardingBuilder {

    /** Закрывать онбординг свайпом назад на первой странице. */
    var backPressedSwipe: Boolean = false

    /** Заголовок онбординга. */
    var header: Header = Header()
        private set

    /** Страницы в порядке добавления. */
    val pages: MutableList<Page> = mutableListOf()

    fun header(init: HeaderBuilder.() -> Unit) {
        header = HeaderBuilder().apply(init).build()
    }

    fun page(init: FeaturePageBuilder.() -> Unit) {
        pages += FeaturePageBuilder().apply(init).build()
    }

    fun customPage(init: CustomPageBuilder.() -> Unit) {
        pages += CustomPageBuilder().apply(init).build()
    }
}
