/*
 * Builds one styled line of text that shows declared and confirmed counts of packages and serial
 * numbers, using a nested DSL. The caller sets titles and flags on the outer builder, then calls
 * packageRatio and snRatio. Each of those runs its block on a fresh Package or SerialNumber
 * builder and stores that builder's Spannable at once, so calling one again replaces the earlier
 * part. The outer build then joins the stored parts with titles and the ratio separator, and can
 * tint the whole text.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.design.text_span.util.fullSpan

/**
 * DSL билдер для счетчика серийных номеров/упаковок
 */
@SerialNumberCounterDsl
class SerialNumberCounterBuilder {

    /**
     * When true, build writes snCounterConfirmTitle (the same title the serial part uses) in front
     * of the package part.
     */
    var needConfirmPackTitle: Boolean = false

    /**
     * When true, build writes snCounterConfirmTitle in front of the serial part, whether or not a
     * package part exists.
     */
    var needConfirmSnTitle: Boolean = false

    /**
     * Written before the serial ratio only when a package part is also present.
     */
    var serialNumberCounterTitle: String? = null

    var snCounterConfirmTitle: String? = null

    /**
     * Must be set whenever both parts exist, because build dereferences it with !! in that case.
     */
    var ratioSeparator: String? = null

    /**
     * Color int that build applies as a foreground span over the whole result; null leaves the
     * result untinted.
     */
    var accentColor: Int? = null

    /**
     * Stays null when packageRatio was never called or when the Package builder returned null.
     */
    private var packRatioSpannable: Spannable? = null

    private var snRatioSpannable: Spannable? = null

    /**
     * Собирает спаннабл для описания кол-ва упаковок и серийных номеров
     *
     * @return подготовленное спаннабл содержимое
     */
    fun build(): Spannable? {
        // Copying the properties into locals lets the null checks below smart-cast them.
        val packRatioSpannable = packRatioSpannable
        val serialNumberRatioSpannable = snRatioSpannable
        // Returns null when neither part produced text, so callers can tell that there is nothing
        // to show.
        if (packRatioSpannable == null && serialNumberRatioSpannable == null) return null
        val counter = SpannableStringBuilder()

        if (needConfirmPackTitle) counter.append(snCounterConfirmTitle).append(" ")
        if (packRatioSpannable != null) counter.append(packRatioSpannable)

        // Example: package part "P 2 of 5", serial part "3 of 4", ratioSeparator "," and
        // serialNumberCounterTitle "SN" give "P 2 of 5, SN 3 of 4".
        if (packRatioSpannable != null && serialNumberRatioSpannable != null) {
            counter.append(ratioSeparator!!).append(" ")
            if (needConfirmSnTitle) counter.append(snCounterConfirmTitle).append(" ")
            counter.append(serialNumberCounterTitle).append(" ")
        }

        if (serialNumberRatioSpannable != null) {
            // When a package part exists, the confirm title was already written before the serial
            // title, so it is written here only when the serial part stands alone.
            if (packRatioSpannable == null && needConfirmSnTitle) counter.append(snCounterConfirmTitle).append(" ")
            counter.append(serialNumberRatioSpannable)
        }

        accentColor?.apply {
            counter.fullSpan(ForegroundColorSpan(this))
        }

        return counter
    }

    /**
     * Декларирует составляющую счетчика - упаковки
     */
    fun packageRatio(block: Package.() -> Unit) {
        // The part is built as soon as the block runs, so fields changed on the Package builder
        // afterwards do not affect it.
        packRatioSpannable = Package().apply(block).build()
    }

    /**
     * Декларирует составляющую счетчика - серийные номера
     */
    fun snRatio(block: SerialNumber.() -> Unit) {
        snRatioSpannable = SerialNumber().apply(block).build()
    }

    /**
     * Билдер подсчета количества упаковок
     */
    @SerialNumberCounterDsl
    class Package {

        private var packageCounterTitle: String? = null

        private var declaredPackCount: Int? = null

        var confirmedPackCountColor: Int? = null

        private var confirmedPackCount: Int? = null

        private var separator: String? = null

        var needPackageSeparator: Boolean = false

        /**
         * Собирает спаннабл для описания расшифровки кол-ва упаковок
         *
         * @return подготовленное спаннабл содержимое
         */
        fun build(): Spannable? {
            val declaredPackCountRatio: String? = declaredPackCount?.toString()
            val confirmedPackCountRatio: String? = confirmedPackCount?.toString()

            // The title and a space always start the text, but they are discarded when neither
            // count is set.
            val packCounter: SpannableStringBuilder = SpannableStringBuilder(packageCounterTitle).append(" ")

            // Uses the ratio form when the declared count is set and either a confirmed count
            // exists or needPackageSeparator forces it; a missing confirmed count shows as "0".
            // Example: declared 5, no confirmed count, flag on, separator "of", title "P" gives "P
            // 0 of 5".
            if (declaredPackCountRatio != null && (confirmedPackCountRatio != null || needPackageSeparator)) {
                // Only the confirmed number gets confirmedPackCountColor; the separator and the
                // declared number stay untinted.
                if (confirmedPackCountColor == null) packCounter.append(confirmedPackCountRatio ?: "0")
                else packCounter.append(
                    confirmedPackCountRatio ?: "0",
                    ForegroundColorSpan(confirmedPackCountColor as Int),
                    SPAN_INCLUSIVE_EXCLUSIVE
                ) ?: packCounter.append(confirmedPackCountRatio ?: "0")
                packCounter.append(" ").append(separator).append(" ").append(declaredPackCountRatio)
                return packCounter
            }

            // Declared count only, without the forcing flag, gives "P 5".
            if (declaredPackCountRatio != null) return packCounter.append(declaredPackCountRatio)

            // Confirmed count only gives "P 3", tinted when a color is set.
            if (confirmedPackCountRatio != null) {
                if (confirmedPackCountColor == null) {
                    return packCounter.append(confirmedPackCountRatio)
                }
                return packCounter.append(
                    confirmedPackCountRatio,
                    ForegroundColorSpan(confirmedPackCountColor as Int),
                    SPAN_INCLUSIVE_EXCLUSIVE
                ) ?: packCounter.append(confirmedPackCountRatio)
            }

            // With neither count set, the outer build leaves the package part out entirely.
            return null
        }

        /**
         * Устанавливает заголовок упаковок
         *
         * @param title заголовок упаковок
         */
        fun packageCounterTitle(title: String) {
            this.packageCounterTitle = title
        }

        /**
         * Устанавливает декларированное упаковок
         */
        fun declaredPackCount(count: Int) {
            this.declaredPackCount = count
        }

        /**
         * Устанавливает подтвержденное упаковок
         */
        fun confirmedPackCount(count: Int) {
            this.confirmedPackCount = count
        }

        /**
         * Устанавливает разделитель между подтвержденным и задекларированным количеством упаковок
         */
        fun separator(separator: String) {
            this.separator = separator
        }
    }

    /**
     * Билдер подсчета количества серийных номеров
     */
    @SerialNumberCounterDsl
    class SerialNumber {

        private var declaredSerialNumberCount: Int? = null

        var confirmedSerialNumberColor: Int? = null

        private var confirmedSerialNumberCount: Int? = null

        private var separator: String? = null

        var needSnSeparator: Boolean = false

        /**
         * Собирает спаннабл для описания расшифровки кол-ва серийных номеров
         *
         * @return подготовленное спаннабл содержимое
         */
        fun build(): Spannable? {
            val declaredSerialNumberRatio: String? = declaredSerialNumberCount?.toString()
            val confirmedSerialNumberRatio: String? = confirmedSerialNumberCount?.toString()

            // Follows the same rules as Package.build but without a title. Example: declared 4,
            // confirmed 3, separator "of" gives "3 of 4"; declared 4 with only needSnSeparator set
            // gives "0 of 4".
            if (declaredSerialNumberRatio != null && (confirmedSerialNumberRatio != null || needSnSeparator)) {
                val serialNumberCounterBuilder = SpannableStringBuilder((confirmedSerialNumberRatio ?: "0"))
                // The color is applied while the builder holds only the confirmed number, before
                // the separator and declared count are appended.
                if (confirmedSerialNumberColor != null) {
                    serialNumberCounterBuilder.fullSpan(ForegroundColorSpan(confirmedSerialNumberColor as Int))
                }
                return serialNumberCounterBuilder.append(" ").append(separator).append(" ").append(declaredSerialNumberRatio)
            }

            if (declaredSerialNumberRatio != null) {
                // Declared count only gives just that number, for example "4".
                return SpannableStringBuilder(declaredSerialNumberRatio)
            }

            if (confirmedSerialNumberRatio != null) {
                val serialNumberCounterBuilder = SpannableStringBuilder(confirmedSerialNumberRatio)
                if (confirmedSerialNumberColor != null) {
                    serialNumberCounterBuilder.fullSpan(ForegroundColorSpan(confirmedSerialNumberColor as Int))
                }
                return serialNumberCounterBuilder
            }

            // With neither count set, the outer build omits the serial part.
            return null
        }

        /**
         * Устанавливает декларированное серийных номеров
         */
        fun declaredSerialNumberCount(count: Int) {
            this.declaredSerialNumberCount = count
        }

        /**
         * Устанавливает подтвержденное серийных номеров
         */
        fun confirmedSerialNumberCount(count: Int) {
            this.confirmedSerialNumberCount = count
        }

        /**
         * Устанавливает разделитель между подтвержденным и задекларированным количеством серийных номеров
         */
        fun separator(separator: String) {
            this.separator = separator
        }
    }

}
