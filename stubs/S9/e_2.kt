// Stand-in for kotlinx.serialization's serializers module under its renamed short name (S9.e_2): the library class itself.
package S9

typealias e_2 = kotlinx.serialization.modules.SerializersModule
