package ru.gardetra.sbis.notification.adapter.contractor.item;


/**
 * Строка со ссылкой на карточку контрагента в вебе.
 */
public class ContractorLinkItem extends ContractorItem {

    public final String url;

    public ContractorLinkItem(String url) {
        this.url = url;
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
