package ru.gardetra.sbis.pushnotification.buffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Буфер, доставляющий данные в назначенное время. Новое назначение заменяет прежнее.
 *
 * @param <T> тип значений, добавляемых в буфер.
 */
public class FixedDeliveryTimeBuffer<T> extends Buffer<T> {

    private final ScheduledExecutorService executor = createExecutor();
    @Nullable
    private ScheduledFuture<?> scheduled;

    public FixedDeliveryTimeBuffer() {
    }

    public FixedDeliveryTimeBuffer(@Nullable Receiver<T> receiver) {
        super(receiver);
    }

    private static ScheduledExecutorService createExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(1, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Доставить накопленные данные вместе с {@code item} сейчас, в вызывающем потоке.
     */
    public void deliverNow(@NonNull T item) {
        deliverWithAdditive(Collections.singletonList(item));
    }

    /**
     * Назначить доставку через {@code delay} миллисекунд; прежняя назначенная доставка отменяется.
     */
    public synchronized void deliverAfter(long delay) {
        if (scheduled != null) {
            scheduled.cancel(false);
        }
        scheduled = executor.schedule(this::deliver, delay, TimeUnit.MILLISECONDS);
    }
}
