package ru.gardetra.sbis.scanner.data.mapper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.model.ScannerPage;
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo;

/**
 * Маппер, конвертирующий скан-страницы с сервиса сканера в модели {@link ScannedImageListItem},
 * с которыми умеет работать адаптер списка отсканированных изображений.
 */
public class ScannedImageModelMapper implements Function<List<ScannerPageInfo>, List<ScannedImageListItem>> {

    /**
     * Обертка для создания Uri из строкового представления пути.
     */
    @NonNull
    public final UriWrapper uriWrapper;

    /**
     * Конструктор.
     *
     * @param uriWrapper Обертка для создания Uri из строкового представления пути.
     */
    public ScannedImageModelMapper(@NonNull UriWrapper uriWrapper) {
        this.uriWrapper = uriWrapper;
    }

    /**
     * Преобразовать исходные данные с сервиса сканера в модели, с которыми умеет работать адаптер списка отсканированных изображений.
     *
     * @param scanPages Исходные данные с сервиса сканера - список скан-страниц.
     * @return Список моделей {@link ScannedImageListItem} для адаптера списка отсканированных изображений.
     */
    @Override
    public List<ScannedImageListItem> apply(List<ScannerPageInfo> scanPages) throws Exception {
        // The capacity matches the input size because exactly one item is produced per page; an
        // empty input gives an empty list.
        final List<ScannedImageListItem> result = new ArrayList<>(scanPages.size());
        // Iterating by index keeps the output in input order and provides the position used as the
        // page's order number.
        for (int index = 0; index < scanPages.size(); index++) {
            final ScannerPageInfo scanPage = scanPages.get(index);
            final String uri = uriWrapper.getStringUriForFilePath(scanPage.getImageCroppedPath());
            // Order numbers are 1-based: pages at indexes 0, 1 and 2 get the numbers 1, 2 and 3.
            final ScannerPage scannerPageWithOrderNumber = new ScannerPage(scanPage, index + 1);
            // The numeric page id is turned into its decimal string and used as the item's
            // identifier.
            result.add(new ScannedImageListItem(String.valueOf(scanPage.getId()), uri, scannerPageWithOrderNumber));
        }
        return result;
    }
}
