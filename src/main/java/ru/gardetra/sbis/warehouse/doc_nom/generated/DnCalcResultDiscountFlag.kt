/*
 * Lists the document display flags for discount, gift, manual discount and manual markup.
 * DISCOUNT_FLAG_MAX comes last, so its ordinal, 4, equals the number of real flags.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

enum class DnCalcResultDiscountFlag
{
    /**
     *  Признак_отображения_скидки_у_документа
     */
    SHOW_DISCOUNT,
    /**
     *  Признак_отображения_подарка_у_документа
     */
    SHOW_GIFT,
    /**
     *  Признак_ручной_скидки_отображения_скидки_у_документа
     */
    SHOW_MANUAL_DISCOUNT,
    /**
     *  Признак_ручной_скидки_отображения_наценки_у_документа
     */
    SHOW_MANUAL_MARKUP,

    DISCOUNT_FLAG_MAX
    }
