/*
 * Reads one JSON element as the body of a deep recursive function. The lexer's next token is only
 * peeked, not consumed here, and selects between readValue(true), readValue(false), readObject and
 * readArray.
 */
package app.json

import app.json.tree.TValue
import app.media.LogWriter

class JsonValueCoroutine(private val reader: LogWriter) : suspend (DeepRecursiveScope<Unit, TValue>, Unit) -> TValue {
    override suspend fun invoke(scope: DeepRecursiveScope<Unit, TValue>, unit: Unit): TValue {
        val lexer: TokenType = reader.lexer
        // Pick the element reader from the kind of the next token
        val token: Byte = lexer.peekNextToken()
        if (token == 1.toByte()) {
            return reader.readValue(true)
        }
        if (token == 0.toByte()) {
            return reader.readValue(false)
        }
        if (token == 6.toByte()) {
            // Only the object reader is handed the recursive scope.
            return reader.readObject(scope)
        }
        if (token == 8.toByte()) {
            return reader.readArray()
        }
        // Any other token ends in lexer.fail, which cannot return, since no value follows it.
        lexer.fail("Can't begin reading element, unexpected token")
    }
}
