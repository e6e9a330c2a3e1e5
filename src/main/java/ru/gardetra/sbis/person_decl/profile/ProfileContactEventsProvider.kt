package ru.gardetra.sbis.person_decl.profile

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича событий изменения контактов профиля. */
interface ProfileContactEventsProvider : Feature
