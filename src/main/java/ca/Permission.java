package ca;

/**
 * The answer for one runtime permission: its name and whether it is granted, denied, or denied
 * without the system dialog being shown (the user chose "don't ask again").
 */
public final class Permission {
    public final String name;
    public final PermissionInfo.State state;

    public Permission(String name, PermissionInfo.State state) {
        this.name = name;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        return name.equals(permission.name) && state == permission.state;
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + state.hashCode();
    }

    @Override
    public String toString() {
        return "Permission(name=" + name + ", state=" + state + ")";
    }
}
