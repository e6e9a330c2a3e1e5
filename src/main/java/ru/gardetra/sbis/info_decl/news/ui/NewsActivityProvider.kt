package ru.gardetra.sbis.info_decl.news.ui

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны ленты новостей. */
interface NewsActivityProvider : Feature {

    /** Интент экрана публикации [newsUuid] ленты новостей. */
    fun getNewsActivityIntent(context: Context, newsUuid: String): Intent
}
