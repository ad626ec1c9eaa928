// Stand-in for the ASN.1 library's primitive: a tag and its content octets, written as one data frame.
package asn1

import app.tagged.TypedHolder

open class Primitive(@JvmField val tag: Int, @JvmField val content: ByteArray) : Element {
    override fun toPrimitive(): Primitive = this

    open fun encode(out: TypedHolder, withTag: Boolean) = out.writeDataFrame(tag, withTag, content)
}
