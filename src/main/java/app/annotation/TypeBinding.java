/*
 * Type annotation, kept at run time and inherited by subclasses, holding a class array and a name
 * array that are both empty by default.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface TypeBinding {
    public Class[] types() default {};
    public String[] names() default {};
}
