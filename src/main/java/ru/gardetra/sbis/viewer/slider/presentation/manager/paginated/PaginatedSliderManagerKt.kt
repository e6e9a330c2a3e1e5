/*
 * Adds a logTitle extension to ViewerArgs whose result ignores the receiver's fields.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

fun ViewerArgs.logTitle(): String = ""
