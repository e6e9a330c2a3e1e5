/*
 * View model for the account-switching item that holds the photo data, the switch-arrow visibility
 * and the title in private MutableLiveData, exposing each one read-only. Visibility, enabled and
 * clickable state are delegated to ItemVMImpl. The setters assign LiveData.value, so they must be
 * called on the main thread. Arrow visibility and clickability change together, which lets the
 * item use the clickable flag to decide whether a click opens the switch screen.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Вью-модель итема сабменю переключения аккаунта.
 */
class AccountSettingsItemVM : ItemVM {

    /** Имплементация общих свойств вью-модели. */
    private val itemVMDelegate = ItemVMImpl()

    /** Данные о пользователе. */
    private val mutablePhotoData = MutableLiveData<PhotoData>(PersonData())

    /** Данные о пользователе. */
    @Deprecated("Устарел по поручению - https://tracker.example/opendoc.html?guid=a96cebcb-3ebc-481a-a233-1177a5cdde27")
    val photoData: LiveData<PhotoData> = mutablePhotoData

    /**
     * Starts as View.GONE, so the arrow stays hidden until setSwitchArrowVisibility is called.
     */
    private val mutableSwitchArrowVisibility = MutableLiveData(View.GONE)

    /** Показывать ли стрелку переключения между аккаунтами. */
    val switchArrowVisibility: LiveData<Int> = mutableSwitchArrowVisibility

    /**
     * Starts empty and shows no title until setTitle is called.
     */
    private val mutableTitle = MutableLiveData("")

    /** Заголовок айтема. */
    val title: LiveData<String> = mutableTitle

    /** @SelfDocumented */
    fun setPhotoData(photoData: PhotoData) {
        mutablePhotoData.value = photoData
    }

    /** @SelfDocumented */
    fun setSwitchArrowVisibility(isVisible: Boolean) {
        // For example, true gives View.VISIBLE and makes the item clickable, while false gives
        // View.GONE and makes it not clickable.
        mutableSwitchArrowVisibility.value = when {
            isVisible -> View.VISIBLE
            else -> View.GONE
        }
        // Keeps clickability tied to the arrow, so the item responds to clicks only while the
        // arrow is shown.
        setClickable(isVisible)
    }

    /** @SelfDocumented */
    fun setTitle(title: String) {
        mutableTitle.value = title
    }

    /**
     * The id comes from the delegate, so it stays the same for the life of this view model.
     */
    override fun getUniqueId(): String = itemVMDelegate.getUniqueId()

    override fun isVisible(): LiveData<Boolean> = itemVMDelegate.isVisible()

    override fun isEnabled(): LiveData<Boolean> = itemVMDelegate.isEnabled()

    override fun isClickable(): LiveData<Boolean> = itemVMDelegate.isClickable()

    /**
     * Also called by setSwitchArrowVisibility; a direct call here can make the clickable state
     * differ from the arrow's visibility.
     */
    override fun setClickable(clickable: Boolean) {
        itemVMDelegate.setClickable(clickable)
    }

    override fun disable() {
        itemVMDelegate.disable()
    }

    override fun enable() {
        itemVMDelegate.enable()
    }

    override fun hide() {
        itemVMDelegate.hide()
    }

    override fun show() {
        itemVMDelegate.show()
    }
}
