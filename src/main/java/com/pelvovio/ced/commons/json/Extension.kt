/*
 * Flattens indented JSON to one line by dropping each newline with the spaces after it and one
 * space beside each colon.
 */
package com.pelvovio.ced.commons.json

fun String.convertPrettyJsonToOneLineJson(): String {
    return this.trimIndent()
        .removeText(Regex("\n *"))
        .replace(Regex(": "), ":")
        .replace(Regex(" :"), ":")
}

private fun String.removeText(regex: Regex) = regex.replace(this, "")
