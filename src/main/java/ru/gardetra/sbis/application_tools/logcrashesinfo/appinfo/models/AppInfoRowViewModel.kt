package ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models

/**
 * Строка сведений о приложении: название атрибута и его значение.
 */
internal data class AppInfoRowViewModel(val attr: String, val value: String)
