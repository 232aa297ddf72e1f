package model;

/**
 * Two icons (mipmap ids) shown side by side in the menu.
 */
public class IconPair {
    public final int first;
    public final int second;

    public IconPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
