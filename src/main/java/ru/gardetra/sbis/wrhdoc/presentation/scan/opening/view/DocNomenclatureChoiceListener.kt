package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view

import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult

/**
 * Протокол реакции на выбор записи номенклатуры документа
 */
interface DocNomenclatureChoiceListener {

    /**
     * Следует вызывать из метода [AppCompatActivity.onActivityResult] в
     * ответ на событие выбора номенклатуры или на закрытие пикера
     * @param result результат выбора номенклатуры либо null, если пикер закрыт без выбора
     */
    fun onChoiceNomenclature(result: ChoiceResult?)
}
