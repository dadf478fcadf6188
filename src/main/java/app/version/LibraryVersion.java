/*
 * Immutable name-and-version value. equals accepts any LibraryVersionInfo with the same name and
 * version, and hashCode mixes both fields using the multiplier 1000003.
 */
package app.version;

public final class LibraryVersion extends LibraryVersionInfo {
  public final String name;
  public final String version;

  public LibraryVersion(String name, String version) {
    this.name = name;
    // version must be non-null; name is stored as given, and equals and hashCode dereference it.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo that = (LibraryVersionInfo) o;
      return this.name.equals(that.getName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Both fields feed the hash, so equal objects get equal hashes; int overflow during the
    // multiplications simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + name + ", "
        + "version=" + version
        + "}";
  }

}
