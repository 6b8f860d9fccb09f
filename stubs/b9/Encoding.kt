// Stand-in for kotlinx.serialization's encoder and decoder under their renamed short names (b9.d_2, b9.c_2): the library types themselves.
package b9

typealias d_2 = kotlinx.serialization.encoding.Encoder
typealias c_2 = kotlinx.serialization.encoding.Decoder
