package ru.gardetra.sbis.common.data;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Провайдер тяжелой единицы данных.
 * <p>
 * Метод get() создаст объект один раз и всегда будет возвращать один и тот же объект.
 * {@link #destroyDependency()} сотрет ссылку на объект, чтобы его мог очистить сборщик мусора.
 * Вызываем {@link #getAsync()} и получаем объект в фоновом потоке.
 */
public final class DependencyProvider<T> {

    /**
     * Класс генератор тяжелого объекта.
     */
    @NonNull
    public final DependencyCreator<T> creator;

    /**
     * Сохраненный единоличный экземпляр данных, которые мы храним.
     */
    public volatile T instance;

    /**
     * Создание провайдера данных
     * @param creator класс генератор данных.
     */
    public DependencyProvider(@NonNull DependencyCreator<T> creator) {
        // The creator is stored as given and not called here, so nothing is built until the first
        // get().
        this.creator = creator;
    }

    /**
     * Создание {@link DependencyProvider}
     * @param creator Функция создания {@link DependencyCreator}
     * @param <T> тип единицы данных
     */
    @NonNull
    public static <T> DependencyProvider<T> create(@NonNull DependencyCreator<T> creator) {
        return new DependencyProvider<>(creator);
    }

    /**
     * Получение данных.
     * <p>Метод потокобезопасен. Если зависимость еще не создана, ее создание в основном потоке запрещено.
     * @return единица зависимостей.
     */
    @WorkerThread
    @NonNull
    public T get() {
        // Fast path reads the volatile field without taking the lock, so only the first creation
        // pays for synchronization.
        if (instance == null) {
            synchronized (this) {
                // Checked again under the lock, so two threads that both passed the first check
                // create the object only once.
                if (instance == null) {
                    // The thread check comes after both null tests, so the main thread may read an
                    // existing instance but throws EnsureWorkerThreadException if it would have to
                    // create one.
                    assertNotMainThread();//UI поток запрещен.
                    // If create() throws, instance stays null and the next get() tries again.
                    instance = creator.create();
                }
            }
        }
        return instance;
    }

    /**
     * Удалить единичный сохраненный объект.
     */
    @Deprecated
    @WorkerThread
    public void destroyDependency() {
        // The check runs before the null test, so the main thread throws even when there is
        // nothing to clear.
        assertNotMainThread();//UI поток запрещен.
        if (instance != null) {
            synchronized (this) {
                // After this, the next get() calls creator.create() again and returns a new
                // object.
                instance = null; //NOSONAR
            }
        }
    }

    /**
     * Получение данных зависимости.
     *
     * <p>Метод использует потоковую безопасность, если зависимость не подготовлена позволяет создание зависимости.
     * @return единица зависимостей ({@link Observable}).
     */
    @UiThread
    @NonNull
    public Observable<T> getAsync() {
        //Если экземпляр есть в памяти, отдаем его
        Observable<T> o = instance != null
                ? Observable.just(instance)
                //Ждем в фоновом потоке
                : Observable.fromCallable(this::get);
        //В любом случае, делаем операцию, выделяя фоновый тред.
        return o.subscribeOn(Schedulers.io());
    }

    /**
     * Проверяет, что операция вызывается только в фоновом потоке.
     * В случае, если она вызывается в основном потоке, выдаст {@link EnsureWorkerThreadException}
     */
    public static void assertNotMainThread() {
        // A background thread without a looper gets null here, which differs from the main looper
        // and passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new EnsureWorkerThreadException();
        }
    }
}
