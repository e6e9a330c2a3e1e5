package ru.gardetra.sbis.profile_service.models.person_card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Модель хранящяя информацию о привязанной социальной сети пользователя
 *
 * @param type тип ссоциальной сети - [SocialNetworkType]
 * @param profileName имя аккаунта пользователя в соцсети
 * @param url ссылка на аккаунт в соцсети
 */
@Parcelize
data class ProfileSocialNetwork(
    val type: SocialNetworkType?,
    val profileName: String,
    val url: String
) : Parcelable
