package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Адрес фотографии личного кабинета. Кабинет ([PersonalAccount]) не несёт идентификатора фото, поэтому адреса нет
 * и вместо фото показываются инициалы.
 */
class AccountPhotoUrlProvider {

    fun provide(account: PersonalAccount): String? = null
}
