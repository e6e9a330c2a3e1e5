@file:JvmName("StateKt")

package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

/**
 * Безопасный вызов метода задействуя тип-параметр состояние автомата [State].
 *
 * @param call лямбда-выражение для действия, если состояние является [ACTION].
 */
internal inline fun <reified ACTION> State.safeCall(call: ACTION.() -> Unit) {
    // ACTION is reified, so this runtime check works. If the state does not implement ACTION, the
    // call is skipped silently.
    if (this is ACTION) {
        this.call()
    }
}
