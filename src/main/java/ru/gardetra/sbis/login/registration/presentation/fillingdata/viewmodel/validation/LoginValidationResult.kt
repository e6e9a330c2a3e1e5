/*
 * Models login validation outcomes as a closed set of cases: each failure case carries its message
 * in the mutable error field, and Ok carries an empty one.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation

/** [LoginValidationResult] - результат валидации логина. */
sealed class LoginValidationResult(var error: String) {

    class Ok : LoginValidationResult("")

    class Empty(error: String) : LoginValidationResult(error)

    class Busy(error: String) : LoginValidationResult(error)

    class SameAsPassword(error: String) : LoginValidationResult(error)
}
