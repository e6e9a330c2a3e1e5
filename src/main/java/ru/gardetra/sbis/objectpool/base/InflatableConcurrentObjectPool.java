package ru.gardetra.sbis.objectpool.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

/**
 * Пул объектов, который можно заранее наполнить ({@link #inflate(int)}) и из которого берут готовые объекты.
 * Может работать из разных потоков одновременно.
 *
 * @param <T> тип объектов пула
 */
public abstract class InflatableConcurrentObjectPool<T> {

    /** Размер пула по умолчанию. */
    public static final int DEFAULT_MAX_POOL_SIZE = 10;

    private final int maxPoolSize;

    @NonNull
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    /**
     * @param maxPoolSize максимальное количество объектов для хранения в кэше
     */
    public InflatableConcurrentObjectPool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public InflatableConcurrentObjectPool() {
        this(DEFAULT_MAX_POOL_SIZE);
    }

    /** Создать новый объект для пула. */
    @NonNull
    public abstract T createInstance();

    /** Взять объект из пула; null - если пул пуст. */
    @Nullable
    public synchronized T take() {
        return pool.pollFirst();
    }

    /** Вернуть объект в пул; сверх {@code maxPoolSize} объект не хранится. */
    public synchronized void put(@NonNull T instance) {
        if (pool.size() < maxPoolSize && !pool.contains(instance)) {
            pool.addLast(instance);
        }
    }

    /** Наполнить пул до {@code count} объектов (не больше {@code maxPoolSize}). */
    public synchronized void inflate(int count) {
        int target = Math.min(count, maxPoolSize);
        while (pool.size() < target) {
            pool.addLast(createInstance());
        }
    }

    /** Освободить все объекты пула. */
    public synchronized void flush() {
        pool.clear();
    }
}
