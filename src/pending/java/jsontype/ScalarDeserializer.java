/*
 * Abstract base for deserializers, declaring contract methods for the value class, id resolver,
 * type name, inclusion, a per-property copy and several deserialize variants. Its one concrete
 * helper turns the parser's current scalar token into a boxed value when the requested class can
 * hold it.
 */
package jsontype;

import annotation.TypeInfo;

import com.fasterxml.jackson.core.f_2;
import com.fasterxml.jackson.core.h_2;

import mapping.PropertyInfo;
import mapping.ReadContext;
import mapping.RequestBuilder;

public abstract class ScalarDeserializer {

  public abstract Class<?> getValueClass();

  public abstract TypeIdResolver getIdResolver();

  public abstract String getTypeName();

  public abstract Object deserializeWithDefault(f_2 p, ReadContext ctxt);

  public abstract Object deserializeAsKey(f_2 p, ReadContext ctxt);

  public abstract Object deserializeWithType(f_2 p, ReadContext ctxt);

  public abstract ScalarDeserializer withProperty(PropertyInfo prop);

  public abstract Object deserializeContextual(f_2 p, ReadContext ctxt);

  public abstract TypeInfo.Inclusion getInclusion();

  // Reads the current scalar token directly when the requested class accepts it; otherwise null.
  public static Object deserializeScalar(f_2 p, RequestBuilder prop) {
    // isAssignableFrom accepts the boxed class or any supertype: Object accepts all five token
    // kinds, Number accepts integer and floating point, and int.class accepts none, because a
    // primitive class is not assignable from its box.
    Class<?> valueClass = prop.rawClass;

    // A null token means the parser has no current token, and the method returns null.
    h_2 currentToken = p.c0();

    if (currentToken != null) {
      // Token ordinals: 7 string, 8 integer, 9 floating point, 10 true, 11 false
      switch (currentToken.ordinal()) {
        case 7:
          if (valueClass.isAssignableFrom(String.class)) {
            return p.B0();
          }
          return null;
        case 8:
          if (valueClass.isAssignableFrom(Integer.class)) {
            return p.o0();
          }
          return null;
        case 9:
          if (valueClass.isAssignableFrom(Double.class)) {
            return p.j0();
          }
          return null;
        case 10:
          if (valueClass.isAssignableFrom(Boolean.class)) {
            // Boolean tokens carry their value in the token kind itself, so nothing more is read
            // from the parser.
            return true;
          }
          return null;
        case 11:
          if (valueClass.isAssignableFrom(Boolean.class)) {
            return false;
          }
          return null;
        // Any other token kind returns null, the same as a class mismatch, so a caller cannot tell
        // the two cases apart.
        default:
          return null;
      }
    }

    return null;
  }
}
