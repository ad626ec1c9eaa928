/*
 * Covers two InitializerBuilder kinds. Kind 1 maps classes to initializer lambdas, and its built
 * factory creates a model by calling the lambda for the requested class with the given Extras.
 * Kind 2 keeps records keyed by timestamp, so the first record for a timestamp wins and later ones
 * are dropped.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.p1_2;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

import records.TimedRecord;

public class InitializerTest {
    static class First extends p1_2 {
        final Object name;

        First(Object name) {
            this.name = name;
        }
    }

    static class Second extends p1_2 {
    }

    static class Missing extends p1_2 {
    }

    @Test
    public void factoryCreatesModelWithItsClassInitializer() {
        InitializerBuilder builder = new InitializerBuilder(1);
        // The lambda reads the "name" value from the Extras it is given, which is how "one"
        // reaches the model below.
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(First.class), extras -> new First(((Extras) extras).values.get("name")));
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Second.class), extras -> new Second());
        InitializerFactory factory = builder.build();

        assertEquals("one", factory.create(First.class, new Extras(Collections.singletonMap("name", "one"))).name);
        assertEquals(Second.class, factory.create(Second.class, new Extras()).getClass());
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> factory.create(Missing.class, new Extras()));
        // A class with no initializer fails with IllegalArgumentException naming the class.
        assertEquals("No initializer set for given class " + Missing.class.getName(), missing.getMessage());
        // Adding a second initializer for a class already registered throws, even after build has
        // run.
        assertThrows(IllegalArgumentException.class, () -> builder.addInitializer(JvmClassMappingKt.getKotlinClass(First.class), extras -> null));
    }

    @Test
    public void addRecordKeepsFirstRecordPerTimestamp() {
        InitializerBuilder builder = new InitializerBuilder(2);
        TimedRecord first = new TimedRecord(new long[] {5L, 1L});
        builder.addRecord(first);
        // This record's only timestamp is 5, which is already taken, so it is ignored. The empty
        // record adds no key at all.
        builder.addRecord(new TimedRecord(new long[] {5L}));
        builder.addRecord(new TimedRecord(new long[0]));
        // The first record also holds timestamp 1, yet the map has one key, so only the first
        // element of the array is used.
        assertEquals(1, builder.initializers.size());
        assertSame(first, builder.initializers.get(5L));
    }
}
