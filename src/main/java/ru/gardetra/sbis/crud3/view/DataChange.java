package ru.gardetra.sbis.crud3.view;

import java.util.List;

/**
 * Изменение данных компонента списка: что изменилось (наследники) и все элементы после изменения.
 *
 * @param <ITEM> элемент списка
 */
public abstract class DataChange<ITEM> {

    private final List<ITEM> allItems;

    protected DataChange(List<ITEM> allItems) {
        this.allItems = allItems;
    }

    /** Все элементы после изменения. */
    public List<ITEM> getAllItems() {
        return allItems;
    }
}
