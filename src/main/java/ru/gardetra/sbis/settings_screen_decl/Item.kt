package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Элемент экрана настроек.
 */
interface Item : RequestCodeWithActionProvider {

    /** Состояние элемента: видимость, доступность, кликабельность. */
    val viewModel: ItemVM

    /** Создать view элемента. */
    fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View

    /** Элемент показан на экране с жизненным циклом [lifecycleOwner]. */
    fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) = Unit

    /** Нажатие на элемент. */
    fun onClick(resources: Resources, delegate: Delegate) = Unit

    /** Обновить данные элемента принудительно. */
    fun onForceUpdate(resources: Resources) = Unit

    /** Экран настроек закрыт: освободить ресурсы. */
    fun onCleared() = Unit

    /** Нажатие на элемент обрабатывается. */
    fun clickable(): Boolean = true

    /** Элемент подсвечивается при выборе. */
    fun highlightable(): Boolean = false

    override val requestCodeWithAction: RequestCodeWithAction?
        get() = null

    override val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
        get() = null
}
