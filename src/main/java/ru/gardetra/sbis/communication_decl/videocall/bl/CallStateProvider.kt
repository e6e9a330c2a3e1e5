package ru.gardetra.sbis.communication_decl.videocall.bl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Состояние видеозвонка. */
interface CallStateProvider : Feature
