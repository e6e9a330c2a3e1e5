package ru.gardetra.sbis.edo.passage.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider

/**
 * Объединение конфигураций [PassageExecutorProvider], [PassageUiConfig] и [PassageDataProvider].
 *
 * @param blObjectName бизнес-логический объект, определяющий вид маршрута.
 * @param executorProvider [PassageExecutorProvider].
 * @param dataProvider [PassageDataProvider].
 * @param uiConfig [PassageUiConfig].
 *
 * @property blObjectName бизнес-логический объект.
 * @property executorProvider [PassageExecutorProvider].
 * @property dataProvider [PassageDataProvider]. Предоставляет данные маршрута.
 * @property uiConfig [PassageUiConfig]. Конфигурация отображения компонента.
 * */
@Parcelize
internal data class PassageConfigInternal(
    val blObjectName: String,
    val executorProvider: PassageExecutorProvider,
    val dataProvider: PassageDataProvider,
    val uiConfig: PassageUiConfig = PassageUiConfig()
) : Parcelable
