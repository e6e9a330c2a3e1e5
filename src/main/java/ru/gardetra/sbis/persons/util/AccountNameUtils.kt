package ru.gardetra.sbis.persons.util

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/** Имя владельца аккаунта по шаблону [template]; отчества у аккаунта нет. */
fun UserAccount.formatName(template: PersonNameTemplate): String = template.format(userSurname, userName)

/** Имя владельца личного кабинета по шаблону [template]. */
fun PersonalAccount.formatName(template: PersonNameTemplate): String = template.format(surname, name, patronymic)
