/*
 * Maps between type ids and types: builds ids from a value, from a value with an explicit class,
 * or for the base type, and resolves an id back to a RequestBuilder.
 */
package jsontype;

import mapping.RequestBuilder;
import mapping.ResolutionContext;

public interface TypeIdResolver {

  RequestBuilder typeFromId(ResolutionContext ctxt, String id);

  String idFromValue(Object value);

  String idFromValueAndType(Class type, Object value);

  String idFromBaseType();

  String getDescForKnownTypeIds();
}
