package app.media

import app.json.JsonValueCoroutine
import app.json.TokenType
import app.json.tree.TArray
import app.json.tree.TObject
import app.json.tree.TPrimitive
import app.json.tree.TValue

/**
 * Builds a JSON tree from the tokens of its lexer. Each member of an object is read by a deep
 * recursive function of its own, so the nesting inside it is not read on the call stack.
 */
class LogWriter(val lexer: TokenType) {

    fun readValue(isString: Boolean): TValue =
        if (isString) TPrimitive(lexer.consumeString(), true) else TPrimitive(lexer.consumeLiteral(), false)

    @Suppress("UNUSED_PARAMETER")
    suspend fun readObject(scope: DeepRecursiveScope<Unit, TValue>): TValue {
        lexer.consume(6)
        val members = LinkedHashMap<String, TValue>()
        // An empty object "{}" returns at once without reading a key.
        if (lexer.peekNextToken() == 7.toByte()) {
            lexer.consume(7)
            return TObject(members)
        }
        while (true) {
            val key = lexer.consumeString()
            lexer.consume(5)
            // A repeated key replaces the earlier value but keeps the first key's place in the
            // LinkedHashMap.
            members[key] = read()
            when (lexer.peekNextToken()) {
                // After a comma the loop expects a quoted key, so a comma right before '}' fails
                // in consumeString.
                4.toByte() -> lexer.consume(4)
                7.toByte() -> {
                    lexer.consume(7)
                    return TObject(members)
                }
                else -> lexer.fail("Expected ',' or '}'")
            }
        }
    }

    fun readArray(): TValue {
        lexer.consume(8)
        val items = ArrayList<TValue>()
        // An empty array "[]" returns at once without reading an element.
        if (lexer.peekNextToken() == 9.toByte()) {
            lexer.consume(9)
            return TArray(items)
        }
        while (true) {
            items.add(read())
            when (lexer.peekNextToken()) {
                4.toByte() -> lexer.consume(4)
                9.toByte() -> {
                    lexer.consume(9)
                    return TArray(items)
                }
                else -> lexer.fail("Expected ',' or ']'")
            }
        }
    }

    /** Reads one element of any kind. */
    fun read(): TValue = DeepRecursiveFunction(JsonValueCoroutine(this)).invoke(Unit)
}
