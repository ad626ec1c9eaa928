/*
 * Pins how JsonObjectWrapper and JsonArrayWrapper read an org.json tree. It covers the typed
 * getters on one fixture object, the static converters that turn nested JSONObject and JSONArray
 * values into Kotlin maps and lists, and an array wrapper built from either a list or a JSONArray.
 */
package com.facebook.react.bridge

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonWrapperTest {
    private val json = JSONObject("""{"name":"card","count":3.9,"none":null,"inner":{"list":[1,{"k":"v"}]}}""")

    @Test
    fun gettersReadTheObject() {
        val wrapper = JsonObjectWrapper(json)
        assertEquals("card", wrapper.getString("name"))
        // A number asked for as a string comes back as its text, so 3.9 gives "3.9".
        assertEquals("3.9", wrapper.getString("count"))
        assertNull(wrapper.getString("none"))
        // A key that is present with a JSON null value counts as absent.
        assertFalse(wrapper.hasKey("none"))
        assertTrue(wrapper.hasKey("inner"))
        // The double 3.9 truncates to 3, and a missing key throws instead of giving a default.
        assertEquals(3, wrapper.getInt("count"))
        assertThrows(Exception::class.java) { wrapper.getInt("missing") }
        val inner = wrapper.getMap("inner")!!
        // A value of the wrong type gives null rather than throwing.
        assertNull(wrapper.getMap("name"))
        assertNull(inner.getArray("missing"))
        assertEquals(2, inner.getArray("list")!!.toList().size)
    }

    @Test
    fun convertsNestedValues() {
        val map = JsonObjectWrapper.jsonObjectToMap(json)
        assertEquals(listOf(1, mapOf("k" to "v")), (map["inner"] as Map<*, *>)["list"])
        // JSON null stays JSONObject.NULL after conversion, not Kotlin null.
        assertEquals(JSONObject.NULL, map["none"])
        assertEquals(listOf(listOf(2), "x"), JsonObjectWrapper.jsonArrayToList(JSONArray("[[2],\"x\"]")))
    }

    @Test
    fun arrayWrapperGivesItsElementsBack() {
        val given = mutableListOf<Any?>("a", 2)
        assertEquals(listOf("a", 2), JsonArrayWrapper(given).toList())
        assertEquals(listOf("a", 2), given)
        assertEquals(listOf(true, "b"), JsonArrayWrapper(JSONArray("[true,\"b\"]")).toList())
    }
}
