/*
 * Defines a Dagger map-key annotation for methods, whose single String value becomes the key of
 * the map entry they contribute.
 */
package app.annotation;

import dagger.MapKey;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies a String key for the annotated method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@Documented
public @interface StringKey {
    String value();
}
