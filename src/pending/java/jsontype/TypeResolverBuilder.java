/*
 * Self-typed builder contract that makes a type serializer from an id kind and an id resolver, and
 * makes a type deserializer or a deserializer from a context, a base type and a raw list of
 * subtypes. It also reports a default implementation class.
 */
package jsontype;

import annotation.TypeInfo;

import java.util.ArrayList;

import impl.BuiltDeserializer;
import impl.BuiltTypeDeserializer;
import impl.BuiltTypeSerializer;
import mapping.PropertyContext;
import mapping.RequestBuilder;
import mapping.SessionContext;

public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>> {

    public BuiltTypeSerializer buildTypeSerializer(TypeInfo.IdKind idKind, TypeIdResolver idResolver);

    public BuiltTypeDeserializer buildTypeDeserializer(SessionContext st, RequestBuilder dt, ArrayList subtypes);

    public BuiltDeserializer buildDeserializer(PropertyContext prop, RequestBuilder dt, ArrayList subtypes);


    public abstract Class<?> getDefaultImpl();
}
