package required;

import javax.swing.JOptionPane;

public class Message {
    /**
     * Shows a modal dialog; a type of "error" gives the error icon, any other the warning icon.
     */
    public static void showMessage(String message, String title, String type) {
        int icon = type.equals("error") ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE;
        JOptionPane.showMessageDialog(null, message, title, icon);
    }
}
