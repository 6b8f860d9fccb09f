package app.json

/**
 * Reads JSON text token by token. The token kinds are: 0 a literal without quotes, 1 a string,
 * 4 a comma, 5 a colon, 6 and 7 the start and end of an object, 8 and 9 the start and end of an
 * array, 10 the end of the input.
 */
class TokenType(private val source: String) {
    var position: Int = 0

    private fun skipWhitespace() {
        while (position < source.length && source[position].isWhitespace()) position++
    }

    fun peekNextToken(): Byte {
        skipWhitespace()
        // The end of the input is kind 10 after any trailing whitespace; peeking never throws.
        if (position >= source.length) return 10
        // Any other character, including one that cannot start JSON, is kind 0; consumeLiteral
        // decides what follows.
        return when (source[position]) {
            '"' -> 1
            ',' -> 4
            ':' -> 5
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            else -> 0
        }
    }

    /** Takes the next token, which must be of the given kind. */
    fun consume(expected: Byte) {
        // Moves past exactly one character, so this fits only single-character tokens. For a
        // string it skips the opening quote.
        if (peekNextToken() != expected) fail("Expected token $expected")
        position++
    }

    /** Takes a quoted string and gives its content, escapes resolved. */
    fun consumeString(): String {
        consume(1)
        val text = StringBuilder()
        while (true) {
            // fail returns Nothing, so a string without a closing quote throws here.
            if (position >= source.length) fail("Unterminated string")
            val c = source[position++]
            when (c) {
                '"' -> return text.toString()
                '\\' -> {
                    if (position >= source.length) fail("Unterminated escape")
                    when (val e = source[position++]) {
                        'n' -> text.append('\n')
                        't' -> text.append('\t')
                        'r' -> text.append('\r')
                        'b' -> text.append('\b')
                        'f' -> text.append('\u000C')
                        'u' -> {
                            if (position + 4 > source.length) fail("Unterminated escape")
                            text.append(source.substring(position, position + 4).toInt(16).toChar())
                            position += 4
                        }
                        else -> text.append(e)
                    }
                }
                else -> text.append(c)
            }
        }
    }

    /** Takes a literal without quotes: a number, true, false or null. */
    fun consumeLiteral(): String {
        skipWhitespace()
        val start = position
        // A literal runs to whitespace, a structural character or a quote; its content is not
        // checked here.
        while (position < source.length && source[position] !in " \t\r\n,:{}[]\"") position++
        if (start == position) fail("Expected a literal")
        return source.substring(start, position)
    }

    fun fail(message: String): Nothing =
        throw IllegalArgumentException("$message at offset $position")
}
