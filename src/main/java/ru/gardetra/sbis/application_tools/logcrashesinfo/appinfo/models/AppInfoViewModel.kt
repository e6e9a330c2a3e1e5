package ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models

/**
 * Сведения о приложении и устройстве, строками.
 */
internal class AppInfoViewModel(val appInfoRowViewModels: List<AppInfoRowViewModel>)
