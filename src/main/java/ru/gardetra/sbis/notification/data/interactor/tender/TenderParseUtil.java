/*
 * Builds tender participant list items from a JsonViewModel. getParticipantItemList looks for
 * "participants" at the top level first, then under "detailsData", and returns null when neither
 * has the key. parseParticipants maps each entry through parseParticipant, skips entries without a
 * title and flags the last kept item.
 */
package ru.gardetra.sbis.notification.data.interactor.tender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.FormatCurrencyUtil;
import ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem;

/**
 * Вспомогательный класс для парсинга тендера
 */
public class TenderParseUtil {
    @Nullable
    public static ParticipantItem parseParticipant(@Nullable JsonViewModel participantView) {
        if (participantView != null) {
            String title = participantView.getAsString("title");
            double sum = participantView.getAsDouble("sum", 0.0);
            // A participant counts as the winner only when "result" is exactly 1.
            boolean isWinner = 1 == participantView.getAsInt("result");
            if (!CommonUtils.isEmpty(title)) {
                // A zero sum, including a missing "sum" that defaults to 0.0, shows as an empty
                // string rather than a formatted zero.
                String sumStr = sum == 0.0 ? "" : FormatCurrencyUtil.formatRoundingCurrency(sum, false);
                // The id concatenates the title with the raw double, so title "A" with sum 1500.0
                // gives "A1500.0". Two participants with the same title and sum share an id.
                return new ParticipantItem(title + sum, title, sumStr, isWinner, false);
            }
        }
        return null;
    }

    @NonNull
    public static List<ParticipantItem> parseParticipants(@NonNull JsonViewModel detailViewModel) {
        List<ParticipantItem> participantsList = new ArrayList<>();
        JsonViewModel.forEach(detailViewModel, "participants", participantsDatum -> {
            ParticipantItem pi = parseParticipant(participantsDatum);
            if (pi != null) participantsList.add(pi);
            return true;
        });
        // Only the final kept item is marked as last; an empty list is returned as is.
        if (!participantsList.isEmpty()) {
            participantsList.get(participantsList.size() - 1).setIsLast(true);
        }
        return participantsList;
    }

    /**
     * Получает список участников тендера
     *
     * @param viewModel данные тендера
     * @return Список участников
     */
    @Nullable
    public static List<ParticipantItem> getParticipantItemList(@NonNull JsonViewModel viewModel) {
        // Top-level participants win even if detailsData also has them. An empty list, rather than
        // null, comes back when the key exists but no entry has a title.
        if (viewModel.contains("participants")) {
            return parseParticipants(viewModel);
        } else {
            JsonViewModel detailsData = viewModel.getAsViewModel("detailsData");
            if (detailsData != null && detailsData.contains("participants")) {
                return parseParticipants(detailsData);
            } else return null;
        }
    }
}
