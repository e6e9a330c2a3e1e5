package ru.gardetra.sbis.notification.view.documentlistview;

import androidx.annotation.NonNull;

/**
 * Реализация менеджера {@link DocumentListView списка документов}, оперирующего контракте пула.
 *
 */
public class PoolDocumentListViewManager extends AbstractDocumentListViewManager {

    @NonNull
    public final DocumentItemViewPool pool;

    /**
     * Конструктор.
     *
     * @param documentViewPool пул view элементов списка
     */
    public PoolDocumentListViewManager(@NonNull DocumentItemViewPool documentViewPool) {
        this.pool = documentViewPool;
    }

    @Override
    @NonNull
    public DocumentItemView takeDocumentItemView() {
        // Views come from the shared pool. Each one taken should be handed back through
        // releaseDocumentItemView once, and not used after that.
        return pool.take();
    }

    @Override
    public void releaseDocumentItemView(@NonNull DocumentItemView documentItemView) {
        pool.put(documentItemView);
    }
}
