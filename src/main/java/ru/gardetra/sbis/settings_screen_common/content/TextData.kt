/*
 * A closed set of text sources, each reporting the View visibility its text needs.
 */
package ru.gardetra.sbis.settings_screen_common.content

sealed class TextData {
    abstract val visibility: Int
}
