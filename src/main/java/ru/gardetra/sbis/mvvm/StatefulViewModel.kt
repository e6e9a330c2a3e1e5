package ru.gardetra.sbis.mvvm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * [ViewModel] с сохраняемым состоянием [state]: оно переживает пересоздание процесса.
 */
abstract class StatefulViewModel(protected val state: SavedStateHandle) : ViewModel()
