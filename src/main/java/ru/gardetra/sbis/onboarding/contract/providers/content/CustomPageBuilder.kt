package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.fragment.app.Fragment

/**
 * Билдер для cоздания экземпляра произвольной страницы [CustomPage].
 */
class CustomPageBuilder : PageBuilder<CustomPage>() {

    /** @see [CustomPage.creator] */
    var creator: (() -> Fragment)? = null

    /** @see [CustomPage.canSwipe] */
    var canSwipe: (() -> Boolean)? = null

    /**
     * creator is required, and build throws NullPointerException if it is unset. An unset canSwipe
     * allows swiping.
     */
    override fun build(): CustomPage {
        return CustomPage(
            creator ?: throw NullPointerException("Required 'creator' field is null"),
            canSwipe ?: { true }
        )
    }
}
