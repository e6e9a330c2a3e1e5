package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.passage.decl.data.PassageData

/**
 * Состояние заполнения данных для согласования.
 *
 * @property data текущие введённые данные.
 * @see PassageData
 *
 */
internal sealed interface PassageDataFilling : Parcelable {
    /**
     * Every variant overrides this, so callers can read the entered data without checking which
     * filling mode is active. Each variant defaults it to an empty PassageData(). Unchangeable and
     * ByExternalSource can be built with no arguments, while ByDefault still requires
     * isCanAttachFiles.
     */
    val data: PassageData

    /**
     * Данные не изменяемы. Используется в случаях, когда экран формы согласования не выводится, а выполняет только callback.
     *
     * @property data текущие введённые данные.
     */
    @Parcelize
    data class Unchangeable(
        override val data: PassageData = PassageData()
    ) : PassageDataFilling

    /**
     * Текущие данные получены из дефолтной логики.
     *
     * @property data текущие введённые данные.
     * @property isCanAttachFiles поступил ли флаг дефолтной отправки вложений.
     */
    @Parcelize
    data class ByDefault(
        override val data: PassageData = PassageData(),
        val isCanAttachFiles: Boolean
    ) : PassageDataFilling

    /**
     * Данные заполнены внешним источником. Как правило, внешний источник может предоставить интерфейс для заполнения данных,
     * поэтому выведется не дефолтный экран, а кастомный. Внешний источник может оповестить приложение о заполнении
     * данных по событию или наоборот игнорировать дефолтные события.
     *
     * @property data текущие введённые данные.
     * @property isInProcess находится ли состояние в режиме заполнения данных.
     */
    @Parcelize
    data class ByExternalSource(
        override val data: PassageData = PassageData(),
        val isInProcess: Boolean = false
    ) : PassageDataFilling

}
