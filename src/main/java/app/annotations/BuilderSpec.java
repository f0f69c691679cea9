/*
 * Declares a type-level annotation whose two string settings default to "with" and "build", kept
 * at runtime so reflection can read them.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderSpec {
    String withPrefix() default "with";

    String buildMethod() default "build";
}
