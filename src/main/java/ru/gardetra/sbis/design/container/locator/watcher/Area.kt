package ru.gardetra.sbis.design.container.locator.watcher

import android.graphics.Rect

/** Данные области. */
data class Area(val rect: Rect, val cornerRadius: Float)
