package ru.gardetra.sbis.info_decl.news.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны ленты новостей. */
interface NewsActivityProvider : Feature
