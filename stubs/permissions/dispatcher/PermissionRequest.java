// Stand-in for PermissionsDispatcher's PermissionRequest (not served by any registry here): what a
// rationale dialog continues with.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
