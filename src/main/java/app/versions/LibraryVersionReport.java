/*
 * Builds a one-line text of name/version pairs. The header is fixed from the set passed in at
 * construction. The owner handler's set is read under its own lock, and when it is not empty the
 * versions currently registered there are appended.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReport {
   public final String header;
   public final PluginHandler owner;

   public LibraryVersionReport(Set versions, PluginHandler owner) {
      this.header = formatVersions(versions);
      this.owner = owner;
   }

   /**
    * Joins the entries as name/version, separated by single spaces with none trailing, in the
    * set's iteration order. An empty set gives an empty string; for example, {a/1, b/2} gives 'a/1
    * b/2'.
    */
   public static String formatVersions(Set versions) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = versions.iterator();

      while(iterator.hasNext()) {
         LibraryVersion version = (LibraryVersion)iterator.next();
         builder.append(version.libraryName);
         builder.append('/');
         builder.append(version.version);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   // Appends the versions registered on the owner, if there are any.
   public final String describe() {
      PluginHandler owner = this.owner;
      Set registered;
      // Locks on the owner's target, so the owner must be a handler whose target is a HashSet (the
      // default kind).
      synchronized((HashSet)owner.target) {
         registered = Collections.unmodifiableSet((HashSet)owner.target);
      }

      if (registered.isEmpty()) {
         return this.header;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.header);
         builder.append(' ');
         Set current;
         // Copies the set while holding its monitor, so the formatting below iterates a snapshot
         // and not the live set. For example, header 'core/1' with {ext/2} registered gives
         // 'core/1 ext/2'.
         synchronized((HashSet)owner.target) {
            current = Collections.unmodifiableSet(new HashSet((HashSet)owner.target));
         }

         builder.append(formatVersions(current));
         return builder.toString();
      }
   }
}
