/*
 * Holds the display state of the current-account settings row. Title, subtitle and photo live in
 * the class's own LiveData, while visibility, clickability, unique id and enable/disable are
 * forwarded to an ItemVMImpl. Callers fill the row through the three setters, which also toggle
 * the observable flags that hide a blank title or subtitle.
 */
package ru.gardetra.sbis.auth_settings.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * ViewModel для элемента, отображающего текущий аккаунт пользователя.
 */
class AccountSettingsItemVM : ItemVM {

    private val titleData: MutableLiveData<String> = MutableLiveData("")

    /** Заголовок */
    val title: LiveData<String> = titleData

    /**
     * Starts with a default PersonData, so observers get a photo value before setPhotoData is
     * first called.
     */
    private val mutablePhotoData = MutableLiveData<PhotoData>(PersonData())

    /** Данные для отображения фото текущего аккаунта */
    val photoData: LiveData<PhotoData> = mutablePhotoData

    private val subTitleData: MutableLiveData<String> = MutableLiveData("")

    /** Подзаголовок */
    val subtitle: LiveData<String> = subTitleData

    /**
     * Owns the show/hide, clickable and enabled state; the overrides below only forward to it.
     */
    private val itemVmImpl: ItemVMImpl = ItemVMImpl()

    /** Флаг для отоброжения стрелки */
    val showArrow: Boolean = AuthSettingsPlugin.myProfileIntentFactory?.get() != null

    /** Флаг активности пункта настроек */
    private val enabledData: LiveData<Boolean> = MutableLiveData<Boolean>(showArrow)

    override fun isEnabled(): LiveData<Boolean> {
        return enabledData
    }

    /** Показать. */
    override fun show() {
        itemVmImpl.show()
    }

    /** Скрыть. */
    override fun hide() {
        itemVmImpl.hide()
    }

    /** Установить, кликабелен ли пункт. */
    override fun setClickable(clickable: Boolean) {
        itemVmImpl.setClickable(clickable)
    }

    /** Установить фото. */
    fun setPhotoData(photoData: PhotoData) {
        // Assigning a LiveData value must happen on the main thread, and the same holds for the
        // other setters.
        mutablePhotoData.value = photoData
    }

    /** Установить подзаголовок. */
    fun setSubTitle(title: String) {
        subTitleData.value = title
        // A blank subtitle, such as an empty or space-only string, hides the subtitle while the
        // text is still stored.
        isSubTitleShown.set(!title.isBlank())
    }

    /** Установить заголовок. */
    fun setTitle(title: String) {
        titleData.value = title
        isTitleShown.set(!title.isBlank())
    }

    /**
     * These flags are declared after the setters that use them. They are initialized in
     * declaration order, so the setters must not be called from an earlier property initializer.
     */
    val isTitleShown = ObservableBoolean(true)
    val isSubTitleShown = ObservableBoolean(true)

    override fun isVisible(): LiveData<Boolean> {
        return itemVmImpl.isVisible()
    }

    override fun isClickable(): LiveData<Boolean> {
        return itemVmImpl.isClickable()
    }

    override fun getUniqueId(): String {
        return itemVmImpl.getUniqueId()
    }

    override fun enable() {
        itemVmImpl.enable()
    }

    override fun disable() {
        itemVmImpl.disable()
    }

}
