/*
 * Decodes a single barcode row by trying format-specific readers in turn. The reader list is fixed
 * at construction from that call's hints. The hints passed to decodeRow are only forwarded to each
 * reader for that row.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries the one-dimensional barcode readers selected by the possible formats hint in turn.
 * If no such format is requested, all of them are tried.
 */
public final class MultiFormatOneDReader extends OneDReader {

  private static final OneDReader[] EMPTY_READER_ARRAY = new OneDReader[0];

  private final OneDReader[] readers;

  public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);

    // Only the presence of this hint matters, not its value. It reaches Code39Reader only when
    // CODE_39 is requested, because the fallback list builds Code39Reader with no argument.
    boolean assumeCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;

    Collection<OneDReader> readers = new ArrayList<OneDReader>();

    if (possibleFormats != null) {
      // All four UPC/EAN formats share one MultiFormatUPCEANReader, which also receives the hints.
      if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
          possibleFormats.contains(BarcodeFormat.UPC_A) ||
          possibleFormats.contains(BarcodeFormat.EAN_8) ||
          possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new MultiFormatUPCEANReader(hints));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
        readers.add(new Code39Reader(assumeCode39CheckDigit));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
        readers.add(new Code93Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
        readers.add(new Code128Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.ITF)) {
        readers.add(new ITFReader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
        readers.add(new CodaBarReader());
      }
      if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
        readers.add(new RSS14Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
        readers.add(new RSSExpandedReader());
      }
    }

    // The list is empty both with no format hint and when the hint names only formats outside this
    // list, such as only QR_CODE. In both cases every reader is used, and here Codabar comes
    // before Code 93, unlike the explicit branch.
    if (readers.isEmpty()) {
      readers.add(new MultiFormatUPCEANReader(hints));
      readers.add(new Code39Reader());
      readers.add(new CodaBarReader());
      readers.add(new Code93Reader());
      readers.add(new Code128Reader());
      readers.add(new ITFReader());
      readers.add(new RSS14Reader());
      readers.add(new RSSExpandedReader());
    }
    // The empty array only fixes the element type; toArray allocates a correctly sized array.
    this.readers = readers.toArray(EMPTY_READER_ARRAY);
  }

  @Override
  public Result decodeRow(int rowNumber,
                                     BitArray row,
                                     Map<DecodeHintType,?> hints)
      throws NotFoundException {
    // The first reader that succeeds wins, so when no format is requested UPC/EAN is tried first.
    for (OneDReader reader : readers) {
      try {
        // Any ReaderException, including checksum and format errors, moves on to the next reader.
        return reader.decodeRow(rowNumber, row, hints);
      } catch (ReaderException re) {
        // continue
      }
    }
    // Reached only after every reader has failed on this row.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public void reset() {
    // Passes reset on to each reader in the list.
    for (OneDReader reader : readers) {
      reader.reset();
    }
  }
}
