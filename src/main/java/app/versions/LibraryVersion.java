/*
 * Immutable value pairing a library name with a version string. Equality and hashing use both
 * fields, so two instances with the same name and version match as set members or map keys.
 */
package app.versions;

import errors.ErrorLogger;

import unnamed.Preconditions;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // A null version is first reported to ErrorLogger and then rejected: throw null raises a
      // NullPointerException, so an instance never holds a null version.
      if (version == null) {
         ErrorLogger.report("Null version");
         throw null;
      } else {
         this.version = version;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            // Both fields must match; an object of another class, or null, falls through to false.
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.libraryName.hashCode();
      return 1000003 * (nameHash ^ 1000003) ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
      builder.append(this.libraryName);
      builder.append(", version=");
      return Preconditions.concat(builder, this.version, "}");
   }
}
