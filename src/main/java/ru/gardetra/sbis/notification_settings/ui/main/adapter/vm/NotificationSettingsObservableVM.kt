package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Базовая реализация обложки для настроек уведомлений с изменяемым значением.
 *
 * @property title заголовок настроечного элемента.
 */
abstract class NotificationSettingsObservableVM<T>(
    itemTypeId: String, value: T, @JvmField val title: String
) : UniversalBindingItem(itemTypeId) {

    /**
     * Значение настроечного элемента.
     */
    @JvmField
    val value = ObservableField(value)

    /**
     * Признак изменения состояния раздела уведомлений, требующего отправки на сервер.
     */
    private var changed: Boolean = false

    /**
     * Текущее значение настроечного элемента.
     * При получении признак изменения сбрасывается, изменения считаются обработанными.
     */
    val dirty: T?
        get() {
            // Reading this value clears the flag, so a later isDirty returns false until
            // value changes again.
            changed = false
            return value.get()
        }

    /**
     * Признак изменения состояния раздела уведомлений, требующего отправки на сервер.
     * Используется для проверки наличия изменений и не считается их обработанным.
     */
    val isDirty: Boolean
        get() = changed

    init {
        // The callback is added after value is built, so the constructor value never sets the
        // flag; only later change notifications from value do.
        this.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changed = true
            }
        })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsObservableVM<T>

        // While this item is dirty, any other instance of the same class is equal to it, before
        // title and value are compared.
        if(changed) return true
        if (title != other.title) return false
        if (value.get() != other.value.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null value adds 0 to the hash.
        result = 31 * result + (value.get()?.hashCode() ?: 0)
        return result
    }
}
