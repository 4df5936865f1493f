/*
 * Checks the image model directly, without the window. Border bands are tested pixel by pixel with
 * antialiasing off, then the four storage slots are filled in order, then stacked images are
 * checked for the size they get from the stored count. Each test builds a fresh maker, so there is
 * no state shared between tests.
 */
package required;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ButtonMakerTest {

    @Test
    void borderKeepsItsWidthOnEachSideFromTheImageEdge() {
        // Antialiasing is off, so every border pixel is either fully painted or left at 0, and
        // widths can be counted exactly.
        for (int width = 1; width <= 9; width++) {
            ButtonMaker maker = new ButtonMaker();
            maker.setSize(100, 100);
            maker.antialias(false);
            maker.setGraphicsBorderColor(Color.RED);
            maker.addRectangleBorder(width, 0);

            BufferedImage image = maker.getBufferedImage();
            int left = 0, right = 0, last = 0;
            // Counts painted pixels in from the left edge on row 50, stopping at the first
            // transparent one.
            while (image.getRGB(left, 50) != 0) {
                left++;
            }
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getRGB(x, 50) != 0) {
                    last = x;
                }
            }
            // Counts back from the last painted pixel, giving the right band's width.
            while (image.getRGB(last - right, 50) != 0) {
                right++;
            }
            assertEquals(width, left, "left side of width " + width);
            assertEquals(width, right, "right side of width " + width);
            // The image is 99 pixels wide, so the right band must end at index 97 or 98.
            assertTrue(last >= 97, "right edge of width " + width);
        }
    }

    @Test
    void storingTakesTheLowestEmptySlotAndStopsAtFour() {
        ButtonMaker maker = new ButtonMaker();
        maker.setSize(10, 10);
        // There are five images for four slots, so the fifth store has nowhere to go.
        BufferedImage[] images = new BufferedImage[5];
        for (int i = 0; i < 5; i++) {
            // A new image each round allows identity checks on what each slot holds.
            maker.initialiseBufferedImage();
            images[i] = maker.getBufferedImage();
            maker.storeImage();
        }
        assertEquals(4, maker.getImageNumberStored());
        for (int i = 0; i < 4; i++) {
            assertSame(images[i], maker.getStoredTemplate(i));
            assertSame(images[i], maker.getStoredEdited(i));
        }

        // Emptying slot 1 frees the lowest empty slot. The next store puts the current image,
        // images[4], there.
        maker.setStoredTemplate(null, 1);
        assertFalse(maker.isStorageFilled());
        maker.storeImage();
        assertSame(images[4], maker.getStoredTemplate(1));
        assertTrue(maker.isStorageFilled());

        maker.clearStoredImages();
        assertFalse(maker.isStorageOccupied());
        assertEquals(0, maker.getImageNumberStored());
    }

    @Test
    void combinedImagesAreSizedAndFilledByTheStoredCount() {
        ButtonMaker maker = new ButtonMaker();
        maker.setSize(100, 100);
        maker.setGraphicsBodyColor(Color.RED);
        maker.fillRectangleSharp();
        for (int i = 0; i < 3; i++) {
            maker.storeImage();
        }

        maker.initialiseCombinedHorizontal();
        maker.writeHorizontalStack();
        // Three stored images of 99 give 297. x 250 lies in the third copy.
        assertEquals(297, maker.getCombinedImage().getWidth());
        assertEquals(99, maker.getCombinedImage().getHeight());
        assertEquals(Color.RED.getRGB(), maker.getCombinedImage().getRGB(250, 50));

        maker.initialiseCombinedVertical();
        maker.writeVerticalStack();
        assertEquals(99, maker.getCombinedImage().getWidth());
        assertEquals(297, maker.getCombinedImage().getHeight());
        assertEquals(Color.RED.getRGB(), maker.getCombinedImage().getRGB(50, 250));

        // The grid is drawn only once all four slots are filled.
        maker.initialiseCombinedGrid();
        maker.writeGridStack();
        // With three slots filled, the grid draws nothing, so the pixel stays 0.
        assertEquals(0, maker.getCombinedImage().getRGB(50, 50));
        maker.storeImage();
        maker.initialiseCombinedGrid();
        maker.writeGridStack();
        // Four images of 99 in a 2 by 2 grid give 198 on each side.
        assertEquals(198, maker.getCombinedImage().getWidth());
        assertEquals(198, maker.getCombinedImage().getHeight());
        assertEquals(Color.RED.getRGB(), maker.getCombinedImage().getRGB(150, 150));
    }

    @Test
    void sizesOfZeroOrLessGiveAOnePixelImage() {
        ButtonMaker maker = new ButtonMaker();
        // Zero and negative sizes are raised to one pixel.
        maker.setSize(0, -3);
        assertEquals(1, maker.getBufferedImage().getWidth());
        assertEquals(1, maker.getBufferedImage().getHeight());
    }
}
