package ru.gardetra.sbis.verification_decl.auth

/** Итог подтверждения или отклонения входа. */
enum class AuthAccessResultType {
    SUCCESS,
    FAILURE
}
