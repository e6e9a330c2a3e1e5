package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

/**
 * Предоставляет обертку видимости [View.isVisible] для рефлексии.
 */
internal fun View.viewVisibilityProperty(): KMutableProperty0<Boolean> = ::isVisible
