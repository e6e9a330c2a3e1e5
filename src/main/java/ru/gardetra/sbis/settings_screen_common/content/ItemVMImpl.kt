/*
 * Holds a settings row's state in three LiveData flags (visible, enabled, clickable), all true by
 * default, plus a random id for each instance. The hide/show, disable/enable and setClickable
 * methods write these flags with setValue, so they must be called on the main thread, and bound
 * views pick up each change.
 */
package ru.gardetra.sbis.settings_screen_common.content

import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

class ItemVMImpl(
        private val isVisible: MutableLiveData<Boolean> = MutableLiveData(true),
        private val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true),
        private val isClickable: MutableLiveData<Boolean> = MutableLiveData(true)

) : ItemVM {
    /**
     * The id is random for each instance, so two separate objects with identical flags still
     * compare unequal.
     */
    private val uniqueId = UUID.randomUUID().toString()

    override fun getUniqueId() = uniqueId

    override fun isVisible(): MutableLiveData<Boolean> = isVisible

    override fun isEnabled(): MutableLiveData<Boolean> = isEnabled

    override fun isClickable(): MutableLiveData<Boolean> = isClickable

    override fun hide() = isVisible.setValue(false)

    override fun show() = isVisible.setValue(true)

    override fun disable() = isEnabled.setValue(false)

    override fun enable() = isEnabled.setValue(true)

    override fun setClickable(clickable: Boolean) = isClickable.setValue(clickable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemVMImpl

        // Flag values are compared as they are now, so the result can change as the flags change.
        if (isVisible.value != other.isVisible.value) return false
        if (isEnabled.value != other.isEnabled.value) return false
        if (isClickable.value != other.isClickable.value) return false
        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the LiveData objects rather than their values, so it stays the same while
        // the flags change.
        var result = isVisible.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isClickable.hashCode()
        result = 31 * result + uniqueId.hashCode()
        return result
    }
}
