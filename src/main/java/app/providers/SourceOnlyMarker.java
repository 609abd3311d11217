package app.providers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation that is kept only in source.
 */
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface SourceOnlyMarker {

}
