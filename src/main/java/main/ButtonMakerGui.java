/*
 * Builds a Swing editor for button images that runs either as an applet, through init, or as a
 * desktop program, through main and the constructor; both paths call initialiser, which creates
 * the controls, lays them out in four tabs and draws the first image. Each control's listener
 * writes a value into the private settings fields, converted from slider units where needed, and
 * then calls postToScreen, which redraws through ButtonMaker and puts the result in the preview
 * label. In normal mode run draws fill, border and text onto a fresh image. After Cycle Images
 * sets storageEdit, run only redraws text on a copy of the chosen stored template. storageCycle
 * indexes the images ButtonMaker has stored, and saveGraphics writes the live image, each stored
 * image, or one combined image, depending on the selected format.
 */
package main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.security.AccessControlException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import required.ButtonMaker;
import required.ColorFunctions;
import required.Domain;
import required.Message;
import required.Tools;

/**
 * This class takes the attributes and objects needed to construct a button from the
 * ButtonMaker.java class, and generates a GUI, then assigns all the methods that 
 * process the logic of the program to the components.
 * 
 */
public class ButtonMakerGui extends JApplet implements ComponentListener {

	/**
	 * The copyright string checked against the applet parameter.
	 */
	private static final String copyright = "Copyright (c) 2012 by Sample Maker - All Rights Reserved";
	private static final long serialVersionUID = 1L;
	/**
	 * Booleans used to determine whether the program is being run as an applet, 
	 * as an application or whether the host has security issues that need to be 
	 * handled in certain ways by the program.
	 */
	public static boolean isApplication = false;
	/**
	 * Set to true in init when reading the system clipboard throws AccessControlException;
	 * initialiser then disables the Save button.
	 */
	public static boolean runRestricted = false;
	/**
	 * Read by setVisibility to show or hide the application frame; main sets it to true before
	 * building the GUI.
	 */
	public static boolean isVisible = false;
	
	/**
	 * Values used to set the size of the graphic displayed to the screen, the 
	 * factor at which to increase this graphic, the default values for components  
	 * specific to generating the button graphics, and the frame size for the 
	 * applet.
	 */
	private static final int BUTTON_SIZE_X = 100;
	private static final int BUTTON_SIZE_Y = 100;
	
	/**
	 * Turns a size slider value into pixels. Swing sliders run from 0 to 100 with a start value of
	 * 50 by default, so 50 gives 50 * 2 = 100 pixels, matching BUTTON_SIZE_X and BUTTON_SIZE_Y.
	 * The full range is 0 to 200 pixels.
	 */
	private static final int SIZE_FACTOR = 2;
	
	/**
	 * Used only by setDefaults. It matches the "0" entry of cornerRadiusChoices, and 0 gives
	 * square corners in the rectangle fill and border.
	 */
	private static final int DEFAULT_CORNER_RADIUS = 0;
	private static final int DEFAULT_BORDER_WIDTH = 3;
	
	/**
	 * Used as the frame's minimum size and as the threshold in appletDisplayHandler, below which
	 * the applet content is hidden.
	 */
	private static final int FRAME_SIZE_X = 505;
	private static final int FRAME_SIZE_Y = 555;
	
	/**
	 * Slider range and the factor converting slider values to color values.
	 */
	private static final int MAX_SLIDER_VALUE = 100;
	/**
	 * Turns a 0..100 slider value into a 0.0..1.0 HSB component. For example 30 * 0.01 = 0.3,
	 * which is the fill saturation default and the start value of fillSaturationSlider.
	 */
	private static final double COLOR_FACTOR = 0.01;
	
	/**
	 * Default values for the font position and appearance, fill color, border 
	 * color, text formatting and gradient.
	 */
	private static final int DEFAULT_FONT_HORIZONTAL = 20;
	/**
	 * Used both as slider positions and, in setDefaults, as pixel positions. The two agree only
	 * while the image is 100 pixels on that axis: 100 * (20 / 100) = 20.
	 */
	private static final int DEFAULT_FONT_VERTICAL = 30;
	private static final int DEFAULT_FONT_SIZE = 13;
	
	/**
	 * The default text is empty, so the first image is drawn with no label.
	 */
	private static final String DEFAULT_FONT_TEXT = "";
	private static final String DEFAULT_FONT_NAME = "Arial";
	private static final String DEFAULT_FONT_STYLE = "Plain";
	
	private static final float DEFAULT_BORDER_HUE = 1.0f;
	private static final float DEFAULT_BORDER_BRIGHTNESS = 1.0f;
	private static final float DEFAULT_BORDER_SATURATION = 1.0f;
	
	private static final float DEFAULT_FILL_HUE = 1.0f;
	private static final float DEFAULT_FILL_BRIGHTNESS = 1.0f;
	/**
	 * A hue of 1.0 gives the same color as 0.0 in HSB, and a saturation of 0.3 gives a pale fill.
	 * fillSaturationSlider is set to 30 to match.
	 */
	private static final float DEFAULT_FILL_SATURATION = 0.3f;
	
	private static final float DEFAULT_FONT_HUE = 1.0f;
	private static final float DEFAULT_FONT_BRIGHTNESS = 1.0f;
	private static final float DEFAULT_FONT_SATURATION = 1.0f;
	
	private static final float DEFAULT_GRADIENT_START_HUE = 1.0f;
	private static final float DEFAULT_GRADIENT_START_BRIGHTNESS = 1.0f;
	/**
	 * The gradient runs from saturation 0.1 at its start to 0.7 at its end, at the same hue and
	 * full brightness, so the fill shades from pale to strong.
	 */
	private static final float DEFAULT_GRADIENT_START_SATURATION = 0.1f;
	
	private static final float DEFAULT_GRADIENT_END_HUE = 1.0f;
	private static final float DEFAULT_GRADIENT_END_BRIGHTNESS = 1.0f;
	private static final float DEFAULT_GRADIENT_END_SATURATION = 0.7f;
	
	/**
	 * These pixel points suit the default 100 by 100 image with topBottom selected:
	 * setGradientCoordinates gives (100 / 2, 0) to (100 / 2, 100), which is (50, 0) to (50, 100).
	 */
	private static final int DEFAULT_GRADIENT_START_HORIZONTAL = 50;
	private static final int DEFAULT_GRADIENT_START_VERTICAL = 0;
	private static final int DEFAULT_GRADIENT_END_HORIZONTAL = 50;
	private static final int DEFAULT_GRADIENT_END_VERTICAL = 100;
	
	/**
	 * GUI components.  Main frame and label to present the 
	 * 'ButtonMaker' graphic.
	 */
	public JFrame frame;
	/**
	 * Shows the current image, or in storage mode a stored one. Its icon is replaced on every
	 * redraw and its tooltip gives the size.
	 */
	private JLabel label;
	/**
	 * Owns the drawing surface and the stored images. Every draw, store, cycle and save goes
	 * through this one instance, created in initialiser.
	 */
	private ButtonMaker maker;
	/**
	 * True after Cycle Images succeeds; run then only redraws text on a stored template instead of
	 * building a fresh image. Clear Images sets it back to false, and Preview does not change it.
	 */
	private boolean storageEdit;
	
	/**
	 * GUI components.  User input textbox and main container.
	 */
	private JTextField textField;
	/**
	 * In both modes this is the JApplet's own content pane. The constructor adds it to the JFrame,
	 * so initialiser must run before the frame is built.
	 */
	private Container contentPane;
	
	/**
	 * A tabbed panel to keep the dozens of user settings organised.
	 */
	private JTabbedPane tabbedPane;
	
	/**
	 * Applet specific.  Warns the user if the host web page is zoomed past a
	 * threshold that would break the applet.
	 */
	private boolean zoomWarningShown;

	/**
	 * A constraints variable which can be used to specify where in the 
	 * container to display the panels.
	 */
	private GridBagConstraints constraints;
	
	// Font settings.
	private String fontText;
	/**
	 * Set through setFontName, setFontStyle and setFontText, and read when text is drawn. Both the
	 * font name and style are passed to ButtonMaker as the strings shown in the combo boxes.
	 */
	private String fontName;
	private String fontStyle;

	/**
	 * Button objects that let the user preview and save the graphics.
	 */
	private JButton store;
	/**
	 * Store, Clear and Cycle drive the stored-image mode. Preview and Save use icon images and
	 * empty borders instead of the default look.
	 */
	private JButton clear;
	private JButton cycle;
	private JButton previewFile;
	private JButton saveFile;

	/**
	 * Overrides the JApplet init and adapted specifically for an applet.  
	 * This creates the GUI components and assignes the methods to process the 
	 * logic of the program. 
	 */
	public void init() {
		
		// A browser creates the applet with isApplication still false, so this block does the
		// setup. main sets the flag before constructing, so init does no setup in application
		// mode.
		if(!isApplication) {
			
			String copyrightInfo = getParameter("copyright");
			
			if(copyrightInfo != null && copyrightInfo.equals(copyright)) {
							
				// The page's host must equal Domain.getDomain(); otherwise an error is shown and
				// no controls are built.
				if(!getDocumentBase().getHost().equals(Domain.getDomain())) {
					
					Message.showMessage("Unauthorised Applet Use", "ERROR", "error");
				
				} else {
					
					// Reading the system clipboard is used as a permission probe. If the security
					// manager refuses it, runRestricted is set before initialiser, so the Save
					// button is built disabled.
					try {
						
						this.getToolkit().getSystemClipboard();
				
					} catch(AccessControlException a) {
						
						runRestricted = true;
					
					}
					
					// Setup must come before the listeners below, because appletDisplayHandler and
					// setContentDisplay use contentPane, which initialiser assigns.
					initialiser();
										
					// Two listeners are added: the anonymous resizer checks the size limit, and
					// this class itself handles show and hide events through componentShown and
					// componentHidden.
					includeResizeEvent();
					addComponentListener(this);
					
					// Asks for the full frame size so the first resize event finds the content at
					// or above the limit in appletDisplayHandler.
					setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
					
				}
			
			} else {
				
				// Any parameter mismatch ends here, leaving the applet with no content.
				Message.showMessage("Invalid Copyright", "WARNING", "warning");
			
			}
		
		}
	
	}
	
	/**
	 * Constructor for running as an application instead of an applet and does 
	 * not recognise the init method in the JApplet class.  It simply calls the 
	 * initialiser method and applies basic information to the frame.
	 */
	public ButtonMakerGui() {
		
		// A browser calls this constructor too, with isApplication false, and then the body does
		// nothing; only main's path builds a frame here.
		if(isApplication) {
			
			// Builds the components into the JApplet's content pane first, because the frame below
			// adds that same pane.
			initialiser();
			
			frame = new JFrame();
			frame.setMinimumSize(new Dimension(FRAME_SIZE_X, FRAME_SIZE_Y));
			frame.setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
			// A null reference centers the frame on the screen.
			frame.setLocationRelativeTo(null);
			frame.setTitle("Button Maker Program");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(contentPane);			
			// Shows the frame only when isVisible is true, which main sets before constructing.
			setVisibility();
	
		}
	
	}
	
	/**
	 * Main processing method that creates an ButtonMaker object and the 
	 * components for the GUI.  The method then calls the methods that pass them 
	 * to the screen.
	 */
	private void initialiser() {
		
		// The maker is sized before the label is created, because the label's first icon is taken
		// from the maker's image.
		maker = new ButtonMaker();
		maker.setSize(BUTTON_SIZE_X, BUTTON_SIZE_Y);
		
		contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		
		// The label is created with the maker's current image. postToScreen at the end of
		// initialiser replaces this icon with the drawn button.
		label = new JLabel(new ImageIcon(maker.getBufferedImage()), JLabel.CENTER);
		
		textField = new JTextField();
		textField.setBorder(BorderFactory.createEmptyBorder());
		// Uses key release, so the field already holds the new text when it is read. Every key
		// therefore redraws the whole image.
		textField.addKeyListener(new TextTypeListener());
		
		// Displays three rows (9 / 3). The prompt "Border Width" is inserted at index 0 and
		// selected before the listener is added, so no event fires yet. If it is chosen later,
		// parsing fails and the old width is kept.
		borderWidthBox = new JComboBox<String>(borderWidthChoices);
		borderWidthBox.setPreferredSize(new Dimension(120, 20));
		borderWidthBox.setMaximumRowCount(borderWidthChoices.length / 3);
		borderWidthBox.insertItemAt("Border Width", 0);
		borderWidthBox.setSelectedIndex(0);
		borderWidthBox.addActionListener(new BorderWidthHandler());
		
		// The same prompt pattern as the border box. With ten choices, 10 / 3 = 3 visible rows,
		// and choosing the "Corner Radius" prompt leaves the radius unchanged.
		cornerRadiusBox = new JComboBox<String>(cornerRadiusChoices);
		cornerRadiusBox.setPreferredSize(new Dimension(120, 20));
		cornerRadiusBox.setMaximumRowCount(cornerRadiusChoices.length / 3);
		cornerRadiusBox.insertItemAt("Corner Radius", 0);
		cornerRadiusBox.setSelectedIndex(0);
		cornerRadiusBox.addActionListener(new CornerRadiusHandler());
		
		fontNameBox = new JComboBox<String>(fontNameChoices);
		fontNameBox.setPreferredSize(new Dimension(143, 20));
		fontNameBox.setMaximumRowCount(2);
		fontNameBox.addActionListener(new FontNameHandler());
		
		fontStyleBox = new JComboBox<String>(fontStyleChoices);
		fontStyleBox.setPreferredSize(new Dimension(143, 20));
		fontStyleBox.setMaximumRowCount(fontStyleChoices.length / 2);
		// Selecting the default style before adding the listener keeps the box in line with
		// setDefaults without firing a redraw. The font name box needs no call, because its first
		// item is already Arial.
		fontStyleBox.setSelectedItem(DEFAULT_FONT_STYLE);
		fontStyleBox.addActionListener(new FontStyleHandler());
	
		fontSizeBox = new JComboBox<String>(fontSizeChoices);
		fontSizeBox.setPreferredSize(new Dimension(143, 20));
		fontSizeBox.setMaximumRowCount(2);
		// The size list holds strings, so the default int is turned into "13" to match an item.
		fontSizeBox.setSelectedItem(String.valueOf(DEFAULT_FONT_SIZE));
		fontSizeBox.addActionListener(new FontSizeHandler());
			
		// Each slider keeps the default 0..100 range. Major ticks fall every 25 and minor ticks
		// every 5, derived from MAX_SLIDER_VALUE. The value is set before the listener is added,
		// so no event fires during setup.
		borderHueSlider = new JSlider();
		borderHueSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		borderHueSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		borderHueSlider.setValue(MAX_SLIDER_VALUE);
		borderHueSlider.addChangeListener(new BorderHueListener());
		borderHueSlider.setPaintTicks(true);
			
		borderSaturationSlider = new JSlider();
		borderSaturationSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		borderSaturationSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		borderSaturationSlider.setValue(MAX_SLIDER_VALUE);
		borderSaturationSlider.addChangeListener(new BorderSaturationListener());
		borderSaturationSlider.setPaintTicks(true);
		
		borderBrightnessSlider = new JSlider();
		borderBrightnessSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		borderBrightnessSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		borderBrightnessSlider.setValue(MAX_SLIDER_VALUE);
		borderBrightnessSlider.addChangeListener(new BorderBrightnessListener());
		borderBrightnessSlider.setPaintTicks(true);
		
		// The size sliders keep the default value of 50, which through SIZE_FACTOR matches the 100
		// pixel start size. Their listeners fire only when the user moves them.
		widthSlider = new JSlider();
		widthSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		widthSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		widthSlider.setPaintTicks(true);
		widthSlider.addChangeListener(new WidthChangeListener());
		
		heightSlider = new JSlider();
		heightSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		heightSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		heightSlider.setPaintTicks(true);
		heightSlider.addChangeListener(new HeightChangeListener());
		
		textHueSlider = new JSlider();
		textHueSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		textHueSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		textHueSlider.setValue(MAX_SLIDER_VALUE);
		textHueSlider.addChangeListener(new TextHueListener());
		textHueSlider.setPaintTicks(true);

		textSaturationSlider = new JSlider();
		textSaturationSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		textSaturationSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		textSaturationSlider.setValue(MAX_SLIDER_VALUE);
		textSaturationSlider.addChangeListener(new TextSaturationListener());
		textSaturationSlider.setPaintTicks(true);
		
		textBrightnessSlider = new JSlider();
		textBrightnessSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		textBrightnessSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		textBrightnessSlider.setValue(MAX_SLIDER_VALUE);
		textBrightnessSlider.addChangeListener(new TextBrightnessListener());
		textBrightnessSlider.setPaintTicks(true);
		
		// The value is a percentage of the image width. getFontHorizontalPosition turns it into
		// pixels when the slider moves.
		horizontalSlider = new JSlider();
		horizontalSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		horizontalSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		horizontalSlider.setValue(DEFAULT_FONT_HORIZONTAL);
		horizontalSlider.addChangeListener(new TextHorizontalListener());
		horizontalSlider.setPaintTicks(true);
		
		verticalSlider = new JSlider();
		verticalSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		verticalSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		verticalSlider.setValue(DEFAULT_FONT_VERTICAL);
		verticalSlider.addChangeListener(new TextVerticalListener());
		verticalSlider.setPaintTicks(true);
		
		fillHueSlider = new JSlider();
		fillHueSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		fillHueSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		fillHueSlider.setValue(MAX_SLIDER_VALUE);
		fillHueSlider.addChangeListener(new FillHueListener());
		fillHueSlider.setPaintTicks(true);
		
		fillSaturationSlider = new JSlider();
		fillSaturationSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		fillSaturationSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		// 30 corresponds to DEFAULT_FILL_SATURATION (30 * COLOR_FACTOR = 0.3). The fill sliders
		// start on the uniform fill's values.
		fillSaturationSlider.setValue(30);
		fillSaturationSlider.addChangeListener(new FillSaturationListener());
		fillSaturationSlider.setPaintTicks(true);
		
		fillBrightnessSlider = new JSlider();
		fillBrightnessSlider.setMajorTickSpacing(MAX_SLIDER_VALUE / 4);
		fillBrightnessSlider.setMinorTickSpacing(MAX_SLIDER_VALUE / 20);
		fillBrightnessSlider.setValue(MAX_SLIDER_VALUE);
		fillBrightnessSlider.addChangeListener(new FillBrightnessListener());
		fillBrightnessSlider.setPaintTicks(true);
				
		// Both shape buttons share one listener class that only redraws; addFill and addBorder
		// read rectangular.isSelected() to pick the shape.
		rectangular = new JRadioButton("Square / Rectangle");
		rectangular.setFocusPainted(false);
		rectangular.setSelected(true);
		rectangular.addActionListener(new ShapeTypeClass());
	
		elliptical = new JRadioButton("Circle / Ellipse");
		elliptical.setFocusPainted(false);
		elliptical.addActionListener(new ShapeTypeClass());
			
		uniformFill = new JRadioButton("Uniform Fill Color");
		uniformFill.setFocusPainted(false);
		uniformFill.setSelected(true);
		uniformFill.addActionListener(new UniformFillHandler());
		
		gradientFill = new JRadioButton("Gradient Fill Color");
		gradientFill.setFocusPainted(false);
		gradientFill.addActionListener(new GradientFillHandler());
		
		// Uses an ItemListener rather than an ActionListener, so it fires on any change of the
		// checked state. addBorder reads the box on every redraw.
		borders = new JCheckBox("Include Button Border");
		borders.setFocusPainted(false);
		borders.setSelected(true);
		borders.addItemListener(new BorderAdditionClass());
		
		// The four direction boxes join groupDirection below, so they act as a single choice. Each
		// one recomputes the gradient points through setGradientCoordinates.
		leftRight = new JCheckBox("Left, Right");
		leftRight.setFocusPainted(false);
		leftRight.addActionListener(new GradientDirectionHandler());
		
		topBottom = new JCheckBox("Top, Bottom");
		topBottom.setFocusPainted(false);
		topBottom.setSelected(true);
		topBottom.addActionListener(new GradientDirectionHandler());
		
		topLeftBottomRight = new JCheckBox("Diag, Down");
		topLeftBottomRight.setFocusPainted(false);	
		topLeftBottomRight.addActionListener(new GradientDirectionHandler());

		bottomLeftTopRight = new JCheckBox("Diag, Up");
		bottomLeftTopRight.setFocusPainted(false);
		bottomLeftTopRight.addActionListener(new GradientDirectionHandler());
		
		// These two boxes have no listener. The fill sliders read which one is selected, so the
		// gradient start or end color is edited. Start is selected first.
		initialGradientEdit = new JCheckBox("Edit Color Of Initial Gradient");
		initialGradientEdit.setFocusPainted(false);
		initialGradientEdit.setSelected(true);
		
		finalGradientEdit = new JCheckBox("Edit Color Of Final Gradient");
		finalGradientEdit.setFocusPainted(false);
		
		// The four layout options start disabled. enableFormatCheckBox turns them on as images are
		// stored, and Separate Files is preselected.
		separateFiles = new JCheckBox("Separate Files");
		separateFiles.setFocusPainted(false);
		separateFiles.setSelected(true);
		separateFiles.setEnabled(false);
		
		horizontalStack = new JCheckBox("Horizontal Stack");
		horizontalStack.setFocusPainted(false);
		horizontalStack.setEnabled(false);
			
		verticalStack = new JCheckBox("Vertical Stack");
		verticalStack.setFocusPainted(false);
		verticalStack.setEnabled(false);
		
		gridStack = new JCheckBox("Grid Stack");
		gridStack.setFocusPainted(false);
		gridStack.setEnabled(false);
		
		// pngFormat is preselected, but no format is sent to the maker until the user clicks one
		// of the two boxes.
		pngFormat = new JCheckBox("PNG File");
		pngFormat.setFocusPainted(false);
		pngFormat.setSelected(true);
		pngFormat.addActionListener(new ImageFormatListener());
		
		gifFormat = new JCheckBox("GIF File");
		gifFormat.setFocusPainted(false);
		gifFormat.addActionListener(new ImageFormatListener());
		
		// Button groups make each set mutually exclusive, including the checkboxes placed in them.
		// For example, checking Left, Right clears Top, Bottom.
		groupType = new ButtonGroup();
		groupType.add(rectangular);
		groupType.add(elliptical);
		
		groupFill = new ButtonGroup();
		groupFill.add(uniformFill);
		groupFill.add(gradientFill);
		
		gradientEdit = new ButtonGroup();
		gradientEdit.add(initialGradientEdit);
		gradientEdit.add(finalGradientEdit);
		
		groupDirection = new ButtonGroup();
		groupDirection.add(leftRight);
		groupDirection.add(topBottom);
		groupDirection.add(topLeftBottomRight);
		groupDirection.add(bottomLeftTopRight);
		
		imageFormat = new ButtonGroup();
		imageFormat.add(separateFiles);
		imageFormat.add(horizontalStack);
		imageFormat.add(verticalStack);
		imageFormat.add(gridStack);
		
		saveFormat = new ButtonGroup();
		saveFormat.add(pngFormat);
		saveFormat.add(gifFormat);
		
		// Icons are loaded from the class path under /files/images, so these files must ship in
		// the jar.
		previewFile = new JButton(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerPreviewNormal.png")));
		previewFile.setRolloverIcon(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerPreviewRollover.png")));
		previewFile.setPressedIcon(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerPreviewPressed.png")));
		previewFile.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		previewFile.setPreferredSize(new Dimension(131, 35));
		previewFile.addActionListener(new PreviewFileHandler());
			
		saveFile = new JButton(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerSaveNormal.png")));
		saveFile.setRolloverIcon(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerSaveRollover.png")));
		saveFile.setPressedIcon(new ImageIcon(this.getClass().getResource("/files/images/ButtonMakerSavePressed.png")));
		saveFile.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		saveFile.setPreferredSize(new Dimension(131, 35));
		saveFile.addActionListener(new SaveFileHandler());
		
		// These buttons work on the maker's stored images. Their handlers switch the editor
		// between live editing and stored-image mode.
		store = new JButton("Store Image");
		store.setFocusPainted(false);
		store.addActionListener(new StoreImageHandler());
		store.setPreferredSize(new Dimension(142, 20));
		
		clear = new JButton("Clear Images");
		clear.setFocusPainted(false);
		clear.addActionListener(new ClearImageHandler());
		clear.setPreferredSize(new Dimension(142, 20));
		
		cycle = new JButton("Cycle Images");
		cycle.setFocusPainted(false);
		cycle.addActionListener(new CycleImageHandler());
		cycle.setPreferredSize(new Dimension(142, 20));
		
		// Save is disabled when the clipboard probe in init failed. Preview still works, because
		// it only changes the label.
		if(runRestricted) {
			
			saveFile.setEnabled(false);
		
		}
		
		// The GridLayout sizes are fixed. panelOne, panelTwo and panelThree get four rows and
		// panelFour three, matching the number of sub-panels added to each below.
		borderIncludePanel = new JPanel();
		borderIncludePanel.setLayout(new FlowLayout());
		borderIncludePanel.setBorder(BorderFactory.createTitledBorder("Button Border"));
		
		borderColorPanel = new JPanel();
		borderColorPanel.setLayout(new GridLayout(1, 2));
		borderColorPanel.setBorder(BorderFactory.createTitledBorder("Border Color"));
		
		labelContainer = new JPanel();
		labelContainer.setLayout(new FlowLayout());
		
		settingContainer = new JPanel();
		settingContainer.setLayout(new FlowLayout());
		
		panelOne = new JPanel();
		panelOne.setLayout(new GridLayout(4, 1));
	
		panelTwo = new JPanel();
		panelTwo.setLayout(new GridLayout(4, 1));
		
		panelThree = new JPanel();
		panelThree.setLayout(new GridLayout(4, 1));
		
		panelFour = new JPanel();
		panelFour.setLayout(new GridLayout(3, 1));
		
		shapePanel = new JPanel();
		shapePanel.setLayout(new FlowLayout());
		shapePanel.setBorder(BorderFactory.createTitledBorder("Button Type"));
		
		sizePanel = new JPanel();
		sizePanel.setLayout(new GridLayout(1, 2));
		sizePanel.setBorder(BorderFactory.createTitledBorder("Button Size"));
		
		textPanel = new JPanel();
		textPanel.setLayout(new GridLayout(1, 1));
		textPanel.setBorder(BorderFactory.createTitledBorder("Font Text"));
		
		colorPanel = new JPanel();
		colorPanel.setLayout(new GridLayout(1, 3));
		colorPanel.setBorder(BorderFactory.createTitledBorder("Font Color"));
		
		stylePanel = new JPanel();
		stylePanel.setLayout(new FlowLayout());
		stylePanel.setBorder(BorderFactory.createTitledBorder("Font Style"));
		
		positionPanel = new JPanel();
		// The grid is declared with four columns but receives two sliders. GridLayout lays out by
		// the number of rows, so the two sliders share the width.
		positionPanel.setLayout(new GridLayout(1, 4));
		positionPanel.setBorder(BorderFactory.createTitledBorder("Font Position"));
		
		fillPanel = new JPanel();
		fillPanel.setLayout(new GridLayout(1, 2));
		fillPanel.setBorder(BorderFactory.createTitledBorder("Fill Type"));
		
		directionPanel = new JPanel();
		directionPanel.setLayout(new GridLayout(1, 4));
		directionPanel.setBorder(BorderFactory.createTitledBorder("Gradient Direction"));
	
		gradientPanel = new JPanel();
		gradientPanel.setLayout(new GridLayout(1, 2));
		gradientPanel.setBorder(BorderFactory.createTitledBorder("Editing Select"));
		
		fillColorPanel = new JPanel();
		fillColorPanel.setLayout(new GridLayout(1, 3));
		fillColorPanel.setBorder(BorderFactory.createTitledBorder("Selected Fill Color"));
		
		imageStorePanel = new JPanel();
		imageStorePanel.setLayout(new FlowLayout());
		imageStorePanel.setBorder(BorderFactory.createTitledBorder("Template Storing"));
		
		imageFormatPanel = new JPanel();
		imageFormatPanel.setLayout(new FlowLayout());
		imageFormatPanel.setBorder(BorderFactory.createTitledBorder("Image Formatting"));
		
		imageRenderPanel = new JPanel();
		imageRenderPanel.setLayout(new FlowLayout());
		imageRenderPanel.setBorder(BorderFactory.createTitledBorder("Image Rendering"));
		
		// Components are added to their titled sub-panels first, then the sub-panels are placed
		// into the four tab panels.
		labelContainer.add(label);
		shapePanel.add(rectangular);
		shapePanel.add(elliptical);
		shapePanel.add(cornerRadiusBox);
		borderIncludePanel.add(borders);
		borderIncludePanel.add(borderWidthBox);
		
		borderColorPanel.add(borderHueSlider);
		borderColorPanel.add(borderSaturationSlider);
		borderColorPanel.add(borderBrightnessSlider);
		
		sizePanel.add(widthSlider);
		sizePanel.add(heightSlider);
		
		textPanel.add(textField);
		colorPanel.add(textHueSlider);
		colorPanel.add(textSaturationSlider);
		colorPanel.add(textBrightnessSlider);
		
		stylePanel.add(fontNameBox);
		stylePanel.add(fontStyleBox);
		stylePanel.add(fontSizeBox);
		
		positionPanel.add(horizontalSlider);
		positionPanel.add(verticalSlider);
		
		fillPanel.add(uniformFill);
		fillPanel.add(gradientFill);
		directionPanel.add(leftRight);
		directionPanel.add(topBottom);
		directionPanel.add(topLeftBottomRight);
		directionPanel.add(bottomLeftTopRight);
		
		gradientPanel.add(initialGradientEdit);
		gradientPanel.add(finalGradientEdit);
		
		fillColorPanel.add(fillHueSlider);
		fillColorPanel.add(fillSaturationSlider);
		fillColorPanel.add(fillBrightnessSlider);
			
		imageStorePanel.add(store);
		imageStorePanel.add(clear);
		imageStorePanel.add(cycle);
		
		imageFormatPanel.add(separateFiles);
		imageFormatPanel.add(horizontalStack);
		imageFormatPanel.add(verticalStack);
		imageFormatPanel.add(gridStack);
		
		imageRenderPanel.add(pngFormat);
		imageRenderPanel.add(gifFormat);
		imageRenderPanel.add(previewFile);
		imageRenderPanel.add(saveFile);
		
		panelOne.add(shapePanel);
		panelOne.add(borderIncludePanel);
		panelOne.add(borderColorPanel);
		panelOne.add(sizePanel);
				
		panelTwo.add(textPanel);
		panelTwo.add(stylePanel);
		panelTwo.add(colorPanel);
		panelTwo.add(positionPanel);
		
		panelThree.add(fillPanel);
		panelThree.add(directionPanel);
		panelThree.add(gradientPanel);
		panelThree.add(fillColorPanel);
		
		panelFour.add(imageStorePanel);
		panelFour.add(imageFormatPanel);
		panelFour.add(imageRenderPanel);
		
		// The tab pane is given a fixed preferred size, which together with the label decides how
		// much of the 505 by 555 frame is used.
		tabbedPane = new JTabbedPane();
		tabbedPane.setPreferredSize(new Dimension(474, 268));
		tabbedPane.setFocusable(false);
		tabbedPane.addTab("Shape And Size", panelOne);
		tabbedPane.addTab("Font And Style", panelTwo);
		tabbedPane.addTab("Fill And Gradient", panelThree);
		tabbedPane.addTab("Format And Saving", panelFour);
		settingContainer.add(tabbedPane);
		
		// The order matters: the layout must exist before the first draw, and setDefaults must
		// fill every settings field before postToScreen reads them, or fonts and colors would be
		// null or zero.
		gridBagConstraints();
		setDefaults();
		refreshImageToolTip();
		setColors();
		setGraphicIcons();
		postToScreen();

	}

	/**
	 * Colors the background for all the components to match instead 
	 * of displaying the windows color scheme.
	 */
	private void setColors() {
		
		// Applet panels.
		contentPane.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		// Every container and control gets the same RGB background from ColorFunctions. A new
		// Color is created for each call instead of sharing one.
		labelContainer.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		settingContainer.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));	
		tabbedPane.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		panelOne.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		panelTwo.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		panelThree.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		panelFour.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		shapePanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		sizePanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		fillPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		directionPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		gradientPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		fillColorPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		textPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		colorPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		stylePanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		positionPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borderIncludePanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borderColorPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borders.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borderHueSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borderSaturationSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		borderBrightnessSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		widthSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		heightSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		rectangular.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		elliptical.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		textField.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		textHueSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		textSaturationSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		textBrightnessSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		horizontalSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		verticalSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		uniformFill.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		gradientFill.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		leftRight.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		topBottom.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		topLeftBottomRight.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		bottomLeftTopRight.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		initialGradientEdit.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		finalGradientEdit.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		fillHueSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		fillSaturationSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		fillBrightnessSlider.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		imageStorePanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		imageFormatPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		imageRenderPanel.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		separateFiles.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		horizontalStack.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		verticalStack.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		gridStack.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		pngFormat.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
		gifFormat.setBackground(new Color(ColorFunctions.red(), ColorFunctions.green(), ColorFunctions.blue()));
	
	}
	
	/**
	 * Sets the icons to be used for the radiobuttons and checkboxes.
	 */
	private void setGraphicIcons() {
		
		// Custom images replace the look-and-feel icons for the normal, selected, disabled and
		// disabled-selected states. Radio buttons use one image set and checkboxes another,
		// whether or not the checkbox is in a button group.
		rectangular.setIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalUnselected.png")));
		rectangular.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalSelected.png")));		
		rectangular.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledUnselected.png")));
		rectangular.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledSelected.png")));

		elliptical.setIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalUnselected.png")));
		elliptical.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalSelected.png")));		
		elliptical.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledUnselected.png")));
		elliptical.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledSelected.png")));

		uniformFill.setIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalUnselected.png")));
		uniformFill.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalSelected.png")));		
		uniformFill.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledUnselected.png")));
		uniformFill.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledSelected.png")));

		gradientFill.setIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalUnselected.png")));
		gradientFill.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonNormalSelected.png")));		
		gradientFill.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledUnselected.png")));
		gradientFill.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/RadioButtonDisabledSelected.png")));

		borders.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		borders.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		borders.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		borders.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		leftRight.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		leftRight.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		leftRight.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		leftRight.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		topBottom.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		topBottom.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		topBottom.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		topBottom.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		topLeftBottomRight.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		topLeftBottomRight.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		topLeftBottomRight.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		topLeftBottomRight.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		bottomLeftTopRight.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		bottomLeftTopRight.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		bottomLeftTopRight.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		bottomLeftTopRight.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		initialGradientEdit.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		initialGradientEdit.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		initialGradientEdit.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		initialGradientEdit.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		finalGradientEdit.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		finalGradientEdit.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		finalGradientEdit.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		finalGradientEdit.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		separateFiles.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		separateFiles.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		separateFiles.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		separateFiles.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		horizontalStack.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		horizontalStack.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		horizontalStack.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		horizontalStack.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		verticalStack.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		verticalStack.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		verticalStack.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		verticalStack.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		gridStack.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		gridStack.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		gridStack.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		gridStack.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		pngFormat.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		pngFormat.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		pngFormat.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		pngFormat.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));

		gifFormat.setIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalUnselected.png")));
		gifFormat.setSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxNormalSelected.png")));		
		gifFormat.setDisabledIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledUnselected.png")));
		gifFormat.setDisabledSelectedIcon(new ImageIcon(this.getClass().getResource("/files/images/CheckBoxDisabledSelected.png")));
	
	}
	
	/**
	 * Sets up the constraints for panel placement and creates some whitespace.
	 */
	private void gridBagConstraints() {
		
		// Row 0 holds the image label. It fills horizontally, has no weight and has a 5 pixel top
		// inset, so it keeps its preferred height.
		constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 0, 0, 0);
		constraints.ipadx = 0; 
		constraints.ipady = 0; 
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;			
		constraints.gridx = 0;
		constraints.gridy = 0;
		contentPane.add(labelContainer, constraints);

		// Row 1 holds the tabs. weighty 1.0 gives it all extra vertical space, and PAGE_END pins
		// the tab pane to the bottom of that space.
		constraints.anchor = GridBagConstraints.PAGE_END;
		constraints.insets = new Insets(10, 0, 5, 0);
		constraints.ipadx = 0; 
		constraints.ipady = 0; 
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.gridx = 0;
		constraints.gridy = 1;
		contentPane.add(settingContainer, constraints);
		
	}
	
	/**
	 * Text field listener for typing text and displaying the text to the 
	 * screen as the user types.
	 */
	private class TextTypeListener implements KeyListener {
		
		/**
		 * Copies the whole field text on each key release and redraws. In storage mode the redraw
		 * puts the text on a copy of the stored template.
		 */
		public void keyReleased(KeyEvent event) {
			
			setFontText(textField.getText());
			postToScreen();

		}

		/**
		 * Typed and pressed events are ignored, because the field's text is not yet updated when
		 * they fire.
		 */
		@Override
		public void keyTyped(KeyEvent event) {}

		@Override
		public void keyPressed(KeyEvent event) {}
		
	}
	
	/**
	 * Slider listener for setting the width of the button.
	 */
	private class WidthChangeListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				// The slider value is doubled, for example 75 gives 150 pixels. The image is then
				// rebuilt at the new size before anything is drawn on it.
				maker.setWidth(slider.getValue() * SIZE_FACTOR);
				maker.initialiseBufferedImage();
				// Gradient points are absolute pixels, so they must be recomputed for the new
				// size. The font position is a pixel value set by its own slider and is not
				// rescaled here.
				setGradientCoordinates();
				refreshImageToolTip();
				postToScreen();
			
			}
		
		}
	
	}

	/**
	 * Slider listener for setting the height of the button.
	 */
	private class HeightChangeListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				// The height is handled the same way as the width, for example a value of 40 gives
				// 80 pixels, and the gradient points and tooltip follow.
				maker.setHeight(slider.getValue() * SIZE_FACTOR);
				maker.initialiseBufferedImage();
				setGradientCoordinates();
				refreshImageToolTip();
				postToScreen();
			
			}
		
		}
	
	}
	
	/**
	 * Slider listener for setting the font position in the horizontal axis.
	 */
	private class TextHorizontalListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				// Turns the percentage into pixels of the current width, for example 25 on a 200
				// pixel image gives 50.
				setFontPositionHorizontal(getFontHorizontalPosition(slider.getValue()));
				postToScreen();
			
			}
		
		}
	
	}
	
	/**
	 * Slider listener for setting the font position in the vertical axis.
	 */
	private class TextVerticalListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				// The value is scaled by the current height, for example 50 on an 80 pixel image
				// gives 40.
				setFontPositionVertical(getFontVerticalPosition(slider.getValue()));
				postToScreen();
			
			}
		
		}
	
	}
	
	/**
	 * Slider listener to setting the fill colors of the button, either uniform 
	 * or gradient.
	 */
	private class FillHueListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				
				// In uniform mode the slider writes the single fill color. The gradient colors are
				// kept for when gradient mode is chosen again.
				if(uniformFill.isSelected()) {
					
					setFillHue((float) (slider.getValue() * COLOR_FACTOR));
				
				}
				
				if(gradientFill.isSelected()) {
					
					// The gradient edit boxes are grouped, so only one of the two branches runs
					// and only the start or the end color changes.
					if(initialGradientEdit.isSelected()) {
					
						setGradientStartHue((float) (slider.getValue() * COLOR_FACTOR));					
					
					}
					
					if(finalGradientEdit.isSelected()) {
						
						setGradientEndHue((float) (slider.getValue() * COLOR_FACTOR));
					
					}
				
				}
			
			}
			
			// Redraws for every event, so the preview follows the slider as it is dragged.
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the fill colors of the button, either uniform 
	 * or gradient.
	 */
	private class FillSaturationListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				
				if(uniformFill.isSelected()) {
					
					// Uses the same routing as the hue listener. One set of three fill sliders
					// edits the uniform color, the gradient start or the gradient end, whichever
					// is selected.
					setFillSaturation((float) (slider.getValue() * COLOR_FACTOR));
				
				}
				
				if(gradientFill.isSelected()) {
					
					if(initialGradientEdit.isSelected()) {
					
						setGradientStartSaturation((float) (slider.getValue() * COLOR_FACTOR));					
					
					}
					
					if(finalGradientEdit.isSelected()) {
						
						setGradientEndSaturation((float) (slider.getValue() * COLOR_FACTOR));
					
					}
				
				}
			
			}
			
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the fill colors of the button, either uniform 
	 * or gradient.
	 */
	private class FillBrightnessListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				
				if(uniformFill.isSelected()) {
					
					// For example a brightness of 0 gives black in HSB whatever the hue or
					// saturation.
					setFillBrightness((float) (slider.getValue() * COLOR_FACTOR));
				
				}
				
				if(gradientFill.isSelected()) {
					
					if(initialGradientEdit.isSelected()) {
					
						setGradientStartBrightness((float) (slider.getValue() * COLOR_FACTOR));					
					
					}
					
					if(finalGradientEdit.isSelected()) {
						
						setGradientEndBrightness((float) (slider.getValue() * COLOR_FACTOR));
					
					}
				
				}
			
			}
			
			postToScreen();
		
		}
	
	}
	
	/**
	 * Slider listener to setting the color of the font text.
	 */
	private class TextHueListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				// The text color is stored as HSB parts and turned into a Color only when text is
				// drawn, in addTextBufferedImage or addTextStoredImage.
				setFontHue((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the color of the font text.
	 */
	private class TextSaturationListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				setFontSaturation((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the color of the font text.
	 */
	private class TextBrightnessListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;
				setFontBrightness((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}
	
	/**
	 * Slider listener to setting the color of the border for the button.
	 */
	private class BorderHueListener implements ChangeListener {
	
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;				
				// The border color is kept even when the border is switched off, so re-checking
				// the box restores it.
				setBorderHue((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the color of the border for the button.
	 */
	private class BorderSaturationListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;				
				setBorderSaturation((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}

	/**
	 * Slider listener to setting the color of the border for the button.
	 */
	private class BorderBrightnessListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent event) {
			
			Object source = event.getSource();
			
			if(source instanceof JSlider) {
				
				JSlider slider = (JSlider) source;				
				setBorderBrightness((float) (slider.getValue() * COLOR_FACTOR));
			
			}
			
			postToScreen();
		
		}
	
	}
	
	/**
	 * Combobox listener for selecting the border width for the button.
	 */
	private class BorderWidthHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent event) {
			
			try {
				
				// The selected item is a string, so it is parsed. Choosing the "Border Width"
				// prompt throws NumberFormatException, which is printed with the prefix from
				// Tools.thisPathAndLine, and the image is redrawn with the previous width.
				setBorderWidth(Integer.parseInt((String) borderWidthBox.getSelectedItem()));
			
			} catch(NumberFormatException nfe) {
				
				System.out.println(Tools.thisPathAndLine() + nfe + "\n");
			
			}
			
			postToScreen();
		
		}

	}
	
	/**
	 * Combobox listener for selecting the corner radius for the button.
	 */
	private class CornerRadiusHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent event) {
			
			try {
				
				// Parsed the same way as the border width. Choosing the "Corner Radius" prompt at
				// index 0 leaves the last radius in place.
				setCornerRadius(Integer.parseInt((String) cornerRadiusBox.getSelectedItem()));
			
			} catch(NumberFormatException nfe) {
				
				System.out.println(Tools.thisPathAndLine() + nfe + "\n");
			
			}
			
			postToScreen();
		
		}

	}
	
	/**
	 * Four checkbox listener for selecting the direction of the gradient for 
	 * the button.
	 */	
	private class GradientDirectionHandler implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			
			// Recomputes the gradient points for the checked direction using the current image
			// size, then redraws.
			setGradientCoordinates();
			postToScreen();
			
		}		
	
	}
	
	/**
	 * Combobox listener for selecting the font name.
	 */
	private class FontNameHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent event) {
			
			try {
				
				// The selected name is stored as shown and passed to ButtonMaker as the font
				// family at the next draw.
				setFontName((String) fontNameBox.getSelectedItem());
			
			} catch(NumberFormatException nfe) {
				
				System.out.println(Tools.thisPathAndLine() + nfe + "\n");
			
			}
			
			postToScreen();
		
		}

	}
	
	/**
	 * Combobox listener for selecting the font style.
	 */
	private class FontStyleHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent event) {
			
			try {
				
				// One of "Bold", "Italic", "Plain" or "Bold Italic" is stored as a string and
				// passed to ButtonMaker unchanged.
				setFontStyle((String) fontStyleBox.getSelectedItem());
			
			} catch(NumberFormatException nfe) {
				
				System.out.println(Tools.thisPathAndLine() + nfe + "\n");
			
			}
			
			postToScreen();
		
		}

	}
	
	/**
	 * Combobox listener for selecting the font size.
	 */
	private class FontSizeHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent event) {
			
			try {
				
				// Every item in fontSizeChoices is a number, so parsing always succeeds here.
				setFontSize(Integer.parseInt((String) fontSizeBox.getSelectedItem()));
			
			} catch(NumberFormatException nfe) {
				
				System.out.println(Tools.thisPathAndLine() + nfe + "\n");
			
			}
			
			postToScreen();
		
		}

	}
		
	/**
	 * Checkbox listener for selecting the file format of the saved image.
	 */
	private class ImageFormatListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
		
			// Only the maker's save format changes, so the image is not redrawn. The grouped boxes
			// mean only one branch applies.
			if(pngFormat.isSelected()) {
				
				maker.setImageFormat("png");
					
			}
				
			if(gifFormat.isSelected()) {
				
				maker.setImageFormat("gif");
			
			}
		
		}

	}
		
	/**
	 * Two radio button listeners for selecting the shape of the button: 
	 * circle/oval or square/rectangle.
	 */
	private class ShapeTypeClass implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// Nothing is stored here; addFill and addBorder check which shape button is selected
			// on each redraw.
			postToScreen();
		
		}
		
	}

	/**
	 * Checkbox listener for either including the border or not.
	 */
	private class BorderAdditionClass implements ItemListener {
		
		public void itemStateChanged(ItemEvent event) {
		
			// Fires on both checking and unchecking; addBorder reads the current state.
			postToScreen();
		
		}
		
	}
	
	/**
	 * Radio button listener for selecting the gradient option for the fill.
	 */
	private class GradientFillHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent e) {
		
			// Switching fill type only redraws; addFill reads uniformFill to choose between a
			// solid color and a gradient.
			postToScreen();
		
		}
		
	}
	
	/**
	 * Radio button listener for selecting the uniform option for the fill.
	 */
	private class UniformFillHandler implements ActionListener {
	
		public void actionPerformed(ActionEvent e) {
		
			postToScreen();
		
		}
		
	}
	
	/**
	 * Button listener to store the graphic.
	 */
	private class StoreImageHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// After storing, the enabled format options are brought up to date for the new count.
			// The size sliders are then locked, so later images keep the same size until Clear
			// Images.
			maker.storeImage();
			enableFormatCheckBox();
			widthSlider.setEnabled(false);
			heightSlider.setEnabled(false);
		
		}
		
	}

	/**
	 * Button listener for clearing all the stored graphics.
	 */
	private class ClearImageHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// Leaves stored-image mode: later redraws build fresh images again, and all setting
			// panels are shown.
			storageEdit = false;
			disableFormatCheckBox();
			maker.clearStoredImages();
			widthSlider.setEnabled(true);
			heightSlider.setEnabled(true);
			disableEnableComponents(true);
		
		}
		
	}

	/**
	 * Button listener for cycling through all the stored graphic templates.
	 */
	private class CycleImageHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// The index moves before the lookup, so the first click after storing shows index 1
			// when two or more images are stored, and index 0 when only one is.
			incrementStorageCycle();
					
			try {
					
				// Shows the raw stored template and hides the shape, border, size and fill panels.
				// Only font settings can then change the stored image.
				label.setIcon(new ImageIcon(maker.cycleStoredTemplate(getStorageCycle())));
				disableEnableComponents(false);
				// Set only after the icon is replaced without error. If the lookup fails with
				// NullPointerException, the mode and panels stay as they were.
				storageEdit = true;
					
			} catch(NullPointerException npe) {
					
				System.out.println(Tools.thisPathAndLine() + npe + "\n");
					
			}
		
		}
		
	}

	/**
	 * Button listener for cycling through previews of all the stored edited graphics.
	 */
	private class PreviewFileHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// Steps through the edited copies, the templates with their text added, using the same
			// index as Cycle Images.
			incrementStorageCycle();
					
			try {
					
				label.setIcon(new ImageIcon(maker.cycleStoredEdited(getStorageCycle())));
				// Hides the same panels as Cycle Images but leaves storageEdit as it is. The next
				// redraw in setLabelGraphic still shows the stored copy, because shapePanel is
				// hidden.
				disableEnableComponents(false);
					
			} catch(NullPointerException npe) {
					
				System.out.println(Tools.thisPathAndLine() + npe + "\n");
					
			}
		
		}
		
	}

	/**
	 * Button listener for saving the graphic to a file.
	 */
	private class SaveFileHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		
			// The button is disabled when runRestricted is true, so this runs only when file
			// access was not refused.
			saveGraphics();
		
		}
		
	}
	
	/**
	 * Methods that are part of the ComponentListener interface, used to show or 
	 * hide the content when the component is shown or hidden.
	 */
	public void componentMoved(ComponentEvent event) {}

	/**
	 * Resizes are handled by the separate adapter added in includeResizeEvent.
	 */
	public void componentResized(ComponentEvent event) {}

	public void componentShown(ComponentEvent event) {
		
		// Registered only in init, so these show and hide events apply to the applet.
		setContentDisplay(true);
	
	}
	
	public void componentHidden(ComponentEvent event) {
		
		setContentDisplay(false);
	
	}
	
	/**
	 * Sets the visibility of the JFrame.
	 */
	public void setVisibility() {
		
		// Only the application path calls this, after the frame has been created.
		if(isVisible) {
		
			frame.setVisible(true);
		
		} else {
		
			frame.setVisible(false);
		
		}
	
	}

	/**
	 * Determines the visibilty of the parts of the content pane.
	 */
	public void setContentDisplay(boolean visible) {
		
		contentPane.setVisible(visible);
		
	}
	
	/**
	 * Shows or hides the shape, border, size and fill setting panels.
	 */
	private void disableEnableComponents(boolean visible) {
		
		// Despite the name, this changes visibility, not enabled state. shapePanel's visibility is
		// also the flag setLabelGraphic uses to choose between the live and stored image.
		shapePanel.setVisible(visible);
		borderIncludePanel.setVisible(visible);
		borderColorPanel.setVisible(visible);
		sizePanel.setVisible(visible);
		fillPanel.setVisible(visible);
		directionPanel.setVisible(visible);
		gradientPanel.setVisible(visible);
		fillColorPanel.setVisible(visible);
		
	}
	
	private void refreshImageToolTip() {
		
		// The tooltip gives the maker's size, for example "150 By 100" with the width slider at 75
		// and the height slider at 50.
		label.setToolTipText(Integer.toString(maker.getWidth()) + " By " + Integer.toString(maker.getHeight()));
		
	}
	
	/**
	 * Invokes the ButtonMaker object to write a gradient or fill colored graphic  
	 */
	private void addFill() {
		
		// The fill color is set before the shape is filled. Only one fill mode applies, chosen by
		// the radio button.
		if (uniformFill.isSelected()) {
		
				maker.setGraphicsBodyColor(Color.getHSBColor(getFillHue(), getFillSaturation(), getFillBrightness()));
			
		} else {
		
			// The two HSB colors and the four gradient point pixel values computed by
			// setGradientCoordinates are passed in start then end order.
			maker.setGradient(Color.getHSBColor(getGradientStartHue(), getGradientStartSaturation(), getGradientStartBrightness()), 
							  Color.getHSBColor(getGradientEndHue(), getGradientEndSaturation(), getGradientEndBrightness()), 
							  getGradientStartHorizontal(), 
							  getGradientStartVertical(), 
							  getGradientEndHorizontal(), 
							  getGradientEndVertical());

		}
	
		// Rectangles use the current corner radius, where 0 gives square corners. The elliptical
		// choice fills an oval.
		if (rectangular.isSelected()) {
	
			maker.fillRectangleRound(getCornerRadius());
		
		} else {
		
			maker.fillOval();
		
		}
	
	}
	
	/**
	 * Invokes the ButtonMaker object to write a colored border  
	 */
	private void addBorder() {
		
		// With the box unchecked, no border color or stroke is applied to this image.
		if (borders.isSelected()) {
		
			maker.setGraphicsBorderColor(Color.getHSBColor(getBorderHue(), getBorderSaturation(), getBorderBrightness()));
				
			// The border follows the filled shape, using the same corner radius for rectangles and
			// only the width for ovals.
			if (rectangular.isSelected()) {
	
				maker.addRectangleBorder(getBorderWidth(), getCornerRadius());
		
			} else {
		
				maker.addOvalBorder(getBorderWidth());
		
			}
			
		}
		
	}
	
	/**
	 * Invokes the ButtonMaker object to write text to the graphic    
	 */
	private void addTextBufferedImage() {
		
		// Draws on the live image after fill and border, so the text is on top. The color is built
		// from the three font HSB values at this moment.
		maker.addTextBufferedImage(getFontText(), 
			                       getFontName(), 
			                       Color.getHSBColor(getFontHue(), getFontSaturation(), getFontBrightness()), 
			                       getFontStyle(), 
			                       getFontSize(), 
			                       getFontPositionHorizontal(), 
			                       getFontPositionVertical());
		
	}
	
	/**
	 * Invokes the ButtonMaker object to write text to the stored graphic by 
	 * cloning the graphic as to prevent an append of texts
	 */
	private void addTextStoredImage() {
		
		// The template is copied first, so each redraw starts from the plain stored image and the
		// new text replaces the old text.
		maker.cloneTemplate(getStorageCycle());
		
		maker.addTextStoredImage(getFontText(), 
				                 getFontName(), 
				                 Color.getHSBColor(getFontHue(), getFontSaturation(), getFontBrightness()), 
				                 getFontStyle(), 
				                 getFontSize(), 
				                 getFontPositionHorizontal(), 
				                 getFontPositionVertical());
	
	}
	
	/**
	 * Invokes the ButtonMaker object methods once triggered by a GUI press
	 */
	private void run() {
		
		// In storage mode only the text is redrawn. Shape, fill and border settings have no effect
		// until Clear Images resets storageEdit.
		if(storageEdit) {
		
			addTextStoredImage();
		
		} else {
			
			// The image is rebuilt on every redraw, so earlier drawings do not build up.
			// Antialiasing is switched on before any shape or text is drawn.
			maker.initialiseBufferedImage();
			maker.antialias(true);
			// The order is fill, then border over it, then text on top; changing the order would
			// hide parts under the fill.
			addFill();
			addBorder();
			addTextBufferedImage();
		
		}
	
	}
	
	/**
	 * Method used to enable the option for the user to decide how to  
	 * treat the image files.  These files can either be saved as a segmented  
	 * or combined image.  Combined images can be either all horizontal 
	 * or vertical, or an equal grid of all the images.
	 */
	private void enableFormatCheckBox() {
		
		// Options unlock by count: one stored image enables Separate Files, two or three enable
		// the stacks, and four enables the grid. Nothing here disables an option, so earlier ones
		// stay on until Clear Images.
		if(maker.getImageNumberStored() == 1) {
		
			separateFiles.setEnabled(true);
		
		}
		
		if(maker.getImageNumberStored() == 2 || maker.getImageNumberStored() == 3) {
		
			horizontalStack.setEnabled(true);
			verticalStack.setEnabled(true);
		
		}
		
		if(maker.getImageNumberStored() == 4) {
		
			gridStack.setEnabled(true);
		
		}
	
	}
		
	/**
	 * Method used to disable the option for the user to decide how to  
	 * treat the image files.  These files can either be saved as a segmented  
	 * or combined image.  Combined images can be either all horizontal 
	 * or vertical, or an equal grid of all the images.
	 */
	private void disableFormatCheckBox() {
		
		// Called only by Clear Images, so the format options stay locked until the first image is
		// stored again.
		separateFiles.setEnabled(false);
		horizontalStack.setEnabled(false);
		verticalStack.setEnabled(false);
		gridStack.setEnabled(false);
		
	}
	
	/**
	 * Rendering method for combining the image files.
	 */
	private void renderCombinedImage() {
		
		// The grouped boxes leave at most one branch to run. If Separate Files is selected, none
		// runs, and saveGraphics does not call this in that case.
		if(horizontalStack.isSelected()) {
			
			maker.initialiseCombinedHorizontal();
			maker.writeHorizontalStack();
		
		}
						
		if(verticalStack.isSelected()) {
		
			maker.initialiseCombinedVertical();
			maker.writeVerticalStack();
		
		}
				
		if(gridStack.isSelected()) {
		
			maker.initialiseCombinedGrid();
			maker.writeGridStack();
		
		}
	
	}
	
	/**
	 * This saves up to four stored edited images, at indices 0 to 3, named with the letters A to
	 * D. Empty slots are skipped. Any exception stops the remaining saves and is printed and shown.
	 */
	private void multipleSaving() {
		
		try {
			
			// Each slot is checked for null first, so with two stored images only "Graphic A" and
			// "Graphic B" are written.
			if(maker.getStoredEdited(0) != null) {
				
				maker.saveShapeImage(maker.getStoredEdited(0), "Graphic A");
				
			}
			
			if(maker.getStoredEdited(1) != null) {
				
				maker.saveShapeImage(maker.getStoredEdited(1), "Graphic B");
				
			}
			
			if(maker.getStoredEdited(2) != null) {
				
				maker.saveShapeImage(maker.getStoredEdited(2), "Graphic C");
				
			}
			
			if(maker.getStoredEdited(3) != null) {
				
				maker.saveShapeImage(maker.getStoredEdited(3), "Graphic D");
				
			}
			
		} catch(Exception e) {
		
			// The catch is outside all four saves, so a failure on B stops C and D while A is
			// already written.
			System.out.println(Tools.thisPathAndLine() + e + "\n");
			Message.showMessage("The graphic could not be saved.", "ERROR", "error");
		
		}
		
	}
	
	private void saveGraphics() {
	
		try {
			
			// With nothing stored, the live image is saved alone under the name "Graphic".
			if(maker.isStorageOccupied()) {
		
				// With images stored, the format option decides between one file per image and one
				// combined file.
				if(separateFiles.isSelected()) {
					
					multipleSaving();
					
				} else {
					
					// The combined image is rebuilt for the selected layout just before saving, so
					// it reflects the current stored images.
					renderCombinedImage();
					maker.saveShapeImage(maker.getCombinedImage(), "Graphic");
					
				}
				
			} else {
				
				maker.saveShapeImage(maker.getBufferedImage(), "Graphic");
				
			}
			
		} catch(Exception e) {
		
			// Covers failures of the combined and single saves. Failures inside multipleSaving are
			// caught there and do not reach this point.
			System.out.println(Tools.thisPathAndLine() + e + "\n");
			Message.showMessage("The graphic could not be saved.", "ERROR", "error");
		
		}
	
	}
	
	/**
	 * A method that snaps the gradient coordinates to their respective location 
	 * depending on user gradient direction options.
	 */
	private void setGradientCoordinates() {
		
		// The directions are in one button group, so at most one block applies. For a 200 by 100
		// image, Left, Right gives (0, 50) to (200, 50).
		if(leftRight.isSelected()) {
			
			setGradientStartHorizontal(0);
			setGradientStartVertical(maker.getHeight() / 2);
			setGradientEndHorizontal(maker.getWidth());
			setGradientEndVertical(maker.getHeight() / 2);
		
		}
		
		// Top, Bottom on a 200 by 100 image gives (100, 0) to (100, 100).
		if(topBottom.isSelected()) {
			
			setGradientStartVertical(0);
			setGradientStartHorizontal(maker.getWidth() / 2);
			setGradientEndHorizontal(maker.getWidth() / 2);
			setGradientEndVertical(maker.getHeight());
		
		}

		// Diag, Up starts at the bottom-left corner and ends at the top-right, for example (0,
		// 100) to (200, 0).
		if(bottomLeftTopRight.isSelected()) {
			
			setGradientEndVertical(0);
			setGradientStartHorizontal(0);
			setGradientStartVertical(maker.getHeight());
			setGradientEndHorizontal(maker.getWidth());
		
		}
		
		// Diag, Down runs from the top-left corner to the bottom-right, for example (0, 0) to
		// (200, 100).
		if(topLeftBottomRight.isSelected()) {
			
			setGradientStartVertical(0);
			setGradientStartHorizontal(0);
			setGradientEndVertical(maker.getHeight());
			setGradientEndHorizontal(maker.getWidth());
		
		}
		
	}

	/**
	 * Advances the index of the stored image, wrapping back to the first one.
	 */
	private void incrementStorageCycle() {
		
		// Wraps at the stored count. With three images the index goes 0, 1, 2, 0. With none
		// stored, 0 < -1 is false, so it stays at 0.
		if(storageCycle < maker.getImageNumberStored() - 1) {
		
			storageCycle++;
		
		} else {
		
			storageCycle = 0;
		
		}
	
	}

	/**
	 * Overall cycle mixes all the previous methods to display the image 
	 * to screen.
	 */
	private void postToScreen() {
		
		// The image must be drawn before the icon is taken from it. Revalidating lets the label's
		// layout follow a new image size.
		run();
		setLabelGraphic();
		label.revalidate();
		
	}
	
	/**
	 * Sets the default values of the GUI.
	 */
	private void setDefaults() {
		
		// Fills every settings field before the first draw, because the getters used by run return
		// these fields directly.
		setFontText(DEFAULT_FONT_TEXT);
		setFontSize(DEFAULT_FONT_SIZE);
		setFontName(DEFAULT_FONT_NAME);
		setFontStyle(DEFAULT_FONT_STYLE);
		
		setBorderWidth(DEFAULT_BORDER_WIDTH);
		setCornerRadius(DEFAULT_CORNER_RADIUS);
		setBorderHue(DEFAULT_BORDER_HUE);
		setBorderSaturation(DEFAULT_BORDER_SATURATION);
		setBorderBrightness(DEFAULT_BORDER_BRIGHTNESS);
		setFillHue(DEFAULT_FILL_HUE);
		setFillSaturation(DEFAULT_FILL_SATURATION);
		setFillBrightness(DEFAULT_FILL_BRIGHTNESS);
		setFontHue(DEFAULT_FONT_HUE);
		setFontSaturation(DEFAULT_FONT_SATURATION);
		setFontBrightness(DEFAULT_FONT_BRIGHTNESS);
		
		// Pixel values, not slider percentages. They agree with the slider defaults only for the
		// 100 by 100 start size.
		setFontPositionHorizontal(DEFAULT_FONT_HORIZONTAL);
		setFontPositionVertical(DEFAULT_FONT_VERTICAL);
		
		// These match the Top, Bottom direction that starts checked. The first size change
		// recomputes them through setGradientCoordinates.
		setGradientStartHorizontal(DEFAULT_GRADIENT_START_HORIZONTAL);
		setGradientStartVertical(DEFAULT_GRADIENT_START_VERTICAL);
		setGradientEndHorizontal(DEFAULT_GRADIENT_END_HORIZONTAL);
		setGradientEndVertical(DEFAULT_GRADIENT_END_VERTICAL);
	
		setGradientStartHue(DEFAULT_GRADIENT_START_HUE);
		setGradientStartSaturation(DEFAULT_GRADIENT_START_SATURATION);
		setGradientStartBrightness(DEFAULT_GRADIENT_START_BRIGHTNESS);
		setGradientEndHue(DEFAULT_GRADIENT_END_HUE);
		setGradientEndSaturation(DEFAULT_GRADIENT_END_SATURATION);
		setGradientEndBrightness(DEFAULT_GRADIENT_END_BRIGHTNESS);
		
	}
	
	/**
	 * Adds a resize listener that lets appletDisplayHandler decide whether 
	 * the applet components are shown.
	 */
	private void includeResizeEvent() {
		
		// An anonymous adapter is used because the class's own componentResized is empty.
		this.addComponentListener(new ComponentAdapter() {
		
			public void componentResized(ComponentEvent event) {
			
				appletDisplayHandler();
			
			}
		
		});
	
	}

	/**
	 * Handles the visibility of the applet components.
	 */
	private void appletDisplayHandler() {
		
		// Both sides must reach the frame size. For example 505 by 554 still hides the content,
		// and the warning appears once.
		if(getWidth() >= FRAME_SIZE_X && getHeight() >= FRAME_SIZE_Y) {
			
			contentPane.setVisible(true);
			
		} else {
			
			contentPane.setVisible(false);
			
			// The content is hidden on every small resize, but the message is only shown the first
			// time.
			if(!zoomWarningShown) {
				
				Message.showMessage("It appears that web pages in your browser are zoomed out. \n\n" +
					                "In order to display the applet, your browser needs to be set \n" + 
					                "at its default zoom level of 100% or greater. \n\n" +
					                "Sorry about that.",
					                "Browser zoom setting", "warning");
				zoomWarningShown = true;
			
			}
		
		}
		
	}
	
	/**
	 * Sets the label display based on whether the shape panel or preview panel is open.
	 */
	private void setLabelGraphic() {
		
		// shapePanel is hidden only in stored-image mode, so its visibility picks between the live
		// image and the current stored edited copy.
		if(shapePanel.isVisible()) {
		
			label.setIcon(new ImageIcon(maker.getBufferedImage()));
		
		} else {
		
			// Shows the copy with text for the current index, kept in step with the template drawn
			// by addTextStoredImage.
			label.setIcon(new ImageIcon(maker.getStoredEdited(getStorageCycle())));	
		
		}

	}
	
	/**
	 * Converts the passed value of the horizontal font position into a usable value for the method 
	 * draw string based on the width of the buffered image.
	 */
	private int getFontHorizontalPosition(double position) {
		
		// The slider value is scaled by the current width: with a 150 pixel image, 20 gives (int)
		// (150 * 0.2) = 30. Casting truncates toward zero.
		return (int) (maker.getWidth() * (position / MAX_SLIDER_VALUE));
		
	}
	
	/**
	 * Converts the passed value of the vertical font position into a usable value for the method 
	 * draw string based on the height of the buffered image.
	 */
	private int getFontVerticalPosition(double position) {
		
		// The value is scaled by the height and truncated, for example 30 on a 90 pixel image
		// gives 27.
		return (int) (maker.getHeight() * (position / MAX_SLIDER_VALUE));
		
	}
	
	/**
	 * Setters for all the variables used by user input.
	 */
	private void setFontText(String text) {
		
		// The setters only store values. The image changes only when a later postToScreen reads
		// them.
		fontText = text;
		
	}
	
	private void setFontPositionHorizontal(int position) {
		
		fontPositionHorizontal = position;
	
	}
		
	private void setFontPositionVertical(int position) {
		
		fontPositionVertical = position;
		
	}
	
	private void setBorderWidth(int borderWidth) {
		
		// Refers to this.borderWidth because the parameter has the same name as the field.
		this.borderWidth = borderWidth;
	
	}
	
	private void setCornerRadius(int cornerRadius) {
		
		this.cornerRadius = cornerRadius;
	
	}
	
	private void setBorderHue(float hue) {
		
		borderHue = hue;
		
	}
	
	private void setBorderSaturation(float saturation) {
		
		borderSaturation = saturation;
		
	}
	
	private void setBorderBrightness(float brightness) {
		
		borderBrightness = brightness;
		
	}
	
	private void setFontName(String name) {
		
		fontName = name;
		
	}
	
	private void setFontStyle(String style) {
		
		fontStyle = style;
		
	}
	
	private void setFontSize(int size) {
		
		fontSize = size;
		
	}
	
	private void setFontHue(float hue) {
		
		fontHue = hue;
		
	}
	
	private void setFontSaturation(float saturation) {
		
		fontSaturation = saturation;
		
	}
	
	private void setFontBrightness(float brightness) {
		
		fontBrightness = brightness;
		
	}
	
	private void setFillHue(float hue) {
		
		fillHue = hue;
		
	}
	
	private void setFillSaturation(float saturation) {
		
		fillSaturation = saturation;
		
	}
	
	private void setFillBrightness(float brightness) {
		
		fillBrightness = brightness;
		
	}
	
	private void setGradientStartHue(float hue) {
		
		gradientStartHue = hue;
		
	}
	
	private void setGradientStartSaturation(float saturation) {
		
		gradientStartSaturation = saturation;
		
	}
	
	private void setGradientStartBrightness(float brightness) {
	
		gradientStartBrightness = brightness;
		
	}
	
	private void setGradientEndHue(float hue) {
	
		gradientEndHue = hue;
	}
	
	private void setGradientEndSaturation(float saturation) {
		
		gradientEndSaturation = saturation;
		
	}
	
	private void setGradientEndBrightness(float brightness) {
		
		gradientEndBrightness = brightness;
		
	}

	private void setGradientStartHorizontal(int position) {
		
		gradientStartHorizontal = position;
		
	}

	private void setGradientStartVertical(int position) {
		
		gradientStartVertical = position;
		
	}

	private void setGradientEndHorizontal(int position) {
		
		gradientEndHorizontal = position;
		
	}

	private void setGradientEndVertical(int position) {
		
		gradientEndVertical = position;
		
	}
	
	/**
	 * Getters for all the variables used by user input.
	 */
	private int getStorageCycle() {
		
		// The getters return the fields unchanged, with no conversion or checks, so values such as
		// colors stay in the 0..1 range the sliders give.
		return storageCycle;
		
	}
	
	private String getFontName() {
		
		return fontName;
		
	}
	
	private String getFontStyle() {
		
		return fontStyle;
		
	}
	
	private int getFontSize() {
		
		return fontSize;
		
	}
	
	private String getFontText() {
		
		return fontText;
		
	}
	
	private int getFontPositionHorizontal() {

		return fontPositionHorizontal;
		
	}
		
	private int getFontPositionVertical() {
		
		return fontPositionVertical;
		
	}
	
	private int getBorderWidth() {
		
		return borderWidth;
	
	}
	
	private int getCornerRadius() {
		
		return cornerRadius;
	
	}
	
	private int getGradientStartHorizontal() {
		
		return gradientStartHorizontal;
		
	}

	private int getGradientStartVertical() {
		
		return gradientStartVertical;
		
	}

	private int getGradientEndHorizontal() {
		
		return gradientEndHorizontal;
		
	}

	private int getGradientEndVertical() {
		
		return gradientEndVertical;
		
	}
	
	private float getGradientStartHue() {
		
		return gradientStartHue;
		
	}
	
	private float getGradientStartSaturation() {
		
		return gradientStartSaturation;
		
	}
	
	private float getGradientStartBrightness() {
		
		return gradientStartBrightness;
		
	}
	
	private float getGradientEndHue() {
		
		return gradientEndHue;
		
	}
	
	private float getGradientEndSaturation() {
		
		return gradientEndSaturation;
		
	}
	
	private float getGradientEndBrightness() {
		
		return gradientEndBrightness;
		
	}

	private float getBorderHue() {
		
		return borderHue;
		
	}
	
	private float getBorderSaturation() {
		
		return borderSaturation;
		
	}
	
	private float getBorderBrightness() {
		
		return borderBrightness;
		
	}
	
	private float getFontHue() {
		
		return fontHue;
		
	}
	
	private float getFontSaturation() {
		
		return fontSaturation;
		
	}
	
	private float getFontBrightness() {
		
		return fontBrightness;
		
	}
	
	private float getFillHue() {
		
		return fillHue;
		
	}
	
	private float getFillSaturation() {
		
		return fillSaturation;
		
	}
	
	private float getFillBrightness() {
		
		return fillBrightness;
		
	}
	
	/**
	 * Entry point for running the program as an application.
	 */
	public static void main(String [] args) {
		
		// The flags must be set before construction: the constructor builds the frame only when
		// isApplication is true, and setVisibility shows it only when isVisible is true.
		isApplication = true;
		isVisible = true;
		// The instance is not stored. The frame created in the constructor keeps it in use, and
		// closing the frame ends the program.
		new ButtonMakerGui();
	
	}
	
	/**
	 * Combobox choices for the user input.
	 */
	private String[] fontNameChoices = {"Arial", "Calibri", "Times New Roman"};
	
	/**
	 * User input checkboxes and radiobuttons.
	 */
	private JCheckBox borders;
	/**
	 * pngFormat and gifFormat share saveFormat, and the four layout boxes share imageFormat. Each
	 * group allows only one checked box.
	 */
	private JCheckBox pngFormat;
	private JCheckBox gifFormat;
	private JCheckBox leftRight;
	private JCheckBox topBottom;
	private JCheckBox topLeftBottomRight;
	private JCheckBox bottomLeftTopRight;
	private JCheckBox initialGradientEdit;
	private JCheckBox finalGradientEdit;
	private JCheckBox separateFiles;
	private JCheckBox horizontalStack;
	private JCheckBox verticalStack;
	private JCheckBox gridStack;
	private JRadioButton rectangular;
	private JRadioButton elliptical;
	private JRadioButton uniformFill;
	private JRadioButton gradientFill;
	
	/**
	 * Slider inputs for the user.
	 */
	private JSlider widthSlider;
	/**
	 * Created in initialiser. The two size sliders are disabled while images are stored, and the
	 * others stay enabled throughout.
	 */
	private JSlider heightSlider;
	private JSlider borderHueSlider;
	private JSlider borderSaturationSlider;
	private JSlider borderBrightnessSlider;
	private JSlider textHueSlider;
	private JSlider textSaturationSlider;
	private JSlider textBrightnessSlider;
	private JSlider horizontalSlider;
	private JSlider verticalSlider;
	private JSlider fillHueSlider;
	private JSlider fillSaturationSlider;
	private JSlider fillBrightnessSlider;
	
	/**
	 * Combobox choices for the user input.
	 */
	private String fontSizeChoices[] = {"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
	/**
	 * The entries must match the strings ButtonMaker accepts for font style. DEFAULT_FONT_STYLE
	 * must be one of them so setSelectedItem finds it.
	 */
	private String fontStyleChoices[] = {"Bold", "Italic", "Plain", "Bold Italic"};
	/**
	 * Only the numbers 1 to 9 are offered. The combo box adds a text prompt in front of them at
	 * index 0.
	 */
	private String borderWidthChoices[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
	
	/**
	 * User input color parameters.
	 */
	private float borderHue;
	/**
	 * HSB parts in 0.0..1.0, written from slider values times COLOR_FACTOR and first set by
	 * setDefaults.
	 */
	private float borderBrightness;
	private float borderSaturation;
	private float fillHue;
	private float fillBrightness;
	private float fillSaturation;
	private float gradientStartHue;
	private float gradientStartSaturation;
	private float gradientStartBrightness;
	private float gradientEndHue;
	private float gradientEndSaturation;
	private float gradientEndBrightness;
	private float fontHue;
	private float fontSaturation;
	private float fontBrightness;
	
	/**
	 * User input location parameters.
	 */
	private int storageCycle;	
	/**
	 * storageCycle is the shared index used by Cycle, Preview, the stored-text redraw and
	 * setLabelGraphic. It starts at 0 and is changed only by incrementStorageCycle.
	 */
	private int fontSize;
	private int borderWidth;
	private int cornerRadius;
	private int fontPositionHorizontal;
	private int fontPositionVertical;
	/**
	 * Pixel coordinates on the current image, not slider values. setGradientCoordinates rewrites
	 * them whenever the size or direction changes.
	 */
	private int gradientStartHorizontal;
	private int gradientStartVertical;
	private int gradientEndHorizontal;
	private int gradientEndVertical;
	
	/**
	 * GUI panels which hold components for presentation.
	 */
	private JPanel labelContainer;
	/**
	 * settingContainer holds the tab pane, and labelContainer holds the preview label; these are
	 * the two rows of the GridBagLayout.
	 */
	private JPanel settingContainer;	
	private JPanel panelOne;
	private JPanel panelTwo;
	private JPanel panelThree;
	private JPanel panelFour;
	/**
	 * shapePanel also acts as the mode flag read by setLabelGraphic, through its visibility.
	 */
	private JPanel shapePanel;
	private JPanel borderIncludePanel;
	private JPanel borderColorPanel;
	private JPanel sizePanel;
	private JPanel fillPanel;
	private JPanel directionPanel;
	private JPanel gradientPanel;
	private JPanel fillColorPanel;
	private JPanel textPanel;
	private JPanel colorPanel;
	private JPanel stylePanel;
	private JPanel positionPanel;
	private JPanel imageStorePanel;
	private JPanel imageFormatPanel;
	private JPanel imageRenderPanel;
	
	/**
	 * Group classes for segregating components of the same type.
	 */
	private ButtonGroup groupType;
	/**
	 * groupFill holds the two fill radio buttons; the other groups hold checkboxes, which then act
	 * as single choices.
	 */
	private ButtonGroup groupFill;
	private ButtonGroup groupDirection;
	private ButtonGroup gradientEdit;
	private ButtonGroup imageFormat;
	private ButtonGroup saveFormat;
	
	/**
	 * Combobox objects.
	 */
	private JComboBox<String> borderWidthBox;
	/**
	 * cornerRadiusBox and borderWidthBox each have a text prompt at index 0 in front of their
	 * numeric choices.
	 */
	private JComboBox<String> cornerRadiusBox;
	private JComboBox<String> fontStyleBox;
	private JComboBox<String> fontNameBox;
	private JComboBox<String> fontSizeBox;
	
	/**
	 * Combobox choices for the user input.
	 */
	private String cornerRadiusChoices [] = {"0", "10", "20", "30", "40", "50", "60", "70", "80", "90"};

}
