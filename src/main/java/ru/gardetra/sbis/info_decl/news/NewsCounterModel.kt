/*
 * Data class holding two counters, news and humans; unreadCount just returns news.
 */
package ru.gardetra.sbis.info_decl.news

data class NewsCounterModel(val news: Int,val humans: Int) {

    val unreadCount: Int get() = news

}
