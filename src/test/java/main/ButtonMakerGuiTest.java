/*
 * Builds the application window hidden, with isApplication true and isVisible false, and drives it
 * only through its own Swing components. The components are found by walking the content pane,
 * either by text, by a combo box's first item, or by index in walk order. Checks are made by
 * reading pixels of the preview image held in the first label. System.out is captured so that
 * handler errors, which are printed after a Tools.thisPathAndLine prefix, can be matched.
 * user.home points at a temporary folder, so saves land in a fresh Desktop for each test.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the window that main builds, with isVisible false, through its own components.
 */
class ButtonMakerGuiTest {

	// Sliders in the order the tabs hold them.
	private static final int BORDER_HUE = 0;
	/**
	 * The indices count sliders in collection order across all four tabs, so adding a slider in an
	 * earlier tab shifts them.
	 */
	private static final int WIDTH = 3;
	private static final int HEIGHT = 4;
	private static final int TEXT_HUE = 5;
	private static final int TEXT_HORIZONTAL = 8;
	private static final int FILL_HUE = 10;
	private static final int FILL_SATURATION = 11;

	/**
	 * The default border colour and the default fill colour of the preview as it first opens.
	 */
	private static final Color RED = new Color(255, 0, 0);
	private static final Color PALE_RED = new Color(255, 179, 179);

	@TempDir
	Path home;
	private ButtonMakerGui gui;
	private PrintStream console;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void openWindow() throws Exception {
		
		// Tools.returnDesktopPath appends Desktop to user.home, so the folder must exist for saves
		// to succeed.
		Files.createDirectory(home.resolve("Desktop"));
		System.setProperty("user.home", home.toString());
		console = System.out;
		// Autoflush is on, so each println reaches the buffer before the assertions read it.
		System.setOut(new PrintStream(printed, true));
		ButtonMakerGui.isApplication = true;
		ButtonMakerGui.isVisible = false;
		gui = new ButtonMakerGui();
		
	}

	@AfterEach
	void closeWindow() {
		
		System.setOut(console);
		// The frame uses EXIT_ON_CLOSE, so it is disposed rather than closed, which keeps the JVM
		// running for the next test.
		gui.frame.dispose();
		
	}

	@Test
	void opensWithTheDefaultButton() {
		
		JTabbedPane tabs = all(JTabbedPane.class).get(0);
		
		assertEquals("Button Maker Program", gui.frame.getTitle());
		assertEquals(505, gui.frame.getWidth());
		assertEquals(555, gui.frame.getHeight());
		assertEquals(JFrame.EXIT_ON_CLOSE, gui.frame.getDefaultCloseOperation());
		// A 100 by 100 button yields a 99 by 99 image, while the tooltip still reports 100 By 100.
		assertEquals(99, image().getWidth());
		assertEquals(99, image().getHeight());
		assertEquals(PALE_RED, at(50, 50));
		// Column 1 shows the border and column 3 already shows the fill, so the default border is
		// narrower than three pixels.
		assertEquals(RED, at(1, 50));
		assertEquals(PALE_RED, at(3, 50));
		assertEquals("100 By 100", label().getToolTipText());
		assertEquals(4, tabs.getTabCount());
		assertEquals("Shape And Size", tabs.getTitleAt(0));
		assertEquals("Font And Style", tabs.getTitleAt(1));
		assertEquals("Fill And Gradient", tabs.getTitleAt(2));
		assertEquals("Format And Saving", tabs.getTitleAt(3));
		
	}

	@Test
	void shapeAndBorderChoicesRedrawThePreview() {
		
		// The corner pixel is opaque for a square and transparent once the shape is rounded by an
		// ellipse or by a radius of 90.
		assertEquals(255, at(0, 0).getAlpha());
		click("Circle / Ellipse");
		assertEquals(0, at(0, 0).getAlpha());
		click("Square / Rectangle");
		assertEquals(255, at(0, 0).getAlpha());
		combo("Corner Radius").setSelectedItem("90");
		assertEquals(0, at(0, 0).getAlpha());
		
		// With a border width of 9, the pixel at y 7 lies inside the border band.
		combo("Border Width").setSelectedItem("9");
		assertEquals(RED, at(50, 7));
		slider(BORDER_HUE).setValue(33);
		// A border hue of 33 should turn the border green. The check needs only high green and low
		// red, which leaves room for rounding.
		assertTrue(at(50, 7).getGreen() > 200 && at(50, 7).getRed() < 50);
		click("Include Button Border");
		// Unticking the border leaves the fill colour at the same pixel.
		assertEquals(PALE_RED, at(50, 7));
		
	}

	@Test
	void sizeSlidersRebuildTheImageAndSnapTheGradient() {
		
		// With the border gone, the edge pixels show the gradient itself.
		click("Include Button Border");
		click("Gradient Fill Color");
		click("Left, Right");
		slider(WIDTH).setValue(80);
		// Halfway along a gradient that now ends at 160: between the start green of 230 and
		// the end green of 77.
		assertEquals(154, at(79, 30).getGreen(), 6);
		// Each size slider value is doubled: 80 gives 160 and 30 gives 60, one pixel more than the
		// image dimensions of 159 and 59.
		slider(HEIGHT).setValue(30);
		
		assertEquals(159, image().getWidth());
		assertEquals(59, image().getHeight());
		assertEquals("160 By 60", label().getToolTipText());
		
	}

	@Test
	void typedTextIsDrawnWhereAndHowItIsSet() {
		
		// textPixels counts only strongly red pixels, so an empty field gives 0. Plain Hello does
		// not reach the first 19 columns.
		assertEquals(0, textPixels(0, 99));
		type("Hello");
		int plain = textPixels(0, 99);
		assertTrue(plain > 0);
		assertEquals(0, textPixels(0, 19));
		
		// Boxes are found by their first item: 8 for the font size and Bold for the style.
		combo("8").setSelectedItem("20");
		int large = textPixels(0, 99);
		assertTrue(large > plain);
		combo("Bold").setSelectedItem("Bold");
		assertTrue(textPixels(0, 99) > large);
		// A horizontal position of 60 moves all text to the right of column 59.
		slider(TEXT_HORIZONTAL).setValue(60);
		assertEquals(0, textPixels(0, 59));
		assertTrue(textPixels(59, 99) > 0);
		// A text hue of 66 takes the text out of the red range that textPixels counts, so nothing
		// is found.
		slider(TEXT_HUE).setValue(66);
		assertEquals(0, textPixels(0, 99));
		
	}

	@Test
	void fillSlidersColourTheUniformFillOrTheChosenGradientEnd() {
		
		slider(FILL_HUE).setValue(33);
		// A fill hue of 33 gives full green, with red reduced below the pale red default.
		assertTrue(at(50, 50).getGreen() == 255 && at(50, 50).getRed() < 200);
		
		click("Gradient Fill Color");
		// The default gradient runs top to bottom, so the top pixel is greener than the bottom
		// one.
		Color top = at(50, 5);
		Color bottom = at(50, 93);
		assertTrue(top.getGreen() > bottom.getGreen());
		// With the final gradient colour chosen, the saturation slider changes only the end: the
		// top stays within 5 and the bottom loses green.
		click("Edit Color Of Final Gradient");
		slider(FILL_SATURATION).setValue(100);
		assertEquals(top.getGreen(), at(50, 5).getGreen(), 5);
		assertTrue(at(50, 93).getGreen() < bottom.getGreen());
		
	}

	@Test
	void gradientDirectionsSnapToTheImageEdges() {
		
		click("Gradient Fill Color");
		// Each direction: a pixel near the start, one near the end, and two across it that match.
		Object[][] directions = {
			{"Left, Right", 5, 49, 93, 49, 49, 5, 49, 93},
			{"Top, Bottom", 49, 5, 49, 93, 5, 49, 93, 49},
			{"Diag, Down", 5, 5, 93, 93, 93, 5, 5, 93},
			{"Diag, Up", 5, 93, 93, 5, 5, 5, 93, 93},
		};
		
		for(Object[] d : directions) {
			
			click((String) d[0]);
			// Entries 1 to 4 hold the start and end pixels, where the start must be greener by
			// more than 100. Entries 5 to 8 hold two pixels across the gradient that must match
			// within 3.
			assertTrue(at((int) d[1], (int) d[2]).getGreen() > at((int) d[3], (int) d[4]).getGreen() + 100, (String) d[0]);
			assertEquals(at((int) d[5], (int) d[6]).getGreen(), at((int) d[7], (int) d[8]).getGreen(), 3, (String) d[0]);
			
		}
		
	}

	@Test
	void storedTemplatesCycleTakeTextPreviewAndClear() {
		
		click("Store Image");
		// One stored image locks both size sliders and enables Separate Files. Horizontal needs
		// two stored images and Grid needs four.
		assertFalse(slider(WIDTH).isEnabled());
		assertFalse(slider(HEIGHT).isEnabled());
		assertTrue(button("Separate Files").isEnabled());
		assertFalse(button("Horizontal Stack").isEnabled());
		// The fill is changed before the second store, so slot 1 holds a green button distinct
		// from slot 0.
		slider(FILL_HUE).setValue(33);
		click("Store Image");
		assertTrue(button("Horizontal Stack").isEnabled());
		assertTrue(button("Vertical Stack").isEnabled());
		assertFalse(button("Grid Stack").isEnabled());
		click("Store Image");
		click("Store Image");
		assertTrue(button("Grid Stack").isEnabled());
		
		// The cycle starts at the first slot, so the first press shows the second, green one.
		click("Cycle Images");
		// Cycling hides the panel that holds the shape buttons.
		assertFalse(button("Square / Rectangle").getParent().isVisible());
		assertEquals(255, at(50, 50).getGreen());
		type("Hi");
		assertTrue(textPixels(0, 99) > 0);
		
		// Previews run through slots 2, 3 and 0 to the edited copy of slot 1, which keeps the text.
		preview();
		assertEquals(0, textPixels(0, 99));
		preview();
		preview();
		// Slot 0 is the first stored image, with the pale red default fill.
		assertEquals(PALE_RED, at(50, 50));
		preview();
		assertTrue(textPixels(0, 99) > 0);
		
		// The template itself took no text.
		for(int press = 0; press < 4; press++) {
			
			click("Cycle Images");
			
		}
		assertEquals(255, at(50, 50).getGreen());
		assertEquals(0, textPixels(0, 99));
		
		// Clearing undoes every lock that storing set.
		click("Clear Images");
		assertTrue(slider(WIDTH).isEnabled());
		assertTrue(slider(HEIGHT).isEnabled());
		assertTrue(button("Square / Rectangle").getParent().isVisible());
		assertFalse(button("Separate Files").isEnabled());
		assertFalse(button("Grid Stack").isEnabled());
		
	}

	@Test
	void cyclingOrPreviewingWithNothingStoredPrintsAndChangesNothing() {
		
		// assertSame shows that the failed presses left the very same image object in the label.
		BufferedImage shown = image();
		click("Cycle Images");
		preview();
		
		// The name Tools.thisPathAndLine prints is the nested handler class, followed by the file
		// and line, and then the exception.
		assertTrue(printed.toString().contains("CycleImageHandler (ButtonMakerGui.java:"));
		assertTrue(printed.toString().contains("PreviewFileHandler (ButtonMakerGui.java:"));
		assertTrue(printed.toString().contains("NullPointerException"));
		assertSame(shown, image());
		assertTrue(button("Square / Rectangle").getParent().isVisible());
		
	}

	@Test
	void boxCaptionsPrintWhereAndKeepTheValue() {
		
		// Selecting a box's caption item throws NumberFormatException, which is printed. The
		// earlier values stay in force: the border of 9 at y 7 and the radius of 90 at the corner.
		combo("Border Width").setSelectedItem("9");
		combo("Border Width").setSelectedItem("Border Width");
		combo("Corner Radius").setSelectedItem("90");
		combo("Corner Radius").setSelectedItem("Corner Radius");
		
		assertTrue(printed.toString().contains("BorderWidthHandler (ButtonMakerGui.java:"));
		assertTrue(printed.toString().contains("CornerRadiusHandler (ButtonMakerGui.java:"));
		assertTrue(printed.toString().contains("java.lang.NumberFormatException"));
		assertEquals(RED, at(50, 7));
		assertEquals(0, at(0, 0).getAlpha());
		
	}

	@Test
	void saveWritesThePreviewOrTheStoredImagesToTheDesktop() throws Exception {
		
		// With no images stored, the preview is saved as Graphic plus the chosen format's
		// extension.
		save();
		assertSaved("Graphic.png", 99, 99);
		click("GIF File");
		save();
		assertSaved("Graphic.gif", 99, 99);
		
		click("PNG File");
		click("Store Image");
		click("Store Image");
		// With two images stored and no stack chosen, each image gets its own lettered file, so no
		// C appears.
		save();
		assertSaved("Graphic A.png", 99, 99);
		assertSaved("Graphic B.png", 99, 99);
		assertFalse(new File(home.toFile(), "Desktop/Graphic C.png").exists());
		click("Horizontal Stack");
		save();
		// Two 99 wide images side by side give 198.
		assertSaved("Graphic.png", 198, 99);
		click("Vertical Stack");
		save();
		assertSaved("Graphic.png", 99, 198);
		// Two more stores bring the count to four, which enables the grid, 2 by 2 images of 99.
		click("Store Image");
		click("Store Image");
		click("Grid Stack");
		save();
		assertSaved("Graphic.png", 198, 198);
		
	}

	@Test
	void aFailedSaveIsPrintedWithWhereItHappened() throws Exception {
		
		// Without the Desktop folder the write fails and a modal ERROR dialog appears.
		Files.delete(home.resolve("Desktop"));
		// The error message is modal, so the save runs beside the test until it is closed.
		Thread saving = new Thread(this::save);
		saving.start();
		AppletStartTest.waitForDialog("ERROR").dispose();
		saving.join(10000);
		
		// This failure is printed with the outer class name rather than a handler's name.
		assertTrue(printed.toString().contains("ButtonMakerGui (ButtonMakerGui.java:"));
		assertTrue(printed.toString().contains("Exception"));
		
	}

	private void assertSaved(String name, int width, int height) throws Exception {
		
		// Reading the file back through ImageIO checks both that it decodes and its real
		// dimensions.
		BufferedImage saved = ImageIO.read(home.resolve("Desktop").resolve(name).toFile());
		assertEquals(width, saved.getWidth(), name);
		assertEquals(height, saved.getHeight(), name);
		
	}

	/**
	 * Counts the pixels inside the border, between two columns, that are as red as the text.
	 */
	private int textPixels(int fromX, int toX) {
		
		int count = 0;
		
		// The range is clamped to columns and rows 5 to 93, so the default border band near the
		// edges is never counted.
		for(int x = Math.max(fromX, 5); x < Math.min(toX, 94); x++) {
			
			for(int y = 5; y < 94; y++) {
				
				// Red text has low green and blue. The pale fill has green 179, so it stays above
				// the 120 threshold.
				if(at(x, y).getGreen() < 120 && at(x, y).getBlue() < 120) {
					
					count++;
					
				}
				
			}
			
		}
		
		return count;
		
	}

	private void type(String text) {
		
		JTextField field = all(JTextField.class).get(0);
		field.setText(text);
		
		for(KeyListener listener : field.getKeyListeners()) {
			
			// The frame is hidden, so no real key events arrive. Calling keyReleased directly is
			// how the typed text reaches the preview.
			listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
			
		}
		
	}

	private void click(String text) {
		
		// doClick(0) fires the action without the usual pause while the button is held.
		button(text).doClick(0);
		
	}

	private void preview() {
		
		// Only the preview and save buttons carry icons; in walk order the preview comes first and
		// save second.
		iconButtons().get(0).doClick(0);
		
	}

	private void save() {
		
		iconButtons().get(1).doClick(0);
		
	}

	private List<JButton> iconButtons() {
		
		List<JButton> found = new ArrayList<JButton>();
		
		for(JButton button : all(JButton.class)) {
			
			if(button.getIcon() != null) {
				
				found.add(button);
				
			}
			
		}
		
		return found;
		
	}

	private AbstractButton button(String text) {
		
		for(AbstractButton button : all(AbstractButton.class)) {
			
			if(text.equals(button.getText())) {
				
				return button;
				
			}
			
		}
		
		throw new AssertionError("no button " + text);
		
	}

	@SuppressWarnings("unchecked")
	private JComboBox<String> combo(String firstItem) {
		
		for(JComboBox<?> box : all(JComboBox.class)) {
			
			if(firstItem.equals(box.getItemAt(0))) {
				
				return (JComboBox<String>) box;
				
			}
			
		}
		
		throw new AssertionError("no box " + firstItem);
		
	}

	private JSlider slider(int index) {
		
		return all(JSlider.class).get(index);
		
	}

	private JLabel label() {
		
		return all(JLabel.class).get(0);
		
	}

	/**
	 * The cast assumes the label's icon is an ImageIcon wrapping a BufferedImage.
	 */
	private BufferedImage image() {
		
		return (BufferedImage) ((ImageIcon) label().getIcon()).getImage();
		
	}

	private Color at(int x, int y) {
		
		// Passing true keeps the alpha channel, which the transparency checks depend on.
		return new Color(image().getRGB(x, y), true);
		
	}

	/**
	 * Collects matches depth first from the content pane. This order fixes the indices used by
	 * slider, label and iconButtons.
	 */
	private <T> List<T> all(Class<T> type) {
		
		List<T> found = new ArrayList<T>();
		collect(gui.frame.getContentPane(), type, found);
		return found;
		
	}

	private <T> void collect(Container container, Class<T> type, List<T> found) {
		
		for(Component child : container.getComponents()) {
			
			if(type.isInstance(child)) {
				
				found.add(type.cast(child));
				
			}
			
			if(child instanceof Container) {
				
				collect((Container) child, type, found);
				
			}
			
		}
		
	}

}
