/*
 * Holds the chosen delay and, whenever it changes, replaces the storage's debug time function with
 * one based on that delay.
 */
package ru.gardetra.sbis.appmarket_download.settings

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.appmarket_download.AppMarketDownloadPlugin
import ru.gardetra.sbis.appmarket_download.download_popup.TimeToShowScreenStorage

class ViewModel : androidx.lifecycle.ViewModel() {
    internal val storage: TimeToShowScreenStorage = AppMarketDownloadPlugin.storage

    val selectedType = MutableLiveData<TypeDelay>(TypeDelay.NORMAL)

    fun setSelectedUpdateType(type: TypeDelay) {
        if (selectedType.value != type) {
            selectedType.value = type
            // Because it is a lambda, the storage values are read each time it is called: trigger
            // time minus the delay in milliseconds plus start time, so SHORT subtracts 10000.
            storage.currentTimeDebug = { storage.timeToTrigger - (type.timeInSecond * 1000) + storage.timeOnStart }
        }
    }
}
