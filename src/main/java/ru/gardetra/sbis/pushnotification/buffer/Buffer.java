package ru.gardetra.sbis.pushnotification.buffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Позволяет записать в буфер некоторое количество однотипных данных и получить их все целиком, когда это нужно сделать.
 * Для получения данных можно объявить {@link Receiver} и тогда данные будут сообщены вашему коллбеку в том же потоке, в котором был вызван метод.
 *
 * @param <T> тип значений, добавляемых в буфер.
 */
public class Buffer<T> {

    /**
     * Copy-on-write list lets the snapshot copy iterate over a fixed state while other threads
     * push.
     */
    @NonNull
    public final CopyOnWriteArrayList<T> items = new CopyOnWriteArrayList<>();
    @Nullable
    public Receiver<T> receiver;

    /**
     * Создаёт экземпляр буфера без получателя. Получать данные нужно будет с использованием retrieve().
     */
    public Buffer() {
    }

    /**
     * Создаёт экземпляр буфера с определённым получателем данных.
     * Получатель вызывается в том же потоке, в котором был вызван метод доставки данных.
     *
     * @param receiver получатель данных. Получает единовременный снимок данных.
     */
    public Buffer(@Nullable Receiver<T> receiver) {
        this.receiver = receiver;
    }

    /**
     * Получает данные из буфера. Данные будут доставлены к установленному коллбеку, если он был установлен.
     *
     * @see #retrieve()
     */
    public void deliver() {
        deliverWithAdditive(null);
    }

    /**
     * Получает данные из буфера и предоставляет получателю с данными, указанными в additive.
     * Если получателя нет, то метод не имеет смысла как таковой. Лучше использовать {@link #deliver()}.
     *
     * @param additive данные, которые нужно добавить в ещё не доставленный набор.
     *
     * @see #retrieve()
     */
    public void deliverWithAdditive(@Nullable List<T> additive) {
        // Buffered items come first and additive items after them. The buffer is emptied even when
        // there is no receiver, so without one the data is dropped.
        List<T> delivery;
        synchronized (items) {
            delivery = new ArrayList<>(items);
            items.clear();
        }
        if (additive != null && additive.size() > 0) {
            delivery.addAll(additive);
        }
        // The receiver is never called with an empty list. For example, an empty buffer with a
        // null or empty additive delivers nothing.
        if (receiver != null && delivery.size() > 0) {
            receiver.receive(delivery);
        }
    }

    /**
     * Проверка доступности элементов для получения.
     *
     * @return {@code true}, если {@link #retrieve()} вернёт пустой список.
     */
    public boolean isEmpty() {
        // Reflects only buffered items, not any additive passed to a later delivery.
        return items.size() == 0;
    }

    /**
     * Добавляет значение в буфер.
     *
     * @param item значение для помещения в буфер.
     */
    public void push(@NonNull T item) {
        synchronized (items) {
            items.add(item);
        }
    }

    /**
     * Производит единоразовый снимок данных в буфере и возвращает данные для их использования.
     * После самого снимка данные стираются из буфера. Дальнейшие принятые значения будут снова записываться в буфер и в снимке не будут содержаться.
     *
     * @return снимок данных в буфере.
     */
    @NonNull
    public List<T> retrieve() {
        // The receiver is not involved; items are handed to the caller.
        ArrayList<T> delivery;
        synchronized (items) {
            delivery = new ArrayList<>(items);
            items.clear();
        }
        return delivery;
    }

    /**
     * Получает единовременный снимок данных из буфера в том же потоке, в котором была вызвана доставка.
     */
    public interface Receiver<T> {

        void receive(@NonNull List<T> items);
    }
}
