package model;

/**
 * One row of the menu: a label and its text.
 */
public class TextRowItem {
    public final String label;
    public final String text;

    public TextRowItem(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
