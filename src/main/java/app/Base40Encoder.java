package app;

class Base40Encoder implements ModeEncoder {
    @Override
    public void encode(EncodeCursor encodeCursor) {
        StringBuilder tempSB = new StringBuilder();
        while (encodeCursor.hasMoreChars()) {
            char curChar = encodeCursor.currentChar();
            encodeCursor.pos++;
            int lastCharSize = encodeChar(curChar, tempSB);
            int curCodewordCount = encodeCursor.codewordCount() + (tempSB.length() / 3) * 2;
            encodeCursor.updateSymbolInfo(curCodewordCount);
            int available = encodeCursor.symbolInfo().dataCapacity() - curCodewordCount;
            if (!encodeCursor.hasMoreChars()) {
                // end of input: take back trailing characters as the remaining space requires
                StringBuilder removed = new StringBuilder();
                if (tempSB.length() % 3 == 2 && available != 2) {
                    lastCharSize = backtrackOneChar(encodeCursor, tempSB, removed, lastCharSize);
                }
                while (tempSB.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrackOneChar(encodeCursor, tempSB, removed, lastCharSize);
                }
                break;
            }
            if (tempSB.length() % 3 == 0
                    && ModeLookahead.lookAhead(encodeCursor.message(), encodeCursor.pos, encodingMode()) != encodingMode()) {
                encodeCursor.signalEncoderChange(0);
                break;
            }
        }
        finish(encodeCursor, tempSB);
    }

    public int encodingMode() {
        return 1;
    }

    void encodeMaximal(EncodeCursor encodeCursor) {
        StringBuilder tempSB = new StringBuilder();
        int startPosOfTriplet = encodeCursor.pos;
        int positionOfTripletStart = 0;
        int latchedTripletLength = 0;
        while (encodeCursor.hasMoreChars()) {
            char curChar = encodeCursor.currentChar();
            encodeCursor.pos++;
            latchedTripletLength = encodeChar(curChar, tempSB);
            if (tempSB.length() % 3 == 0) {
                positionOfTripletStart = tempSB.length();
                startPosOfTriplet = encodeCursor.pos;
            }
        }
        if (positionOfTripletStart != tempSB.length()) {
            int resetPos = tempSB.length() % 3;
            int curCodewordCount = encodeCursor.codewordCount() + (tempSB.length() / 3) * 2 + 1;
            encodeCursor.updateSymbolInfo(curCodewordCount);
            int charCountTillEndOfLine = encodeCursor.symbolInfo().dataCapacity() - curCodewordCount;
            if ((resetPos == 2 && charCountTillEndOfLine != 2) || (resetPos == 1 && (latchedTripletLength > 3 || charCountTillEndOfLine != 1))) {
                tempSB.setLength(positionOfTripletStart);
                encodeCursor.pos = startPosOfTriplet;
            }
        }
        if (tempSB.length() > 0) {
            encodeCursor.writeCodeword((char) 230);
        }
        finish(encodeCursor, tempSB);
    }

    private int backtrackOneChar(EncodeCursor encodeCursor, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int length = buffer.length();
        buffer.delete(length - lastCharSize, length);
        encodeCursor.pos--;
        int charSize = encodeChar(encodeCursor.currentChar(), removed);
        encodeCursor.resetSymbolInfo();
        return charSize;
    }

    void finish(EncodeCursor encodeCursor, StringBuilder encodedData) {
        int completeTriplets = encodedData.length() / 3;
        int availableSpaceInLine = encodeCursor.codewordCount() + (completeTriplets * 2);
        int leftover = encodedData.length() % 3;
        encodeCursor.updateSymbolInfo(availableSpaceInLine);
        int remainingSpaceInLine = encodeCursor.symbolInfo().dataCapacity() - availableSpaceInLine;
        if (leftover == 2) {
            encodedData.append((char) 0);
            while (encodedData.length() >= 3) {
                flushTriplet(encodeCursor, encodedData);
            }
            if (encodeCursor.hasMoreChars()) {
                encodeCursor.writeCodeword((char) 254);
            }
        } else if (remainingSpaceInLine == 1 && leftover == 1) {
            while (encodedData.length() >= 3) {
                flushTriplet(encodeCursor, encodedData);
            }
            if (encodeCursor.hasMoreChars()) {
                encodeCursor.writeCodeword((char) 254);
            }
            encodeCursor.pos--;
        } else if (leftover == 0) {
            while (encodedData.length() >= 3) {
                flushTriplet(encodeCursor, encodedData);
            }
            if (remainingSpaceInLine > 0 || encodeCursor.hasMoreChars()) {
                encodeCursor.writeCodeword((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        encodeCursor.signalEncoderChange(0);
    }

    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    static void flushTriplet(EncodeCursor c, StringBuilder sb) {
        c.writeCodewords(packTriplet(sb));
        sb.delete(0, 3);
    }

    // packs three base-40 values into two byte-sized chars
    private static String packTriplet(CharSequence sb) {
        int packed = sb.charAt(0) * 1600 + sb.charAt(1) * 40 + sb.charAt(2) + 1;
        char[] cs = {(char) (packed / 256), (char) (packed % 256)};
        return new String(cs);
    }
}
