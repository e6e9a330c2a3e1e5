/*
 * Holds the formatted installation date as LiveData that starts as an empty string. All ItemVM
 * state (unique id, visibility, enabled and clickable) is forwarded to one ItemVMImpl instance.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Вью-модель для кнопки с информацией о дате установки приложения.
 */
internal class AppInstallationDateVm : ItemVM {
    private val itemVm = ItemVMImpl()
    val date = MutableLiveData("")

    fun setDate(date: String) {
        // Assigning through value requires the main thread, as LiveData.setValue enforces.
        this.date.value = date
    }

    override fun getUniqueId() = itemVm.uniqueId

    override fun show() = itemVm.show()

    override fun hide() = itemVm.hide()

    override fun enable() = itemVm.enable()

    override fun disable() = itemVm.disable()

    override fun setClickable(needClickable: Boolean) = itemVm.setClickable(needClickable)

    override fun isVisible() = itemVm.isVisible()

    override fun isEnabled() = itemVm.isEnabled()

    override fun isClickable() = itemVm.isClickable()
}
