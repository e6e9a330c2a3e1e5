package ru.gardetra.sbis.mvp.interactor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import ru.gardetra.sbis.common.util.ScanUtil;

/**
 * Реализация для работы с файлами.
 */
public class FileInteractor extends BaseInteractor {

    @NonNull
    public final Context mContext;

    /**
     * This context is passed to every scan request.
     */
    public FileInteractor(@NonNull Context fileContext) {
        mContext = fileContext;
    }

    /**
     * Отправляет файл на сканирование.
     *
     * @param fileForScan Файл для сканирования.
     */
    public void scanFile(@NonNull File fileForScan) {
        ScanUtil.scanFile(mContext, fileForScan);
    }
}
