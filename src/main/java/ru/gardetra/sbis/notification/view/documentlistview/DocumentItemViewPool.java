package ru.gardetra.sbis.notification.view.documentlistview;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool;

import unnamed.DocumentItemViewFactory;

/**
 * Пул, хранящий и производящий view для {@link DocumentItemView view элемента документа} в списке {@link DocumentListView}.
 *
 */
public class DocumentItemViewPool extends ViewFactoryConcurrentObjectPool<DocumentItemView> {

    /**
     * Конструктор
     *
     * @param context        контекст.
     * @param maxPoolSize    максимальный размер пула (сколько создавать объектов)
     */
    public DocumentItemViewPool(@NonNull Context context, int maxPoolSize) {
        // Views are created by the factory with the given context. maxPoolSize bounds how many the
        // pool creates.
        super(new DocumentItemViewFactory(context), maxPoolSize);
    }
}
