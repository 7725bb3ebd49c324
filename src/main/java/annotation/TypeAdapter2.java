/*
 * Runtime-visible annotation for types or fields that names a class in value, with a nullSafe flag
 * that defaults to true.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapter2 {
    boolean nullSafe() default true;

    Class<?> value();
}
