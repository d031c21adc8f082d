// Stand-in for PermissionsDispatcher's @RuntimePermissions (not served by any registry here). No code is
// generated from it: the app's PermissionHelper does the dispatching itself.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
