/*
 * Checks that LibraryVersion behaves as a value: equality and hash code follow the name and
 * version, toString uses a fixed field layout, and a null version is rejected with
 * NullPointerException at construction.
 */
package app.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void valueSemanticsAndNullVersion() {
        LibraryVersion version = new LibraryVersion("core", "1.2");
        assertEquals(version, new LibraryVersion("core", "1.2"));
        assertEquals(version.hashCode(), new LibraryVersion("core", "1.2").hashCode());
        assertNotEquals(version, new LibraryVersion("core", "1.3"));
        assertEquals("LibraryVersion{libraryName=core, version=1.2}", version.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("core", null));
    }
}
