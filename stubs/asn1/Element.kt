// Stand-in for the ASN.1 library's encodable element.
package asn1

interface Element {
    fun toPrimitive(): Primitive
}
