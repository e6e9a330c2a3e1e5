package ru.gardetra.sbis.mvvm.utils

import androidx.lifecycle.LiveData

/** Текущее значение [LiveData]. */
@Suppress("UNCHECKED_CAST")
val <T> LiveData<T>.get: T
    get() = value as T
