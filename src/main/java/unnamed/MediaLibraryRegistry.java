/*
 * Keeps a comma-separated list of library names that starts with "media3.common"; each new name is
 * added once, under the class lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class MediaLibraryRegistry {
  public static final HashSet registeredLibraries = new HashSet<>();

  public static String libraryNames = "media3.common";

  public static synchronized void registerLibrary(String libraryName) {
    if (registeredLibraries.add(libraryName)) {
      libraryNames = libraryNames + ", " + libraryName;
    }
  }
}
