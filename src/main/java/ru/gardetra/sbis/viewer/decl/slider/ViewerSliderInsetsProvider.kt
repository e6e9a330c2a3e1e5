package ru.gardetra.sbis.viewer.decl.slider

import io.reactivex.Observable

/**
 * Отступы, которые слайдер занимает поверх вьюера.
 */
interface ViewerSliderInsetsProvider {

    /** Отступ сверху (шапка). */
    fun getTopInset(): Observable<ViewerSliderInsetParams>

    /** Отступ снизу (лента превью). */
    fun getBottomInset(): Observable<ViewerSliderInsetParams>
}
