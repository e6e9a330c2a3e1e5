package ru.gardetra.sbis.my_profile.contract

import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider

/**
 * Публичное API модуля моего профиля.
 */
interface MyProfileFeature : MyProfileProvider
