/*
 * Defines a scope annotation whose RUNTIME retention keeps it visible to reflection at run time.
 */
package de.minetor.hd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
