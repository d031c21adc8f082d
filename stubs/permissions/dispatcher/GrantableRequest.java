// Stand-in for PermissionsDispatcher's GrantableRequest (not served by any registry here): a permission
// request whose action runs once the permission is granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
