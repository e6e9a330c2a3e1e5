/*
 * Holds settings content as LiveData. The creator builds it with no model at construction and
 * rebuilds it from each account model passed to updateContent.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 * Вью-модель экрана настроек.
 */
internal class SettingsViewModel(
        private val creator: SettingsContentCreator
) : ViewModel() {

    private val mutableContent = MutableLiveData<ContentHolder>(creator.create())

    val content: LiveData<ContentHolder> = mutableContent

    fun updateContent(model: SwitchAccountItemModel) {
        // postValue may be called off the main thread, and only the last of several rapid posts is
        // delivered.
        mutableContent.postValue(creator.create(model))
    }
}
