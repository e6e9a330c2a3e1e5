package ru.gardetra.sbis.zaltevio_config

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Настройка криптопровайдера: фича, по которой модули подписей требуют инициализированный [ZalteVioPlugin].
 */
interface ZalteVioConfig : Feature
