package required;

/**
 * The components of the one background colour shared by every panel and control.
 */
public class ColorFunctions {
    private static final int RED = 238;
    private static final int GREEN = 238;
    private static final int BLUE = 238;

    public static int red() {
        return RED;
    }
    public static int green() {
        return GREEN;
    }
    public static int blue() {
        return BLUE;
    }
}
