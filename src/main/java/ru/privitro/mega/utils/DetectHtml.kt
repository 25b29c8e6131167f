/*
 * Regex test for tags or entities; null is never HTML.
 */
package ru.privitro.mega.utils

object DetectHtml {

    /**
     * A tag needs a letter after "<" and a closing ">".
     */
    private val tag = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>|&[a-zA-Z]+;|&#\\d+;")

    /**
     * True when text holds an HTML tag or entity, e.g. "a<br>b" or "a&nbsp;b".
     */
    @JvmStatic
    fun isHtml(text: String?): Boolean = text != null && tag.containsMatchIn(text)
}
