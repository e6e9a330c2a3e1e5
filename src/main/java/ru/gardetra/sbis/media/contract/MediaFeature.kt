package ru.gardetra.sbis.media.contract

import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Фича модуля медиа: воспроизведение видео.
 */
interface MediaFeature : VideoPlayer
