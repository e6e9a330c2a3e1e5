package ru.gardetra.sbis.controller_utils.initialization_after_load

import android.app.Application

import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Логика после загрузки приложения: вызывает обработчики модулей ядра, ждущие загрузки приложения.
 * Ядро к этому времени должно быть инициализировано.
 *
 * @param application текущее приложение
 * @param type тип приложения
 */
fun initializationAfterLoadApplication(application: Application, type: AppTypeEnum) {
    Initializer.initAfterLoadApplication()
}
