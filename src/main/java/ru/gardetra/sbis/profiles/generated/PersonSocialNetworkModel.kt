package ru.gardetra.sbis.profiles.generated

/** Профиль персоны в социальной сети. */
class PersonSocialNetworkModel(
    var providerName: SocnetProviderName,
    var profileName: String,
    var profileUrl: String
)
