package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

/**
 * Сущность элемента учетной записи для автозаполнения.
 *
 * @property group соответствующая группа окружения.
 * @property login логин.
 * @property password пароль.
 * @property alias псевдоним для відображения в тегах автозаполнения.
 */
class Account(
    val group: String?,
    val login: String,
    val password: String,
    val alias: String?
) {

    /**
     * Group prints unquoted while login, password and alias are quoted, so a null alias appears as
     * 'null'.
     */
    override fun toString(): String {
        return "Account(group=$group, login='$login', password='$password', alias='$alias')"
    }
}
