package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/**
 * Starts the applet as a page would, behind its licence checks: none of these runs passes them.
 */
@SuppressWarnings("removal")
class AppletStartTest {

	private static final String COPYRIGHT = "Copyright (c) 2012 by Sample Maker - All Rights Reserved";

	@Test
	void initRefusesAWrongCopyrightOrAnUnlicensedHost() throws Exception {
		
		// The flag is static and ButtonMakerGuiTest sets it true, so it is set here before any
		// applet is built.
		ButtonMakerGui.isApplication = false;
		
		assertRefused(null, "WARNING", "Invalid Copyright");
		assertRefused(COPYRIGHT.toUpperCase(), "WARNING", "Invalid Copyright");
		assertRefused(COPYRIGHT, "ERROR", "Unauthorised Applet Use");
		
	}

	private void assertRefused(String copyright, String title, String message) throws Exception {
		
		URL page = new File(".").getAbsoluteFile().toURI().toURL();
		ButtonMakerGui applet = new ButtonMakerGui();
		applet.setStub(new AppletStub() {
			
			public boolean isActive() { return true; }
			
			public URL getDocumentBase() { return page; }
			
			public URL getCodeBase() { return page; }
			
			public String getParameter(String name) { return name.equals("copyright") ? copyright : null; }
			
			public AppletContext getAppletContext() { return null; }
			
			public void appletResize(int width, int height) {}
			
		});
		
		// Run on the test thread, init would block on the modal dialog and the test would never
		// reach the dispose.
		Thread init = new Thread(applet::init);
		init.start();
		JDialog dialog = waitForDialog(title);
		assertEquals(message, find(dialog, JOptionPane.class).getMessage());
		dialog.dispose();
		// The join is capped at 10 s, so a stuck init makes the assertFalse below fail instead of
		// hanging the run.
		init.join(10000);
		
		assertFalse(init.isAlive());
		// No components means that init stopped before building any of the interface.
		assertEquals(0, applet.getContentPane().getComponentCount());
		
	}

	static JDialog waitForDialog(String title) throws InterruptedException {
		
		// Polls 200 times with 50 ms sleeps, which gives about 10 s before the AssertionError.
		for(int wait = 0; wait < 200; wait++) {
			
			for(Window window : Window.getWindows()) {
				
				// isShowing skips windows that are hidden or disposed, such as a dialog with the
				// same title from an earlier case that Window.getWindows can still list.
				if(window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
					
					return (JDialog) window;
					
				}
				
			}
			
			Thread.sleep(50);
			
		}
		
		throw new AssertionError("no dialog " + title);
		
	}

	/**
	 * Searches depth first and returns the first match in component order, or null when the tree
	 * holds none.
	 */
	private <T> T find(Container container, Class<T> type) {
		
		for(Component child : container.getComponents()) {
			
			if(type.isInstance(child)) {
				
				return type.cast(child);
				
			}
			
			if(child instanceof Container) {
				
				T found = find((Container) child, type);
				
				if(found != null) {
					
					return found;
					
				}
				
			}
			
		}
		
		return null;
		
	}

}
