package ru.gardetra.sbis.my_profile.di

import javax.inject.Scope

/**
 * Скоуп компонента экрана моего профиля [MyProfileComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyProfileScope
