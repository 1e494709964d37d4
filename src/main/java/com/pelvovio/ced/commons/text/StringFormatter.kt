package com.pelvovio.ced.commons.text

/**
 * Fills placeholders in a text with values.
 */
class StringFormatter {

    /**
     * Replaces each occurrence of symbol, in order, with the next value. Occurrences left over
     * when the values run out are kept as they are.
     */
    fun replaceSymbolWith(text: String, symbol: String, values: List<String>): String {
        if (symbol.isEmpty()) return text
        val result = StringBuilder()
        var start = 0
        for (value in values) {
            val index = text.indexOf(symbol, start)
            if (index < 0) break
            result.append(text, start, index).append(value)
            start = index + symbol.length
        }
        return result.append(text, start, text.length).toString()
    }
}
