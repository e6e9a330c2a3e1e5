package ru.gardetra.sbis.tasks.generated

/**
 * Данные кнопки обработки.
 */
public class ProcessingButtonInfo(
    /**
     * Заголовок.
     */
    public var title: String,
    /**
     * Данные о действиях для отправки статистики.
     */
    public var statistic: CloudMethodInfo,
    /**
     * Данные отправки документов по этой кнопке.
     */
    public var docIds: CloudMethodInfo
) {
    /**
     * Leaves title empty; statistic and docIds have no defaults and must be given.
     */
    public constructor(
        statistic: CloudMethodInfo,
        docIds: CloudMethodInfo
    ) : this("", statistic, docIds)

    /**
     * Yields ProcessingButtonInfo{title=…,statistic=…,docIds=…}, nesting each CloudMethodInfo's
     * own toString.
     */
    override fun toString(): String {
        var sb: StringBuilder = StringBuilder()
        sb.append("ProcessingButtonInfo")
        sb.append("{title=").append(this.title)
        sb.append(",statistic=").append(this.statistic)
        sb.append(",docIds=").append(this.docIds)
        sb.append("}")
        return sb.toString()
    }
}
