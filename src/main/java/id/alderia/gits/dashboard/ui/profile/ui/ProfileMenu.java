/*
 * Immutable pair of two int values whose equality, hash and text form all derive from both fields,
 * so it can serve as a key in hash-based collections.
 */
package id.alderia.gits.dashboard.ui.profile.ui;

public final class ProfileMenu {
    public final int menuIcon;
    public final int menuTitle;

    public ProfileMenu(int menuIcon, int menuTitle) {
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
    }

    @Override
    public String toString() {
        return "ProfileMenu(menuIcon=" + menuIcon
                + ", menuTitle=" + menuTitle + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileMenu)) return false;
        ProfileMenu that = (ProfileMenu) other;
        return menuIcon == that.menuIcon
                && menuTitle == that.menuTitle;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so menuIcon 1 and menuTitle 2 give 1 * 31 + 2 =
        // 33; large values wrap silently on overflow.
        return Integer.hashCode(menuIcon) * 31 + Integer.hashCode(menuTitle);
    }
}
