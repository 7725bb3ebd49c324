/*
 * Pairs a class with an optional name, storing an empty name as null. Equality and hash depend
 * only on the class: two instances with the same class and different names are equal. The hash is
 * the class name's hash, computed once in the constructor.
 */
package jsontype;

import java.io.Serializable;

public final class NamedType
    implements Serializable {

  private static final long serialVersionUID = 1L;

  public final Class<?> type;

  public final int hash;

  public final String name;

  public NamedType(Class<?> c, String name) {
    type = c;
    hash = c.getName().hashCode();
    // Turns "" into null so hasName returns false for an empty name and for a missing one alike.
    this.name = (name == null || name.length() == 0) ? null : name;
  }

  public final boolean hasName() {
    return name != null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o == null) return false;
    // Compares exact classes, so an instance of any other class is never equal.
    if (o.getClass() != NamedType.class) return false;
    NamedType other = (NamedType) o;
    return (other.type == this.type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[NamedType, class ").append(type.getName()).append(", name: ");
    sb.append(name == null ? "null" : ("'" + name + "'")).append("]");
    return sb.toString();
  }

  // Not meant to be called.
  public NamedType() {
    // Throwing null raises a NullPointerException, so this constructor never completes.
    throw null;
  }
}
