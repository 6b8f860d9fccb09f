package app.json.tree

/**
 * One element of a JSON tree: a primitive, an object or an array.
 */
sealed class TValue

/** A number, boolean, null or string; isString tells whether it was quoted. */
class TPrimitive(val content: String, val isString: Boolean) : TValue() {
    /**
     * An unquoted primitive prints its literal text as read, such as 12 or true.
     */
    override fun toString(): String = if (isString) "\"$content\"" else content
}

/** A JSON object, its members in the order read. */
class TObject(val content: Map<String, TValue>) : TValue() {
    /**
     * Members print in the map's own order; LogWriter builds a LinkedHashMap, so this is the order
     * read.
     */
    override fun toString(): String = content.entries.joinToString(",", "{", "}") { "\"${it.key}\":${it.value}" }
}

/** A JSON array. */
class TArray(val content: List<TValue>) : TValue() {
    override fun toString(): String = content.joinToString(",", "[", "]")
}
