package ru.gardetra.sbis.viewer.decl.slider;

import io.reactivex.Observable;

/**
 * Отступы, которые слайдер занимает поверх вьюера.
 */
public interface ViewerSliderInsetsProvider {

    /** Отступ сверху (шапка). */
    Observable<ViewerSliderInsetParams> getTopInset();

    /** Отступ снизу (лента превью). */
    Observable<ViewerSliderInsetParams> getBottomInset();
}
