package ru.gardetra.sbis.objectpool.impl;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.view_factory.ViewFactory;
import ru.gardetra.sbis.objectpool.base.InflatableConcurrentObjectPool;

/**
 * Реализация ObjectPool, использующая для создания объектов {@link ViewFactory}. Может работать из разных потоков одновременно.
 */
public class ViewFactoryConcurrentObjectPool<V extends View>
        extends InflatableConcurrentObjectPool<V> {

    @NonNull
    public final ViewFactory<V> viewFactory;

    /**
     * Конструктор.
     *
     * @param viewFactory фабрика View
     * @param maxPoolSize максимальное количество объектов для хранения в кэше
     */
    public ViewFactoryConcurrentObjectPool(@NonNull ViewFactory<V> viewFactory, int maxPoolSize) {
        super(maxPoolSize);
        this.viewFactory = viewFactory;
    }

    /**
     * Конструктор.
     *
     * @param viewFactory фабрика View
     */
    public ViewFactoryConcurrentObjectPool(@NonNull ViewFactory<V> viewFactory) {
        // No size is passed here, so the cache limit is whatever the superclass no-argument
        // constructor sets.
        this.viewFactory = viewFactory;
    }

    @NonNull
    @Override
    public V createInstance() {
        // Each call delegates to the factory, so construction details and the concrete view type
        // come from it.
        return viewFactory.createView();
    }


}
