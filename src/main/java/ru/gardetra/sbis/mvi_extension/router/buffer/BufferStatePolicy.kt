package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public sealed class BufferStatePolicy {

    /**
     * Creates new empty [Buffer] each time when navigator creates.
     */
    public object Lifecycle : BufferStatePolicy()

    /**
     * The buffer is created once and stored within a specified ViewModel store.
     *
     * @param stateKey Buffer store [key][ViewModelStore].
     * @param store A [ViewModelStore] instance where to store a buffer.
     */
    public class ViewModel(
        public val stateKey: String,
        public val store: ViewModelStore
    ) : BufferStatePolicy() {

        /**
         * Reads the owner's store once, here, so the policy keeps that store instance.
         */
        public constructor(stateKey: String, owner: ViewModelStoreOwner) : this(stateKey, owner.viewModelStore)
    }

}
