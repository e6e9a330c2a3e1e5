package ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Класс держит набор [ObservableField], для доступа с помощью binding из fragment
 */
class FolderViewState(private val listener: Listener) : Listener by listener {
    /**
     * Слушатель на изменение полей во вьюшке, который определяет необходимость отображения предупреждения при пустом названии папки
     */
    private val resetWarningNameCallback = object : Observable.OnPropertyChangedCallback() {
        // This runs on every change to name.
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            updateWarningName()
        }
    }

    private val saveIsAvailableCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateSaveIsAvailable()
        }
    }

    /**
     * Определяет отображение прогресс бара для дефолтного значения
     */
    val processFetchDefaultValue = ObservableBoolean(false)

    /**
     * Определяет отображение прогресс бара для сохранения
     */
    val processSave = ObservableBoolean(false)

    /**
     * Хранит название папки
     */
    val name = ObservableField<String>().apply {
        // It is attached at creation so the empty-name warning can clear itself as the user types.
        addOnPropertyChangedCallback(resetWarningNameCallback)
    }

    /**
     * Показывать ли предупреждение о пустом названии папки
     */
    val warningName = ObservableBoolean(false)

    /**
     * Хранит описание папки
     */
    val description = ObservableField<String>()

    /**
     * Заполненный классификатор папки
     */
    val classifier = ObservableField<Packs>()

    /**
     * Есть ли интернет
     */
    val networkIsConnected = ObservableBoolean().apply {
        // ObservableBoolean notifies only on a real change, so saveIsAvailable stays false until
        // the network first reports connected.
        addOnPropertyChangedCallback(saveIsAvailableCallback)
    }

    /**
     * Доступна ли кнопка сохранить
     */
    val saveIsAvailable = ObservableBoolean()

    /**
     * Показывать ли progress bar в центре
     */
    val showProgress = object : ObservableBoolean(processFetchDefaultValue, processSave) {
        // It is built with both flags as dependencies, so it notifies whenever either one changes.
        // Its value is always computed and never stored.
        override fun get(): Boolean {
            return processFetchDefaultValue.get() || processSave.get()
        }
    }

    // region Listener
    override fun onBackPressed(): Boolean = listener.onBackPressed()

    override fun onClickChoiceClassifier() {
        listener.onClickChoiceClassifier()
    }

    override fun onClickClose() {
        listener.onClickClose()
    }

    override fun onClickForceCloseFolder() {
        listener.onClickForceCloseFolder()
    }

    override fun onClickResetClassifier() {
        listener.onClickResetClassifier()
    }

    override fun onClickResetFolderName() {
        listener.onClickResetFolderName()
    }

    override fun onClickSaveFolder() {
        listener.onClickSaveFolder()
    }

    private fun updateWarningName() {
        // This only ever clears the warning. It is raised only by onClickSaveFolder when the name
        // is blank.
        if (!warningName.get()) return
        val folderName = name.get()

        warningName.set(folderName.isNullOrBlank())
    }

    private fun updateSaveIsAvailable() {
        saveIsAvailable.set(networkIsConnected.get())
    }

    /**
     * Отображение прогресс бара для дефолтного значения
     */
    fun setProcessFetchDefaultValue(show: Boolean) {
        processFetchDefaultValue.set(show)
    }

    /**
     * Отображение прогресс бара для сохранения
     */
    fun setProcessSave(show: Boolean) {
        processSave.set(show)
    }

    // endregion Listener

    companion object {
        const val DEFAULT_MAX_NAME_LENGTH = 500
    }

}
