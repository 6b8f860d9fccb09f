// Stand-in for kotlinx.serialization's collection serializers under their renamed short names (c9): each one is the library's
// built-in serializer of its kind.
@file:OptIn(ExperimentalSerializationApi::class)

package c9

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer

/** A list (kind 0) or set (kinds 1 and 2) of elements. */
@Suppress("UNCHECKED_CAST")
class c_2(element: KSerializer<Any?>, kind: Int) :
    KSerializer<Any?> by ((if (kind == 0) ListSerializer(element) else SetSerializer(element)) as KSerializer<Any?>)

/** A map (kind 0 a hash map, kind 1 one that keeps its order). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class G_2(key: KSerializer<Any?>, value: KSerializer<Any?>, kind: Int) :
    KSerializer<Any?> by (MapSerializer(key, value) as KSerializer<Any?>)

/** A map entry (kind 0) or a pair (kind 1). */
@Suppress("UNCHECKED_CAST")
class U_2(first: KSerializer<Any?>, second: KSerializer<Any?>, kind: Int) :
    KSerializer<Any?> by ((if (kind == 0) MapEntrySerializer(first, second) else PairSerializer(first, second)) as KSerializer<Any?>)

/** A triple. */
@Suppress("UNCHECKED_CAST")
class t0_2(first: KSerializer<Any?>, second: KSerializer<Any?>, third: KSerializer<Any?>) :
    KSerializer<Any?> by (TripleSerializer(first, second, third) as KSerializer<Any?>)

/** An array of the element class. */
@Suppress("UNCHECKED_CAST")
class k0_2(elementClass: KClass<Any>, element: KSerializer<Any?>) :
    KSerializer<Any?> by (ArraySerializer(elementClass, element) as KSerializer<Any?>)
