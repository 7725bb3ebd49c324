/*
 * Abstract base for writing type information around values, with paired prefix and suffix writes
 * for scalars, objects, arrays and custom values, a field suffix, a value write and a per-property
 * copy. Only serializeWithClass is concrete, and it routes every call to serializeValue.
 */
package jsontype;

import annotation.TypeInfo;

import com.fasterxml.jackson.core.d_2;

import mapping.PropertyInfo;

public abstract class TypeSerializer {

  public abstract TypeSerializer forProperty(PropertyInfo prop);

  public abstract TypeInfo.Inclusion getTypeInclusion();

  public abstract String getPropertyName();

  /**
   * Every prefix writer has a suffix counterpart with the same parameter list, so each kind of
   * value is bracketed by one pair of calls.
   */
  public abstract void writeTypePrefixForScalar(
          d_2 gen,
          String toRefId
  );

  public abstract void writeTypeSuffixForScalar(
          d_2 gen,
          String toRefId
  );

  public abstract void writeTypePrefixForObject(Object value,
                                                d_2 g,
                                                String fullName);

  public abstract void writeTypeSuffixForObject(Object uncheckedValue,
                                                d_2 g,
                                                String fullName);

  public abstract void writeTypePrefixForArray(d_2 g,
                                               Object value);

  public abstract void writeTypeSuffixForArray(d_2 g,
                                               Object value);

  public abstract void writeFieldSuffix(d_2 g,
                                        Object value);

  public abstract void serializeValue(d_2 g,
                                      Object value);

  public abstract void writeTypePrefixForCustom(d_2 g,
                                                Object value);

  public abstract void writeTypeSuffixForCustom(d_2 g,
                                                Object value);

  // The declared class is not used here.
  public void serializeWithClass(Object value, d_2 g,
                                 Class<?> declaredType) {
    // Default implementation just serializes as is
    serializeValue(g, value);
  }
}
