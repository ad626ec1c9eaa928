// Stand-in for the ASN.1 library's plain (DL) output: writes into the same stream.
package asn1

import app.tagged.TypedHolder
import java.io.ByteArrayOutputStream

open class PlainOutput(kind: Int, out: ByteArrayOutputStream) : TypedHolder(kind, out)
