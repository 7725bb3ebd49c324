/*
 * Identifies a binding by a class plus a qualifying annotation type. Equality and hashing cover
 * both fields, so a key can be used as a map key. Keys made with of() carry the Unqualified marker
 * and print as the bare class name.
 */
package app.inject;

import java.lang.annotation.Annotation;

public final class Key<T> {

  /**
   * Marker used as the annotation type of unqualified keys. toString checks for it by identity.
   */
  public @interface Unqualified {
  }

  public final Class<? extends Annotation> annotationType;
  public final Class<T> type;

  public static <T> Key<T> of(Class<T> cls) {
    return new Key<>(Unqualified.class, cls);
  }

  public Key(Class<? extends Annotation> annotationType, Class<T> type) {
    this.annotationType = annotationType;
    this.type = type;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Key key = (Key) obj;
    // The type is compared first and the annotation type only when the types match; both must be
    // equal.
    if (this.type.equals(key.type)) {
      return this.annotationType.equals(key.annotationType);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplying the type's hash by 31 before adding keeps the two fields from mixing
    // symmetrically, and the result stays consistent with equals.
    return this.annotationType.hashCode() + (this.type.hashCode() * 31);
  }

  @Override
  public final String toString() {
    Class<T> type = this.type;
    Class<? extends Annotation> annotation = this.annotationType;
    // Unqualified keys print only the class name, for example "java.lang.String"; any other key
    // gets an "@" and the annotation's name in front.
    if (annotation == Unqualified.class) {
      return type.getName();
    } else {
      return "@" + annotation.getName() + " " + type.getName();
    }
  }
}
