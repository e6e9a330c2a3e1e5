package ru.gardetra.sbis.my_profile.viewmodel

/**
 * Ключ признака отображения названия в Toolbar.
 */
const val IS_TOOLBAR_NAME = "isToolbarName"
