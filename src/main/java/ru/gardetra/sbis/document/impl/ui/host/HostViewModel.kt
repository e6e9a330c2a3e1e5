package ru.gardetra.sbis.document.impl.ui.host

import androidx.lifecycle.ViewModel

/**
 * ViewModel хоста карточки документа [HostFragment]: живёт по уникальному ключу хоста, пока жив фрагмент.
 */
internal class HostViewModel : ViewModel()
