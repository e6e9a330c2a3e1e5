package ru.gardetra.sbis.edo.passage.mass_passage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Состояние экрана массового прохождения.
 */
internal sealed interface MassPassagesState : Parcelable {

    /** Подготовка статистики. */
    @Parcelize
    object InitialLoading : MassPassagesState

    /** Выбор групп документов по статистике [info]. */
    @Parcelize
    class StatisticsSelection(val info: UiStatisticsInfo) : MassPassagesState

    /**
     * Создание проходов; [state] - прогресс или ошибка поверх экрана, null если их нет.
     */
    sealed interface PassageProcess : MassPassagesState {

        val state: State?

        /** Панель прохождения скрыта. */
        @Parcelize
        data class Background(override val state: State?) : PassageProcess

        /** Панель прохождения с заголовком [title] показана. */
        @Parcelize
        data class Foreground(val title: String, override val state: State?) : PassageProcess

        sealed interface State : Parcelable {

            @Parcelize
            object Progress : State

            @Parcelize
            data class Fail(val errorMessage: String) : State
        }
    }

    /** Экран закрывается, создано [successCount] проходов. */
    @Parcelize
    data class Finished(val successCount: Int) : MassPassagesState
}
