package required;

import java.io.File;

public class Tools {
    /**
     * Names the class, file and line that called this method, ending in ": " so that an
     * exception can follow it directly.
     */
    public static String thisPathAndLine() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return caller.getClassName() + " (" + caller.getFileName() + ":" + caller.getLineNumber() + "): ";
    }
    /**
     * The user's desktop folder, ending in the file separator so that a file name can be joined
     * to it directly.
     */
    public static String returnDesktopPath() {
        return System.getProperty("user.home") + File.separator + "Desktop" + File.separator;
    }
}
