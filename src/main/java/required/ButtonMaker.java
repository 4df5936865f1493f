/*
 * Draws button images onto a working ARGB image through one shared Graphics2D, which handles
 * fills, gradients, borders, text and antialiasing. storeImage puts the working image into the
 * first free of four slots, and cloneTemplate gives a slot an edited copy that text can be drawn
 * on. The combined image takes the edited slots in a row, a column or a 2x2 grid, and
 * saveShapeImage writes any image to a file. Call setSize before drawing, because it creates the
 * image and its graphics. Store images before any initialiseCombined method, because their sizes
 * depend on how many slots are filled. Call cloneTemplate before addTextStoredImage.
 */
package required;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class ButtonMaker {
    private static String path;
    private static final int MINIMUM_SIZE = 2;
    /**
     * The store, write and count methods index slots 0 to 3 by hand, so changing this value alone
     * does not change which slots they use.
     */
    private static final int STORE_ARRAY_SIZE = 4;
    private String imageFormat;
    private BasicStroke stroke;
    private Color bodyShade, borderShade;
    private BufferedImage bufferedImage, combinedImage;
    private int width, height, borderStartFactor, borderEndFactor;
    private Graphics2D bufferedImageGraphics, combinedImageGraphics, storedImageGraphics;

    public ButtonMaker() {
        setImageFormat("png");
    }
    public void initialiseBufferedImage() {
        // Both sides are one less than width and height, so the shapes below use w-1 and h-1 to
        // reach the edges. The minimum of 2 for values of zero or less gives a 1 pixel side.
        bufferedImage = new BufferedImage(getWidth()-1,
                getHeight()-1,
                BufferedImage.TYPE_INT_ARGB);

        bufferedImageGraphics = bufferedImage.createGraphics();
    }
    public void initialiseCombinedHorizontal() {
        // The width is one cell width times the filled count, e.g. width 101 with 3 stored gives
        // 300 by 100. With nothing stored the width is 0, which BufferedImage rejects with an
        // IllegalArgumentException.
        combinedImage = new BufferedImage((getWidth()-1)*getImageNumberStored(), getHeight()-1, BufferedImage.TYPE_INT_ARGB);
        combinedImageGraphics = combinedImage.createGraphics();
    }
    public void initialiseCombinedVertical() {
        combinedImage = new BufferedImage(getWidth()-1, (getHeight()-1)*getImageNumberStored(), BufferedImage.TYPE_INT_ARGB);
        combinedImageGraphics = combinedImage.createGraphics();
    }
    public void initialiseCombinedGrid() {
        // Each side is the count halved with integer division: 4 stored gives a 2 by 2 grid, 3
        // stored gives a single cell, and 1 stored gives 0, which BufferedImage rejects.
        combinedImage = new BufferedImage((getWidth()-1)*(getImageNumberStored()/2), (getHeight()-1)*(getImageNumberStored()/2), BufferedImage.TYPE_INT_ARGB);
        combinedImageGraphics = combinedImage.createGraphics();
    }
    /**
     * Each filled slot i is drawn at x = (width-1)*i. Its position comes from the slot index, not
     * from the count, and storeImage fills slots in order, so filled slots lead.
     */
    public void writeHorizontalStack() {
        if(getStoredTemplate(0) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(0), (getWidth() - 1)*0, (getHeight()-1)*0, null);
        }
        if(getStoredTemplate(1) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(1), (getWidth()-1)*1, (getHeight() - 1) * 0, null);
        }
        if(getStoredTemplate(2) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(2), (getWidth()-1)*2, (getHeight()-1)*0, null);
        }
        if(getStoredTemplate(3) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(3), (getWidth()-1)*3, (getHeight()-1)*0, null);
        }
    }
    public void writeVerticalStack() {
        if(getStoredTemplate(0) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(0), (getWidth() - 1)*0, (getHeight()-1)*0, null);
        }
        if(getStoredTemplate(1) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(1), (getWidth()-1)*0, (getHeight() - 1) * 1, null);
        }
        if(getStoredTemplate(2) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(2), (getWidth()-1)*0, (getHeight()-1)*2, null);
        }
        if(getStoredTemplate(3) != null) {
            combinedImageGraphics.drawImage(getStoredEdited(3), (getWidth()-1)*0, (getHeight()-1)*3, null);
        }
    }
    /**
     * The grid is drawn only when all four slots are filled; otherwise the combined image is left
     * unchanged.
     */
    public void writeGridStack() {
        if(isStorageFilled()) {
            combinedImageGraphics.drawImage(getStoredEdited(0),(getWidth()-1)*0, (getHeight()-1)*0, null);
            combinedImageGraphics.drawImage(getStoredEdited(1),(getWidth()-1)*1, (getHeight()-1)*0, null);
            combinedImageGraphics.drawImage(getStoredEdited(2),(getWidth()-1)*0, (getHeight()-1)*1, null);
            combinedImageGraphics.drawImage(getStoredEdited(3),(getWidth()-1)*1, (getHeight()-1)*1, null);
        }
    }
    /**
     * path is static and is reset on every call. next() throws NoSuchElementException when no
     * writer exists for the format. The writer is disposed in finally and the stream is closed by
     * try-with-resources.
     */
    public void saveShapeImage(BufferedImage image, String fileName) throws Exception {
        path = Tools.returnDesktopPath();
        ImageWriter  writer = ImageIO.getImageWritersByFormatName(getImageFormat()).next();
        // path is joined to fileName with no separator added.
        try(ImageOutputStream stream = ImageIO.createImageOutputStream(new File(path+fileName+"."+getImageFormat()))) {
            writer.setOutput(stream);
            writer.write(image);
        } finally {
            writer.dispose();
        }
    }
    /**
     * copyData(null) allocates a new raster, so drawing on the edited slot leaves the template
     * untouched. The slot must hold a template, or getColorModel is called on null.
     * storedImageGraphics then targets this slot until the next clone.
     */
    public void cloneTemplate(int index) {
        ColorModel colorModel = storedTemplate[index].getColorModel();
        boolean alphaPremultiplied = colorModel.isAlphaPremultiplied();
        WritableRaster raster = storedTemplate[index].copyData(null);
        storedEdited[index] = new BufferedImage(colorModel, raster, alphaPremultiplied, null);

        storedImageGraphics = storedEdited[index].createGraphics();
    }
    /**
     * Draws on whichever slot cloneTemplate last targeted; before any clone storedImageGraphics is
     * null.
     */
    public void addTextStoredImage(String text, String fontName, Color color, String fontStyle, int fontSize, int x, int y) {
        storedImageGraphics.setPaint(color);
        storedImageGraphics.setFont(new Font(fontName, getFontStyle(fontStyle), fontSize));
        storedImageGraphics.drawString(text, x, y);
    }
    /**
     * Factors from the width table set the inset, and the shape spans from start to width-end. For
     * example, borderWidth 2 with width 101 gives x=1 and width 97, and the stroke centred on that
     * path covers pixels 0 to 99 of the 100-pixel image. Widths outside 1 to 9 keep the previous
     * factors, which start at 0.
     */
    public void addRectangleBorder(int borderWidth, int arcSize) {
        setBorderCorrectionFactors(borderWidth);
        stroke = new BasicStroke(borderWidth);
        bufferedImageGraphics.setStroke(stroke);
        if(arcSize > 0) {
            bufferedImageGraphics.draw(new RoundRectangle2D.Double(getBorderStartFactor(),
                    getBorderStartFactor(),
                    getWidth()-getBorderEndFactor(),
                    getHeight()-getBorderEndFactor(),
                    arcSize, arcSize));
        }
        else {
            bufferedImageGraphics.draw(new Rectangle2D.Double(getBorderStartFactor(),
                    getBorderStartFactor(),
                    getWidth()-getBorderEndFactor(),
                    getHeight()-getBorderEndFactor()));
        }
    }
    /**
     * The hint lives on the current graphics only; setSize creates new graphics without it.
     */
    public void antialias(boolean antialiased) {
        if (antialiased) {
            bufferedImageGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        else {
            bufferedImageGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
    }
    /**
     * The gradient stays the paint until setColor or another setPaint replaces it, so fills use it
     * only if no colour setter runs in between. Beyond the two points the end colours hold.
     */
    public void setGradient(Color startColor, Color endColor, int x1, int y1, int x2, int y2) {
        GradientPaint paint = new GradientPaint(x1, y1, startColor, x2, y2, endColor);
        bufferedImageGraphics.setPaint(paint);
    }
    /**
     * The fill covers the whole working image, whose sides are width-1 and height-1.
     */
    public void fillRectangleSharp() {
        bufferedImageGraphics.fill(new Rectangle2D.Double(0,0,getWidth()-1, getHeight()-1));
    }
    public void fillRectangleRound(int arcSize) {
        bufferedImageGraphics.fill(new RoundRectangle2D.Double(0, 0, getWidth()-1, getHeight()-1, arcSize, arcSize));
    }
    public void fillOval() {
        bufferedImageGraphics.fill(new Ellipse2D.Double(0,0,getWidth()-1,getHeight()-1));
    }
    /**
     * The ellipse is inset by half the stroke so the centred stroke stays inside the image. For
     * example, borderWidth 4 with width 101 gives an origin of 2 and a diameter of 96.
     */
    public void addOvalBorder(int borderWidth) {
        stroke = new BasicStroke(borderWidth);
        bufferedImageGraphics.setStroke(stroke);
        double d = (double)borderWidth/2;
        bufferedImageGraphics.draw(new Ellipse2D.Double(d,d,getWidth()-borderWidth-1,getHeight()-borderWidth-1));
    }
    public void addTextBufferedImage(String text, String fontName, Color color, String fontStyle, int fontSize, int x, int y) {
        bufferedImageGraphics.setPaint(color);
        bufferedImageGraphics.setFont(new Font(fontName, getFontStyle(fontStyle), fontSize));
        bufferedImageGraphics.drawString(text, x, y);
    }
    /**
     * Template and edited slot get the same image object, so drawing on the working image before
     * the next setSize changes both. When all four slots are full the call does nothing.
     */
    public void storeImage() {
        if(getStoredTemplate(0) == null) {
            setStoredTemplate(getBufferedImage(), 0);
            setStoredEdited(getBufferedImage(), 0);
        }
        else if (getStoredTemplate(1) == null) {
            setStoredTemplate(getBufferedImage(), 1);
            setStoredEdited(getBufferedImage(), 1);
        }
        else if(getStoredTemplate(2) == null) {
            setStoredTemplate(getBufferedImage(), 2);
            setStoredEdited(getBufferedImage(), 2);
        }
        else if(getStoredTemplate(3) == null) {
            setStoredTemplate(getBufferedImage(), 3);
            setStoredEdited(getBufferedImage(), 3);
        }
    }
    public void clearStoredImages() {
        setStoredTemplate(null, 0);
        setStoredTemplate(null, 1);
        setStoredTemplate(null, 2);
        setStoredTemplate(null, 3);

        setStoredEdited(null, 0);
        setStoredEdited(null, 1);
        setStoredEdited(null, 2);
        setStoredEdited(null, 3);
    }
    /**
     * setColor replaces any gradient paint, so call it after the fill that uses a gradient.
     */
    public void setGraphicsBorderColor(Color borderShade) {
        this.borderShade = borderShade;
        bufferedImageGraphics.setColor(this.borderShade);
    }
    public void setGraphicsBodyColor(Color bodyShade) {
        this.bodyShade = bodyShade;
        bufferedImageGraphics.setColor(this.bodyShade);
    }
    /**
     * A new image and new graphics replace the old ones, so antialiasing, stroke and paint must be
     * set again. Images already stored keep the old object.
     */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        this.initialiseBufferedImage();
    }
    public BufferedImage cycleStoredTemplate(int index) {
        return getStoredTemplate(index);
    }
    public BufferedImage cycleStoredEdited(int index) {
        return getStoredEdited(index);
    }
    /**
     * True only when all four slots hold a template; isStorageOccupied is true when any slot does.
     */
    public boolean isStorageFilled() {
        if (getStoredTemplate(0) != null && getStoredTemplate(1) != null && getStoredTemplate(2) != null && getStoredTemplate(3) != null) {
            return true;
        }
        else {
            return false;
        }
    }
    public boolean isStorageOccupied() {
        if (getStoredTemplate(0) == null && getStoredTemplate(1) == null && getStoredTemplate(2) == null && getStoredTemplate(3) == null) {
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Counts filled template slots; the initialiseCombined methods size the combined image from
     * this count.
     */
    public int getImageNumberStored() {
        int count = 0;
        if(getStoredTemplate(0) != null) count++;
        if(getStoredTemplate(1) != null) count++;
        if(getStoredTemplate(2) != null) count++;
        if(getStoredTemplate(3) != null) count++;

        return count;
    }
    public void setStoredTemplate(BufferedImage image, int index) {
        storedTemplate[index] = image;
    }
    public void setStoredEdited(BufferedImage image, int index) {
        storedEdited[index] = image;
    }
    public void setWidth(int width) {
        // Zero or negative sizes become MINIMUM_SIZE.
        if(width <= 0) {
            width = MINIMUM_SIZE;
        }
        this.width = width;
    }
    public void setHeight(int height) {
        if(height <= 0) {
            height = MINIMUM_SIZE;
        }
        this.height = height;
    }
    public void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public BufferedImage getBufferedImage() {
        return bufferedImage;
    }
    public BufferedImage getCombinedImage() {
        return combinedImage;
    }
    public BufferedImage getStoredTemplate(int index) {
        return storedTemplate[index];
    }
    public BufferedImage getStoredEdited(int index) {
        return storedEdited[index];
    }
    /**
     * Matching is exact and case-sensitive, and unknown names give PLAIN. Bold plus italic is 1 +
     * 2 = 3, the same as their bitwise OR.
     */
    private static int getFontStyle(String style) {
        int result = Font.PLAIN;
        if (style.equals("Plain")) {
            result = Font.PLAIN;
        }
        if (style.equals("Bold")) {
            result = Font.BOLD;
        }
        if (style.equals("Italic")) {
            result = Font.ITALIC;
        }
        if (style.equals("Bold Italic")) {
            result = Font.BOLD + Font.ITALIC;
        }
        return result;
    }
    /**
     * For widths 1 to 9, start is borderWidth/2 with integer division and end is 2*start+2, e.g.
     * width 5 gives 2 and 6. Other widths leave both unchanged.
     */
    private void setBorderCorrectionFactors(int borderWidth) {
        switch (borderWidth) {
            case 1:
                setBorderStartFactor(0);
                setBorderEndFactor(2);
                break;
            case 2:
                setBorderStartFactor(1);
                setBorderEndFactor(4);
                break;
            case 3:
                setBorderStartFactor(1);
                setBorderEndFactor(4);
                break;
            case 4:
                setBorderStartFactor(2);
                setBorderEndFactor(6);
                break;
            case 5:
                setBorderStartFactor(2);
                setBorderEndFactor(6);
                break;
            case 6:
                setBorderStartFactor(3);
                setBorderEndFactor(8);
                break;
            case 7:
                setBorderStartFactor(3);
                setBorderEndFactor(8);
                break;
            case 8:
                setBorderStartFactor(4);
                setBorderEndFactor(10);
                break;
            case 9:
                setBorderStartFactor(4);
                setBorderEndFactor(10);
                break;
        }
    }
    private void setBorderStartFactor(int borderStartFactor) {
        this.borderStartFactor = borderStartFactor;
    }
    private void setBorderEndFactor(int borderEndFactor) {
        this.borderEndFactor = borderEndFactor;
    }
    private String getImageFormat() {
        return imageFormat;
    }
    private int getBorderStartFactor() {
        return borderStartFactor;
    }
    private int getBorderEndFactor() {
        return borderEndFactor;
    }
    /**
     * Field initializers run before the constructor body, so the slot arrays exist before any
     * method runs. Every slot starts null, which the store methods treat as free.
     */
    private BufferedImage[] storedTemplate = new BufferedImage[STORE_ARRAY_SIZE];
    private BufferedImage[] storedEdited = new BufferedImage[STORE_ARRAY_SIZE];
}
