/*
 * Throws on each checkRead(String) call and permits every checkPermission call.
 */
import java.security.Permission;

class DenyAllSecurityManager extends SecurityManager {

    public void checkRead(String s) {
        throw new SecurityException("always fail");
    }

    public void checkPermission(Permission permission) {
    }
}
