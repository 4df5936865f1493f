/*
 * A stand-in for a browser's Java applet plug-in, which no served package offers on Java 17.
 * It hosts main.ButtonMakerGui as a page would: the page's parameters come from name=value
 * arguments, the document base is the working folder on this machine, and the applet is shown
 * in a 505 by 555 window before init() and start() are called.
 *
 * Run: java -cp target/button-maker-1.0.jar stubs/AppletHost.java "copyright=..."
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import main.ButtonMakerGui;

public class AppletHost {

	@SuppressWarnings("removal")
	public static void main(String[] args) throws Exception {

		Map<String, String> parameters = new HashMap<String, String>();

		for(String argument : args) {

			int equals = argument.indexOf('=');
			parameters.put(argument.substring(0, equals), argument.substring(equals + 1));

		}

		URL page = new File(".").getAbsoluteFile().toURI().toURL();
		ButtonMakerGui applet = new ButtonMakerGui();

		applet.setStub(new AppletStub() {

			public boolean isActive() { return true; }

			public URL getDocumentBase() { return page; }

			public URL getCodeBase() { return page; }

			public String getParameter(String name) { return parameters.get(name); }

			public AppletContext getAppletContext() { return null; }

			public void appletResize(int width, int height) {}

		});

		JFrame window = new JFrame("Applet Host");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.add(applet);
		window.setSize(505, 555);
		window.setVisible(true);

		applet.init();
		applet.start();

	}

}
