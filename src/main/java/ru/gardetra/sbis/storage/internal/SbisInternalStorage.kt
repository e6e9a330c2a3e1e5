package ru.gardetra.sbis.storage.internal

import android.content.Context

/**
 * Внутреннее хранилище приложения.
 */
class SbisInternalStorage(val context: Context)
