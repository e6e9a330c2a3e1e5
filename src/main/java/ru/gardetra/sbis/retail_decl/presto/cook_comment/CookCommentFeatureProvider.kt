package ru.gardetra.sbis.retail_decl.presto.cook_comment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик [CookCommentFeature]. */
interface CookCommentFeatureProvider : Feature {

    /** Комментарий повару к позиции продажи. */
    fun provideFeature(): CookCommentFeature
}
