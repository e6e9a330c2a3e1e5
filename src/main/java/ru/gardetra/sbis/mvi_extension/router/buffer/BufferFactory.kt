package ru.gardetra.sbis.mvi_extension.router.buffer

import unnamed.DefaultBuffer

public object BufferFactory {

    /**
     * Creates [Buffer] according to [policy].
     * @param policy Delegation strategy policy.
     */
    fun <T> create(policy: BufferStatePolicy): Buffer<T> {
        // Lifecycle yields a fresh buffer on every call, while ViewModel reuses the one kept in
        // the store.
        return when (policy) {
            is BufferStatePolicy.Lifecycle -> DefaultBuffer()
            is BufferStatePolicy.ViewModel -> ViewModelBuffer(policy.stateKey, policy.store)
        }
    }

}
