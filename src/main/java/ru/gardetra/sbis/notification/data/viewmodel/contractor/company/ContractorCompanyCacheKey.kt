package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Ключи кэша для сохранения дополнительной информации для нотификаций работы с компанией.
 */
internal class ContractorCompanyCacheKey {
    /**
     * These strings are the storage keys themselves. Changing one stops lookups of entries saved
     * under the old string.
     */
    companion object {

        /** Ключ для хранения названия компании.  */
        const val COMPANY_NAME_KEY = "companyName"

        /** Ключ для хранения ссылки на лого компании.  */
        const val COMPANY_ICON_URL_KEY = "companyIconUrl"

        /** Ключ для хранения признака положительный или отрицательный эмоджи.  */
        const val IS_POSITIVE_KEY = "isPositive"
    }
}
