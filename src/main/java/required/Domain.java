package required;

public class Domain {
    /**
     * The one host the applet is licensed to run on.
     */
    private static final String DOMAIN = "www.example.com";

    public static String getDomain() {
        return DOMAIN;
    }
}
