package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Класс реализации кастомного действия.
 * Выполняется до или после обработки особые страницы (к примеру запрос разрешений).
 * К примеру, что бы установить свой splash экран до запроса разрешений.
 * Кастомное действие выполняется только один раз.
 *
 * @property isFinite был ли кастомный функционал обработан окончательно.
 *                  Обработчик решает, нужно ли показывать страницы, которые идут после выполнения
 *                  действия (например запрос разрешений). К примеру: ежели в процессе обработки нужные
 *                  разрешения уже выданы, сигнализирует, что текущая страница дальше не требуется
 *                  и начинает проигрывание следующей, а контроль разрешений далее не выполняется.
 *                  По умолчанию true.
 * @property byLeave флаг режима запуска, true если должно быть выполнено при уходе со страницы,
 *                  false, если действие должно быть выполнено при входе на страницу
 *                  (то есть перед обработкой действия на странице).
 *                  По умолчанию true.
 * @property execute лямбда-выражение, в котором прописывается требуемая логика,
 *      и вызывается переданный колбэк с флагом (соответствует [isFinite]).
 */
data class CustomAction(
    var byLeave: Boolean = true,
    var isFinite: Boolean = true,
    var execute: (update: (finite: Boolean) -> Unit) -> Unit
) {
    /**
     * Флаг - выполнялся ли уже код в данном объекте [CustomAction].
     */
    internal var processed: Boolean = false

    /**
     * processed is declared in the class body, so data-class equals, hashCode, copy and toString
     * ignore it, and a copy starts unprocessed. EMPTY is one shared instance and the default
     * action of every FeaturePage. Its execute never calls update, and its fields, processed
     * included, are mutable.
     */
    companion object {
        /**
         * Пустое кастомное действие.
         */
        val EMPTY: CustomAction = CustomAction(true, true) { }
    }
}
