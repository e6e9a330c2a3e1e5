package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.common.util.AppConfig

/**
 * Логика взаимодействия с секретным режимом в настройках
 *
 * По умолчанию режим `isDebug` принимается из [AppConfig.isDebug], установка режима происходит также через
 * [AppConfig.enableDebugMode]
 *
 * @property enableDebugMode функция установки режима
 * @property disableDebugMode функция отключения режима
 * @property isDebugMode информация о включённом режиме
 */
internal class DebugClickLogic(
    private val enableDebugMode: () -> Unit = { AppConfig.enableDebugMode(true) },
    private val disableDebugMode: () -> Unit = { AppConfig.enableDebugMode(false) },
    private val isDebugMode: () -> Boolean = { AppConfig.isDebug() }
) {

    // количество оставшихся нажатий, ниже которого показывается подсказка
    private val clicksToShowHint = 3

    // количество нажатий до включения режима
    private var clicksRemaining = 5

    /**
     * Нажатие на элемент, обрабатывает изменение режима
     * @param doIfGotEnabled действие по включению режима отладки
     * @param notifyIfAlreadyEnabled действие, если уже находимся в режиме отладки
     * @param notifyClicksRemain функция получения количества нажатий до включения режима
     */
    fun performClick(
        doIfGotEnabled: () -> Unit,
        notifyIfAlreadyEnabled: () -> Unit,
        notifyClicksRemain: (Int) -> Unit
    ) {
        // сразу выходим если уже включен
        if (isDebugMode()) {
            // While the mode is on, clicks leave the counter unchanged.
            notifyIfAlreadyEnabled()
            return
        }

        // уменьшаем
        clicksRemaining -= 1

        // если время пришло, всё включаем
        if (clicksRemaining == 0) {
            // The fifth click brings the counter to zero and enables the mode. Only disable()
            // restores the counter.
            enableDebugMode()
            doIfGotEnabled()
            return
        }

        // пишем, что нужно столько нажатий
        if (clicksRemaining < clicksToShowHint) {
            // Fires with 2 and then 1 remaining, on the third and fourth clicks.
            notifyClicksRemain(clicksRemaining)
        }
    }

    /**
     * Выключает отладочное меню и обнуляет счётчик нажатий.
     */
    fun disable() {
        disableDebugMode()
        // Must match the initial value so the next sequence again needs five clicks.
        clicksRemaining = 5
    }
}
