package ru.gardetra.sbis.communication_decl.videocall.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран видеозвонка. */
interface CallActivityProvider : Feature
