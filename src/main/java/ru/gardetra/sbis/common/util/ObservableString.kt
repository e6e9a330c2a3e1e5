package ru.gardetra.sbis.common.util

import androidx.databinding.ObservableField

/**
 * Наблюдаемая строка для привязки данных.
 */
class ObservableString @JvmOverloads constructor(value: String = "") : ObservableField<String>(value)
