package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

import android.content.Context
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import ru.gardetra.sbis.login.common.R
import timber.log.Timber

/**
 * Парсер XML файла с данными списка учетных записей для автозаполнения.
 */
internal class AccountListParser(private val context: Context, private val xmlRes: Int = R.xml.accounts) {

    /**
     * Является ли тэг открывающим.
     *
     * @param parser парсер.
     * @param tag наименование тэга.
     * @return результат проверки.
     */
    private fun XmlPullParser.isStartTag(tag: String): Boolean {
        // The event type check keeps a closing tag with the same name from matching.
        return eventType == XmlPullParser.START_TAG && name == tag
    }

    /**
     * Спарсить тэг учетной записи, текущей позицией парсера должен быть тэг начала учетной записи.
     *
     * @param parser парсер.
     * @return cпарсеная учетная запись, в случае обнаружения ошибки [null].
     */
    private fun parseAccount(group: String?, parser: XmlPullParser): Account? {
        // require throws XmlPullParserException unless the current event is this start tag;
        // parse() catches and logs it.
        parser.expectTag("account")
        val login = parser.getAttributeValue(null, "login")
        val password = parser.getAttributeValue(null, "password")
        val alias = parser.getAttributeValue(null, "alias")
        // закрываем тэг
        do {
            // Встретили некорректное сочетание дочерних тэгов -> пропускаем
            val allow = parser.next() != XmlPullParser.END_TAG
        } while (allow)
        // An account missing login or password is dropped; alias may stay null.
        return if (login != null && password != null) {
            Account(group, login, password, alias)
        } else {
            null
        }
    }

    /**
     * Спарсить тэг учетных записей группы.
     *
     * @param parser парсер.
     * @return [List].
     */
    private fun parseAccounts(parser: XmlPullParser): List<Account> {
        parser.expectTag("accounts")
        val result = mutableListOf<Account>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.isStartTag("group")) {
                result.addAll(parseGroup(parser))
            }
        }
        return result
    }

    /**
     * Спарсить тэг группы. Текущей позицией парсера должен быть тэг начала группы.
     *
     * @param parser парсер.
     * @return [List].
     */
    private fun parseGroup(parser: XmlPullParser): List<Account> {
        parser.expectTag("group")
        // Group is null when the name attribute is absent, and is still passed to each account.
        val group = parser.getAttributeValue(null, "name")
        val result = mutableListOf<Account>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.isStartTag("account")) {
                val account = parseAccount(group, parser)
                // Rejected accounts are skipped, so a group may contribute an empty list.
                account?.run {
                    result.add(this)
                }
            }
        }
        return result
    }

    /**
     * Проверить следующий, ожидаемый тэг.
     *
     * @param tag наименование ожидаемого тэга.
     */
    private fun XmlPullParser.expectTag(tag: String) {
        require(XmlPullParser.START_TAG, null, tag)
    }


    fun parse(): List<Account> {
        // пытаемся получить XML файл с данными учетных записей
        val parser: XmlResourceParser = try {
            // A missing or unreadable resource yields an empty list without logging.
            context.resources.getXml(xmlRes)
        } catch (e: Exception) {
            return emptyList()
        }
        var result: List<Account>? = null
        // пытаемся спарсить данные
        try {
            // A later accounts element replaces an earlier result; after an exception, only the
            // last fully parsed block survives, otherwise the list is empty.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.isStartTag("accounts")) {
                    result = parseAccounts(parser)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            // Runs on success and failure, so the resource parser is always released.
            parser.close()
        }
        return result ?: emptyList()
    }
}
