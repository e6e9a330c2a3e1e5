package ru.gardetra.sbis.edo.passage.decl.mass_passage

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.annotation.PluralsRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.passage.decl.config.PassageDI

/**
 * Конфигурация [MassPassagesComponent].
 *
 * @property di DI с зависимостями компонента массового создания маршрутов.
 * @property getStatisticsCloudMethodConfig настройка метода облака для получения статистики.
 * @property getIdsCloudMethodConfig настройка метода облака для получения идентификаторов документов.
 * @property docListFragmentFactory фабрика для создания фрагмента списока документов.
 * @property popoverAnchor id элемента, относительно которого будет показываться popover.
 * @property actionPluralsRes опциональная конфигурация для определения текста для отправки (при отсутствии берется обычный текст по умолчанию).
 */
@Parcelize
data class MassPassagesConfig(
    val di: PassageDI,
    val getStatisticsCloudMethodConfig: MassPassagesCloudMethodConfig,
    val getIdsCloudMethodConfig: MassPassagesCloudMethodConfig,
    val docListFragmentFactory: MassPassagesDocListFragmentFactory,
    @IdRes val popoverAnchor: Int? = null,
    @PluralsRes val actionPluralsRes: Int? = null,
) : Parcelable
