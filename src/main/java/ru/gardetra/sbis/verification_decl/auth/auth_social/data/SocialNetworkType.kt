package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/** Социальная сеть в профиле сотрудника. */
enum class SocialNetworkType {
    VK,
    FACEBOOK,
    GOSUSLUGI,
    GOOGLE,
    ODNOKLASSNIKI,
    YANDEX,
    MAILRU
}
