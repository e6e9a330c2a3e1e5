package ru.gardetra.sbis.notification.adapter.groupcontractor.item;

/**
 * Строка карточки группы событий со ссылкой на карточку контрагента в вебе.
 */
public class GroupContractorLinkItem extends GroupContractorItem {

    public final String webUrl;

    public GroupContractorLinkItem(String url) {
        this.webUrl = url;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
