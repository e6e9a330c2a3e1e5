/*
 * Serves as the view model of a header item. Title state lives in a TitleVMImpl, which also
 * supplies the TitleView members by delegation. Uniqueness, clickability, visibility and enabled
 * state are forwarded to a private ItemVMImpl.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Вью-модель для [Header].
 */
internal class HeaderVM(title: String, visibility: Int,
                        private val titleVM: TitleVMImpl = TitleVMImpl()):
    ItemVM,
    TitleView by titleVM
{
    private val itemVM = ItemVMImpl()

    // These are the same LiveData objects that titleVM holds, so a title set through the delegated
    // TitleView calls is seen here as well.
    val title = titleVM.title
    val titleVisibility = titleVM.titleVisibility

    init {
        titleVM.initialize(title, visibility)
    }

    override fun getUniqueId(): String = itemVM.uniqueId

    override fun setClickable(clickable: Boolean) {
        itemVM.setClickable(clickable)
    }

    override fun isClickable(): LiveData<Boolean> = itemVM.isClickable()

    override fun show() {
        itemVM.show()
    }

    override fun hide() {
        itemVM.hide()
    }

    override fun disable() {
        itemVM.disable()
    }

    override fun enable() {
        itemVM.enable()
    }

    override fun isVisible(): LiveData<Boolean> = itemVM.isVisible()

    override fun isEnabled(): LiveData<Boolean> = itemVM.isEnabled()
}
