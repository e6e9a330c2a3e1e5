package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Билдер кастомного действия [CustomAction].
 */
class ActionBuilder : BaseDslBuilder<CustomAction>() {

    /** @see [CustomAction.byLeave] */
    var byLeave: Boolean = true

    /** @see [CustomAction.isFinite] */
    var isFinite: Boolean = true

    /** @see [CustomAction.execute] */
    var execute: (update: (finite: Boolean) -> Unit) -> Unit = { }

    override fun build(): CustomAction = CustomAction(byLeave, isFinite, execute)
}
