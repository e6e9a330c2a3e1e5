package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

/**
 * Предоставляет обертку для видимости [View.isVisible] флага для рефлексии.
 */
internal fun View.viewVisibleFlagProperty(): KMutableProperty0<Boolean> = ::isVisible
