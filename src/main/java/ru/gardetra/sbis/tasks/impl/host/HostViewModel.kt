package ru.gardetra.sbis.tasks.impl.host

import androidx.lifecycle.ViewModel

/**
 * ViewModel контейнера реестра задач [HostFragment]: живёт по уникальному ключу хоста, пока жив фрагмент.
 */
internal class HostViewModel : ViewModel()
