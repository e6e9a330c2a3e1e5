/*
 * The social network that a PersonSocialNetworkModel profile belongs to.
 */
package ru.gardetra.sbis.profiles.generated

/** Социальная сеть профиля. */
enum class SocnetProviderName {
    VK,
    FACEBOOK,
    GOOGLE,
    YANDEX,
    OK,
    MAIL,
    ESIA
}
