package ru.gardetra.sbis.e_signatures.list.presentation.item_data

/**
 * Источник данных для определения текста подсказки об установке сертификата на текущем/другом мобильном устройстве.
 */
sealed class MobileHint {
    /** Источник данных для подсказки [текущее устройство]. */
    object CurrentDeviceTextData: MobileHint()

    /** Источник данных для подсказки [другое устройство]. */
    object AnotherDeviceTextData: MobileHint()

    /** Источник данных для подсказки [ошибка]. */
    object ErrorTextData: MobileHint()
}
