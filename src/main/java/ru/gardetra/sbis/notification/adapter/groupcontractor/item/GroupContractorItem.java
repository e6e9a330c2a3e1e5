package ru.gardetra.sbis.notification.adapter.groupcontractor.item;

/**
 * Строка карточки группы событий контрагента; тип строки выбирает её холдер в адаптере карточки.
 */
public abstract class GroupContractorItem {

    /**
     * Тип строки: 1 - событие, 3..5 - событие с тендером, контрактом или результатом тендера.
     */
    public abstract int getViewType();
}
