package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

import io.reactivex.Observable
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent

/**
 * Компонент таймлайна для внешнего списка на VM адаптере.
 */
interface TimelineComponentForVMAdapter : TimelineComponent {
    /** Данные таймлайна для VM адаптера. */
    val simpleTimelineForVMAdapter: Observable<TimelineForVMAdapter>

    /** Настройки ячеек для VM адаптера. */
    fun createTimelineVMAdapterSetting(): TimelineVMAdapterSetting
}
