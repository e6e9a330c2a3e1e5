/*
 * Holds the form state for the delivery/package field of one serial number. applyData loads a
 * SerialNumber into LiveData and observable fields, and hasChanges compares those fields with the
 * loaded number. Edits to number or size call onChange through a single shared property callback.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber

/**
 * Общее состояние данных для отображения поля "поставка / упаковка" [SerialNumber]
 *
 * @param onChange коллбэк, вызываемый при изменении номера или размера
 */
class PackViewState(private val onChange: () -> Unit) {

    var serialNumber: SerialNumber? = null
        private set

    /**
     * This one instance is registered on both number and size, so a change to either calls
     * onChange, including the changes applyData makes.
     */
    private val checkOnChangesCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChange()
        }
    }

    val packageName = MutableLiveData<String>()

    val warningPackageName = MutableLiveData<Boolean>()

    val number = ObservableField<String>().apply { addOnPropertyChangedCallback(checkOnChangesCallback) }

    val size = ObservableField<String>().apply { addOnPropertyChangedCallback(checkOnChangesCallback) }

    val isEditable = MutableLiveData<Boolean>()

    val isSerialNumberEditable = MutableLiveData<Boolean>()

    val warningNumber = ObservableBoolean(false)

    val overflowedPackageText: ObservableField<String> = ObservableField()

    fun applyData(serialNumber: SerialNumber?, isEditable: Boolean, isSerialNumberEditable: Boolean) {
        val prevSerialNumber = this.serialNumber
        // This is read before serialNumber is replaced, so it compares the fields with the
        // previously loaded number.
        val hadChanges = hasChanges()
        this.serialNumber = serialNumber

        // Fields are overwritten on the first load, or when a different number arrives and there
        // are no unsaved edits. Otherwise the edits stay, and hasChanges compares them with the
        // new number.
        if (prevSerialNumber == null || prevSerialNumber != serialNumber && !hadChanges) {
            packageName.value = serialNumber?.packageName
            number.set(serialNumber?.number)
            size.set(serialNumber?.count?.toString())
            this.isEditable.value = isEditable
            this.isSerialNumberEditable.value = isSerialNumberEditable
        }
    }

    /**
     * Есть несохранённые данные формы
     */
    fun hasChanges(): Boolean =
        packageName.value.orEmpty() != serialNumber?.packageName.orEmpty() ||
                number.get().orEmpty() != serialNumber?.number.orEmpty() ||
                size.get() != serialNumber?.count?.toString()

    /**
     * Скидываем пользовательские варнинги ошибок при попытке изменить значение
     */
    fun resetWarnings() {
        warningPackageName.value = false
        warningNumber.set(false)
    }
}
