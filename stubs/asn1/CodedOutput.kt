// Stand-in for the ASN.1 library's coded (DER) output: writes into the same stream.
package asn1

import app.tagged.TypedHolder
import java.io.ByteArrayOutputStream

open class CodedOutput(kind: Int, out: ByteArrayOutputStream) : TypedHolder(kind, out)
