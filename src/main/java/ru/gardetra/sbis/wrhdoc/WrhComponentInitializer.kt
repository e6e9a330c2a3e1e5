package ru.gardetra.sbis.wrhdoc

import android.content.Context
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Класс инициализации che компонента.
 *
 *
 * Например, используется для того, чтобы проинициализировать зависимости ui-модуля [WrhDocumentsDependencies],
 * переданные ему из app-модуля.
 */
internal class WrhComponentInitializer
/**
 * @param appContext Контекст приложения.
 */
    (private val dependency: WrhDocumentsDependencies, private val appContext: Context) : BaseSingletonComponentInitializer<WrhDocumentsComponent>() {


    // Dagger's build() throws if dependencies, appContext or common was not set, so all three
    // calls must stay before it.
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent) =


            DaggerWrhDocumentsComponent.builder()
                    .dependencies(dependency)
                    .appContext(appContext)
                    .common(commonSingletonComponent)
                    .build()
}
