/*
 * Button states; IN_PROGRESS replaces the button content with a loading indicator.
 */
package ru.gardetra.sbis.design.buttons.base.models.state

/** Состояние кнопки. */
enum class SbisButtonState {
    ENABLED,
    DISABLED,
    IN_PROGRESS
}
