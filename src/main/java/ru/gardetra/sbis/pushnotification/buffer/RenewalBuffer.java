package ru.gardetra.sbis.pushnotification.buffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Позволяет записать в буфер некоторое количество однотипных данных и получить их все целиком.
 * Первое значение доставляется сразу, последующие - с откладыванием доставки при каждом новом значении.
 *
 * @param <T> тип значений, добавляемых в буфер.
 */
public class RenewalBuffer<T> extends FixedDeliveryTimeBuffer<T> {

    /**
     * Delay in milliseconds, 150 by default. Each later push reschedules delivery by this amount.
     */
    public long renewalTime = 150;
    /**
     * Set on the first push and never cleared in this class, so only the first value of the
     * buffer's life skips buffering. compareAndSet lets exactly one of several racing callers take
     * that path.
     */
    @NonNull
    public final AtomicBoolean initialPushed = new AtomicBoolean();

    /**
     * Создаёт экземпляр буфера без получателя. Получать данные нужно будет с использованием {@link #retrieve()}.
     *
     * @see #retrieve()
     */
    public RenewalBuffer() {
    }

    /**
     * Создаёт экземпляр буфера с определённым получателем данных.
     * Получатель вызывается в том же потоке, в котором был вызван метод доставки данных.
     *
     * @param receiver получатель данных. Получает единовременный снимок данных.
     *
     * @see #deliver()
     */
    public RenewalBuffer(@Nullable Receiver<T> receiver) {
        super(receiver);
    }

    @Override
    public void push(@NonNull T item) {
        // Первое значение доставляется сразу, остальные копятся и доставляются после паузы
        if (initialPushed.compareAndSet(false, true)) {
            deliverNow(item);
        } else {
            deliverAfter(renewalTime);
            super.push(item);
        }
    }

    /**
     * Задать время откладывания доставки.
     *
     * @param renewalTime время откладывания доставки в миллисекундах. Каждый раз при добавлении значения это время передвигается вперёд.
     */
    public void setRenewalTime(long renewalTime) {
        this.renewalTime = renewalTime;
    }

}
