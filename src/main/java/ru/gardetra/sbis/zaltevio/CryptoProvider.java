package ru.gardetra.sbis.zaltevio;

import android.content.Context;

import java.security.Security;

import ru.ZalteVio.JCSP.CSPConfig;
import ru.ZalteVio.JCSP.CSPProviderInterface;
import ru.ZalteVio.JCSP.JCSP;
import ru.alrotia.ACSP.tools.license.LicenseInterface;

/**
 * Static facade over CSPConfig and the JCSP provider. All state lives in the static initStateCode,
 * so it is shared by every caller in the process.
 */
public final class CryptoProvider {

    /**
     * Ошибка контекста
     */
    public static final int ERROR_CONTEXT = 1;

    /**
     * Ошибка при создании инфраструктуры
     */
    public static final int ERROR_CREATE_INFRASTRUCTURE = 2;

    /**
     * Ошибка при копировании ресурсов CSP
     */
    public static final int ERROR_COPY_RESOURCES = 3;

    /**
     * Ошибка при смене рабочей директории
     */
    public static final int ERROR_CHANGE_WORK_DIR = 4;

    /**
     * Не корректная лицензия
     */
    public static final int ERROR_INVALID_LICENSE = 5;

    /**
     * Ошибка при создании хранилища
     */
    public static final int ERROR_TRUST_STORE_FAILED = 6;

    /**
     * Ошибка при записи в конфигурационный файл пути к библиотекам провайдера
     */
    public static final int ERROR_STORE_LIBRARY_PATH = 7;

    /**
     * Ошибка контроля целостности
     */
    public static final int ERROR_INVALID_INTEGRITY = 8;

    /**
     * Успешное завершение инициализации, OK
     */
    public static final int STATE_OK = 0;

    /**
     * Требуется перезапуск приложения
     */
    public static final int NEED_RESTART = 1000;

    /**
     * Не инициализировано
     */
    public static final int NOT_INITIALISED = -1;

    /**
     * Holds NOT_INITIALISED until initProvider runs, then the code from CSPConfig.init, or
     * NEED_RESTART after a license is saved. It is public and writable from anywhere.
     */
    public static int initStateCode = NOT_INITIALISED;

    /**
     * Creating an instance resets the shared state to NOT_INITIALISED, even if initProvider has
     * already succeeded.
     */
    public CryptoProvider() {
        initStateCode = NOT_INITIALISED;
    }

    /**
     * инициализация криптопровайдера
     * @param context Контекст инициализации провайдера
     * @return статус инициализации - true в случае успеха
     */
    public static boolean initProvider(android.content.Context context) {
        // The code is stored before the check, so after a failure InitState and InitStateMsg
        // report the failing code.
        int initCode = CSPConfig.init(context);
        initStateCode = initCode;
        if (initStateCode != STATE_OK)
            return false;

        // JCSP is added only when no provider with that name is registered, so repeated
        // initProvider calls never register a second instance.
        if (Security.getProvider("JCSP") == null)
            Security.addProvider(new JCSP());

        return true;
    }

    /**
     * возвращает текстовое описание кода состояния инициализации криптопровайдера
     * @param code - код состояния провайдера
     * @return текстовое описание ошибки по переданному коду
     */
    public static String InitStateMsg(int code) {

        // Checked first because -1 would otherwise fall through to "unknown error". Any code with
        // no match below, for example 9, stays "unknown error".
        if (code == NOT_INITIALISED)
            return "Не инициализирован";

        String stateMsg = (code == STATE_OK) ? "OK" : "unknown error";
        if (code == ERROR_CONTEXT) {
            stateMsg = "Ошибка контекста";
        }
        if (code == ERROR_COPY_RESOURCES) {
            stateMsg = "Ошибка при копировании ресурсов CSP";
        }
        if (code == ERROR_CREATE_INFRASTRUCTURE) {
            stateMsg = "Ошибка при создании инфраструктуры CSP";
        }
        if (code == ERROR_INVALID_INTEGRITY) {
            stateMsg = "Ошибка контроля целостности";
        }
        if (code == ERROR_INVALID_LICENSE) {
            stateMsg = "Некорректная лицензия";
        }
        if (code == ERROR_CHANGE_WORK_DIR) {
            stateMsg = "Ошибка при смене директории для загрузки cspjni";
        }
        if (code == ERROR_STORE_LIBRARY_PATH) {
            stateMsg = "Ошибка при записи в конфигурационный файл пути к библиотекам провайдера";
        }
        if (code == ERROR_TRUST_STORE_FAILED) {
            stateMsg = "Ошибка при создании хранилища доверенных сертификатов для CAdES API";
        }
        if (code == NEED_RESTART) {
            stateMsg = "Установлена новая лицензия, требуется перезапуск приложения";
        }
        return stateMsg;
    }


    public static String InitStateMsg() {
        return InitStateMsg(initStateCode);
    }

    public static int InitState() {
        return initStateCode;
    }

    public static void RegisterContext(Context context) {
        CSPConfig.registerActivityContext(context);
    }

    public static void UnregisterContext() {
        // Registers null in place of the activity context set by RegisterContext.
        CSPConfig.registerActivityContext(null);
    }

    public static LicenseInfo CheckAndSaveLicense(String licenseSN, boolean saveLic) {

        // Precondition: provider info must be available. Unlike CurrentLicenseInfo, there is no
        // null check here.
        CSPProviderInterface provider = CSPConfig.INSTANCE.getCSPProviderInfo();
        LicenseInterface lic = provider.getLicense();

        lic.checkAndSave(licenseSN, saveLic);
        // NEED_RESTART is set whenever saveLic is true, whether or not the license is valid. It
        // overwrites the init code.
        if (saveLic) initStateCode = NEED_RESTART; // изменилась лицензия

        LicenseInfo licInfo = new LicenseInfo(
                lic.getLicenseStatus(),
                lic.getLicenseType(),
                lic.getExpiredThroughDays(),
                lic.getLicenseInstallDate());
        return licInfo;
    }

    /**
     * Сохранение переданной лицензии
     * @param licenseSN серийный номер
     * @return статус лицензии после сохранения (true - корректная лицензия)
     */
    public static boolean SaveLicense(String licenseSN) {
        // Even when this returns false, initStateCode has become NEED_RESTART.
        return CheckAndSaveLicense(licenseSN, true).isValid();
    }

    /**
     * функция проверки корректности переданного серийного номера лицензии
     * @param licenseSN Строка с серийным номером лицензии
     * @return Информация о лицензии при проверке.
     */
    public static LicenseInfo CheckLicense(String licenseSN) {
        return CheckAndSaveLicense(licenseSN, false);
    }

    /**
     * Возвращает информацию о текущей лицензии
     * @return информация по текущей лицензии, если провайдер недоступен,
     *         то возвращается информация о недействительной лицензии
     */
    public static LicenseInfo CurrentLicenseInfo() {
        CSPProviderInterface provider = CSPConfig.INSTANCE.getCSPProviderInfo();
        // With no provider, a fixed fallback LicenseInfo is returned and no license call is made.
        if (provider == null)
            return new LicenseInfo(1, -1, 0, null);

        LicenseInterface lic = provider.getLicense();
        // Runs the check before the status, type, days and install date are read.
        lic.checkAndSave();

        LicenseInfo licInfo = new LicenseInfo(
                lic.getLicenseStatus(),
                lic.getLicenseType(),
                lic.getExpiredThroughDays(),
                lic.getLicenseInstallDate());
        return licInfo;
    }

    /**
     * Возвращает серийный номер текущей лицензии
     * @return серийный номер текущей лицензии
     */
    public static String CurrentLicense() {
        CSPProviderInterface provider = CSPConfig.INSTANCE.getCSPProviderInfo();
        if (provider == null)
            return new String();

        LicenseInterface lic = provider.getLicense();
        return lic.getSerialNumber();
    }

    /**
     * Возвращает серийный номер текущей лицензии в маскированном виде
     * @return серийный номер текущей лицензии в маскированном виде
     */
    public static String CurrentMaskLicense() {
        // Precondition: provider info must be available. No null check is made.
        LicenseInterface lic = CSPConfig.INSTANCE.getCSPProviderInfo().getLicense();
        return lic.getMaskedSerialNumber();
    }
}
