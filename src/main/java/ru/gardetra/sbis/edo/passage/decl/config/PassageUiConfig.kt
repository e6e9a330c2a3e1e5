package ru.gardetra.sbis.edo.passage.decl.config

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Defaults mean no initial progress bar and no popover anchor view.
 */
@Parcelize
data class PassageUiConfig(
    /**
     * Показать progress bar при открытии
     */
    val showInitialProgressBar: Boolean = false,
    /**
     * Id of the view the popover is anchored to
     */
    @IdRes val popoverAnchor: Int? = null
): Parcelable
