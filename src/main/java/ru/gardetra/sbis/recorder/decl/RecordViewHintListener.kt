package ru.gardetra.sbis.recorder.decl

/**
 * Интерфейс слушателя видимости подсказки для увеличения зоны нажатия.
 */
interface RecordViewHintListener {

    /**
     * Срабатывает при изменении видимости подсказки увеличении зоны нажатия записи голосовых сообщений.
     * [show] setVisibility(hintView, show)
     */
    fun onShowHint(show: Boolean)
}
