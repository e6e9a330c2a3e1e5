package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsToggleAction

/**
 * Обложка для раздела настроек уведомлений.
 *
 * @property title заголовок настроечного элемента.
 * @property action действие настроечного элемента.
 */
class NotificationSettingsTypeToggleVM(
    checked: Boolean,
    title: String,
    subtitle: String? = null,
    action: NotificationSettingsToggleAction,
    showChevron: Boolean = false
) : NotificationSettingsToggleVM(checked, title, action) {

    val hasClickAction: Boolean = showChevron

    /** Подзаголовок настроечного элемента. */
    val subtitle = ObservableField<String>(subtitle)

    /** Признак изменения подтипов, требующего отправки на сервер. */
    private var subtypesChanged : Boolean = false

    /**
     * View type 5 separates type toggles from plain toggles, which use 0.
     */
    override fun getViewType(): Int =
        5

    /**
     * Признак изменения выбранных подтипов, требующего отправки на сервер.
     * При получении считается, что изменения обработаны.
     */
    fun getSubtypesDirty(): Boolean {
        // The flag is read and then cleared, so for each batch of subtitle changes only the first
        // caller gets true.
        val changed = subtypesChanged
        subtypesChanged = false
        return changed
    }

    /**
     * Признак изменения выбранных подтипов, требующего отправки на сервер.
     * При использовании считается, что изменения не обработаны
     */
    fun getSubtypesIsDirty() = subtypesChanged

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsTypeToggleVM, this@NotificationSettingsTypeToggleVM)
        }
    }

    /**
     * Добавление пересчета признака изменения.
     */
    init {
        // Only subtitle changes set this flag; changes to value set the base dirty flag instead.
        // The initial subtitle does not count, because the callback is added after it is set.
        this.subtitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                subtypesChanged = true
            }
        })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check already covers title, value, the base dirty flag and action.
        if (!super.equals(other)) return false

        other as NotificationSettingsTypeToggleVM

        // While subtypes are changed, the subtitle and hasClickAction are not compared.
        if (subtypesChanged) return true
        if (subtitle.get() != other.subtitle.get()) return false
        if (hasClickAction != other.hasClickAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (subtitle.get()?.hashCode() ?: 0)
        result = 31 * result + hasClickAction.hashCode()
        return result
    }
}
