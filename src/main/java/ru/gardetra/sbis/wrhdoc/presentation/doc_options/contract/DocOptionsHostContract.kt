package ru.gardetra.sbis.wrhdoc.presentation.doc_options.contract

import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Контракт клиента модуля выбора опций документа.
 */
interface DocOptionsHostContract {

    /**
     * Обрабатывает выбор опции в окне.
     */
    fun onClickItem(option: DocOption)
}
