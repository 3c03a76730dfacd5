/*
 * Lays the characters of text, each taken as an 8-bit codeword, into a width-by-height grid of
 * bits whose cells start unset. placeAll sweeps the grid along diagonals and gives each codeword
 * eight cells, through placeUtahShape or, at fixed start points, one of four corner patterns. All
 * of these write through placeBits, and a running counter picks the character. Run placeAll before
 * reading cells with get.
 */
package o;

import java.util.Arrays;

public class CodewordPlacer {

  private final CharSequence text;

  private final int width;

  private final int height;

  /**
   * Row-major: for width 10, the cell at x 3, y 2 is index 23.
   */
  private final byte[] bits;

  public CodewordPlacer(CharSequence text,int width,int height) {
    this.text = text;
    this.width = width;
    this.height = height;
    bits = new byte[width * height];
    Arrays.fill(bits,(byte) -1);
  }

  public final boolean get(int x,int y) {
    // Unset cells read as false, the same as 0.
    return bits[y * width + x] == 1;
  }

  private void setBit(int x,int y,boolean bit) {
    bits[y * width + x] = (byte) (bit ? 1 : 0);
  }

  private boolean isUnset(int x,int y) {
    return bits[y * width + x] < 0;
  }

  // Walks the matrix along diagonals, placing each codeword in turn.
  public final void placeAll() {
    // Indexes into text, so charAt throws if text has fewer characters than the codewords placed.
    int counter = 0;
    int row = 4;
    int col = 0;

    do {
      if ((row == height) && (col == 0)) {
        placeCorner1(counter++);
      }
      // For width 12, width % 4 is 0, so this pattern is skipped, but width % 8 is 4, so
      // placeCorner3 runs.
      if ((row == height - 2) && (col == 0) && (width % 4 != 0)) {
        placeCorner2(counter++);
      }
      if ((row == height - 2) && (col == 0) && (width % 8 == 4)) {
        placeCorner3(counter++);
      }
      if ((row == height + 4) && (col == 2) && (width % 8 == 0)) {
        placeCorner4(counter++);
      }
      do {
        // A cell already filled, for example by a corner pattern, is skipped without using a
        // codeword.
        if ((row < height) && (col >= 0) && isUnset(col,row)) {
          placeUtahShape(row,col,counter++);
        }
        row -= 2;
        col += 2;
      } while ((row >= 0) && (col < width));
      row += 1;
      col += 3;

      do {
        if ((row >= 0) && (col < width) && isUnset(col,row)) {
          placeUtahShape(row,col,counter++);
        }
        row += 2;
        col -= 2;
      } while ((row < height) && (col >= 0));
      row += 3;
      col += 1;

    } while ((row < height) || (col < width));

    // If the last cell was never filled, it and the cell one up and one left of it are set to 1.
    if (isUnset(width - 1,height - 1)) {
      setBit(width - 1,height - 1,true);
      setBit(width - 2,height - 2,true);
    }
  }

  private void placeBits(int row,int col,int counter,int charPos) {
    // Coordinates outside the matrix wrap around to the opposite side.
    if (row < 0) {
      // For height 10, (10 + 4) % 8 is 6, so row -1 becomes 9 and col moves 2 to the left.
      row += height;
      col += 4 - (height + 4) % 8;
    }
    if (col < 0) {
      col += width;
      row += 4 - (width + 4) % 8;
    }

    // charPos 1 tests bit 7 (128) and charPos 8 tests bit 0.
    setBit(col,row,(text.charAt(counter) & 1 << 8 - charPos) != 0);
  }

  private void placeUtahShape(int row,int col,int counter) {
    // Fills the 3x3 block ending at (row, col) row by row, except its top-right cell.
    placeBits(row - 2,col - 2,counter,1);
    placeBits(row - 2,col - 1,counter,2);
    placeBits(row - 1,col - 2,counter,3);
    placeBits(row - 1,col - 1,counter,4);
    placeBits(row - 1,col,counter,5);
    placeBits(row,col - 2,counter,6);
    placeBits(row,col - 1,counter,7);
    placeBits(row,col,counter,8);
  }

  private void placeCorner1(int counter) {
    placeBits(height - 1,0,counter,1);
    placeBits(height - 1,1,counter,2);
    placeBits(height - 1,2,counter,3);
    placeBits(0,width - 2,counter,4);
    placeBits(0,width - 1,counter,5);
    placeBits(1,width - 1,counter,6);
    placeBits(2,width - 1,counter,7);
    placeBits(3,width - 1,counter,8);
  }

  private void placeCorner2(int counter) {
    placeBits(height - 3,0,counter,1);
    placeBits(height - 2,0,counter,2);
    placeBits(height - 1,0,counter,3);
    placeBits(0,width - 4,counter,4);
    placeBits(0,width - 3,counter,5);
    placeBits(0,width - 2,counter,6);
    placeBits(0,width - 1,counter,7);
    placeBits(1,width - 1,counter,8);
  }

  private void placeCorner3(int counter) {
    placeBits(height - 3,0,counter,1);
    placeBits(height - 2,0,counter,2);
    placeBits(height - 1,0,counter,3);
    placeBits(0,width - 2,counter,4);
    placeBits(0,width - 1,counter,5);
    placeBits(1,width - 1,counter,6);
    placeBits(2,width - 1,counter,7);
    placeBits(3,width - 1,counter,8);
  }

  private void placeCorner4(int counter) {
    placeBits(height - 1,0,counter,1);
    placeBits(height - 1,width - 1,counter,2);
    placeBits(0,width - 3,counter,3);
    placeBits(0,width - 2,counter,4);
    placeBits(0,width - 1,counter,5);
    placeBits(1,width - 3,counter,6);
    placeBits(1,width - 2,counter,7);
    placeBits(1,width - 1,counter,8);
  }
}
