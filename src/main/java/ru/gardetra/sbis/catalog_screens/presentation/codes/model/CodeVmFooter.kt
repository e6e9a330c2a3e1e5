package ru.gardetra.sbis.catalog_screens.presentation.codes.model

/** Строка «добавить код» в конце списка кодов в режиме правки. */
object CodeVmFooter
