/*
 * DSL builder for the onboarding header: the text and image resource ids default to 0, bottom
 * gravity defaults to true, and build() copies them into a new Header.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Билдер заголовка онбординга [Header].
 */
class HeaderBuilder : BaseDslBuilder<Header>() {

    /** @see [Header.textResId] */
    @StringRes
    var textResId: Int = 0

    /** @see [Header.imageResId] */
    @DrawableRes
    var imageResId: Int = 0

    /** @see [Header.gravityToBottom] */
    var isGravityToBottom: Boolean = true

    override fun build(): Header = Header(textResId, imageResId, isGravityToBottom)
}
