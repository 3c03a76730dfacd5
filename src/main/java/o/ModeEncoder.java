/*
 * Encodes the message at the cursor position one step at a time in mode 0. A pair of digits
 * becomes one codeword and a single character becomes one or two. When lookAhead picks another
 * mode, a switch codeword is written and the cursor is told to change encoder, without advancing
 * pos.
 */
package o;

final class ModeEncoder implements CodewordEncoder {

  @Override
  public void encode(EncodeCursor context) {
    // Example: "42" at pos gives codeword 42 + 130 = 172, and pos moves on by 2.
    if (EncodationUtil.countConsecutiveDigits(context.getMessage(), context.pos) >= 2) {
      context.writeCodeword(
          encodeDigitPair(
              context.getMessage().charAt(context.pos),
              context.getMessage().charAt(context.pos + 1)));
      context.pos += 2;
      return;
    }
    int currentByte = context.getCurrentChar();
    int lookAheadTest = EncodationUtil.lookAhead(context.getMessage(),
                                                 context.pos,
                                                 getEncodingMode());
    if (lookAheadTest == getEncodingMode()) {
      // Characters above 127 are written with a shift prefix.
      if ((EncodationUtil.isExtendedAscii((char) currentByte))) {
        // The second codeword is currentByte - 128 + 1, for example 73 for 200.
        context.writeCodeword('\u00eb');
        context.writeCodeword((char) (currentByte - 128 + 1));
        context.pos++;
      } else {
        // Plain characters are shifted up by one, so 'A' (65) becomes 66.
        context.writeCodeword((char) (currentByte + 1));
        context.pos++;
      }
    } else {
      // Each mode number from 1 to 5 gets its own switch codeword; any other value throws.
      switch (lookAheadTest) {
        case 1:
          context.writeCodeword('\u00e6');
          context.signalEncoderChange(1);
          break;
        case 2:
          context.writeCodeword('\u00ef');
          context.signalEncoderChange(2);
          break;
        case 3:
          context.writeCodeword('\u00ee');
          context.signalEncoderChange(3);
          break;
        case 4:
          context.writeCodeword('\u00f0');
          context.signalEncoderChange(4);
          break;
        case 5:
          context.writeCodeword('\u00e7');
          context.signalEncoderChange(5);
          break;
        default:
          throw new IllegalStateException("Illegal mode: " + lookAheadTest);
      }
    }
  }

  // Packs two digits into a single codeword.
  private static char encodeDigitPair(char c1,char c2) {
    if (!EncodationUtil.isDigit(c1) || !EncodationUtil.isDigit(c2)) {
      throw new IllegalArgumentException("not digits: " + c1 + c2);
    }
    return (char) (10 * (c1 - '0') + (c2 - '0') + 130);
  }

  public int getEncodingMode() {
    return 0;
  }
}
