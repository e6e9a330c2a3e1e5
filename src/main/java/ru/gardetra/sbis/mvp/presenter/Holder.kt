/*
 * Keeps an instance in a ViewModel so it survives configuration changes; on clearing, doOnCleared
 * receives it and the reference is dropped.
 */
package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.ViewModel

/**
 * Хранилище объектов, которые должны выживать при смене конфигурации.
 */
class Holder<INSTANCE : Any?>(instance: INSTANCE?,
                              private val doOnCleared: (INSTANCE) -> Unit = {}
) : ViewModel() {

    var instance: INSTANCE? = instance

    public override fun onCleared() {
        // The instance must still be non-null here, or the `!!` throws before the callback runs.
        doOnCleared(instance!!)
        instance = null
    }
}
