// Stand-in for kotlinx.serialization's serializer and exception under their renamed short names (Y8.a_2, Y8.f_2): the library types themselves.
package Y8

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
typealias f_2 = kotlinx.serialization.SerializationException
