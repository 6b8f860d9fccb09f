// Stand-in for kotlinx.serialization's JSON encoder and decoder under their renamed short names (d9.s_2, d9.k_2): the library types themselves.
package d9

typealias s_2 = kotlinx.serialization.json.JsonEncoder
typealias k_2 = kotlinx.serialization.json.JsonDecoder
