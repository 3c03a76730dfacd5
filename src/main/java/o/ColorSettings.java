/*
 * Holds fixed padding, size and a default hex color string for a settings object, and sets its
 * value to 0 when constructed.
 */
package o;

public class ColorSettings extends BaseSettings {
    private int padding = 0;
    private int size = 0;
    private String color = "#545454";

    public int getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public int getPadding() {
        return padding;
    }

    public ColorSettings() {
        setValue(0);
    }
}
