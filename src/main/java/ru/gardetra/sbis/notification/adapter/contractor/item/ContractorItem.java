package ru.gardetra.sbis.notification.adapter.contractor.item;

/**
 * Строка карточки уведомления о контрагенте; тип строки выбирает её холдер в адаптере карточки.
 */
public abstract class ContractorItem {

    /**
     * Тип строки: 0 - заголовок события, 2 - текст изменений, 3 - подробности, 4 - колонка «название - значение»,
     * 5 - дополнительные подробности, 6 - ссылка, 7 - текст изменений с картинкой.
     */
    public abstract int getViewType();
}
