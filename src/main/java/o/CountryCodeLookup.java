/*
 * Maps a numeric code to a country label by its first three digits. On its first call,
 * countryForCode fills two parallel lists: one of inclusive ranges and one of labels. It then
 * scans them in order until the prefix falls inside a range or below the next range's start. That
 * early exit depends on the ranges being added in ascending order without overlap, so the list is
 * both the data and the search order. A label may name more than one country, such as "US/CA", and
 * the same label may appear for separate ranges, as "JP", "PE" and "AZ" do.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class CountryCodeLookup {

  /**
   * Each entry is either {start, end} for an inclusive span or {value} for a single prefix; index
   * i here pairs with index i in countries.
   */
  private final List<int[]> ranges = new ArrayList<>();
  /**
   * Parallel to ranges: countries.get(i) is the label for ranges.get(i), so the two lists must
   * grow only together through addRange.
   */
  private final List<String> countries = new ArrayList<>();

  // Returns the country registered for the code's three-digit prefix, or null if none matches.
  String countryForCode(String code) {
    // Fills the table on the first call; later calls return at once from initRanges because the
    // list is no longer empty.
    initRanges();
    // Only the first three characters are read: a code shorter than three characters throws
    // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. A leading zero
    // is fine, so "0123" gives 12, which lands in {0, 19}.
    int cc = Integer.parseInt(code.substring(0, 3));
    for (int i = 0; i < ranges.size(); i++) {
      int[] range = ranges.get(i);
      // Because ranges are sorted, a prefix below this start lies in a gap and cannot match any
      // later range; for example 25 passes {0, 19}, then 25 < 30 returns null here.
      if (cc < range[0]) {
        return null;
      }
      // A single-element range covers only its one value, so its start doubles as its end.
      int endCc = range.length == 1 ? range[0] : range[1];
      // Example: 385 passes {383} and matches {385}, returning "HR"; 386 fails {385}, then 386 <
      // 387 returns null.
      if (cc <= endCc) {
        return countries.get(i);
      }
    }
    // Reached only when the prefix is above the last range's end, such as 999 beyond 958.
    return null;
  }

  /**
   * Appends to both lists together so their indexes stay aligned.
   */
  private void addRange(int[] range, String country) {
    ranges.add(range);
    countries.add(country);
  }

  private void initRanges() {
    // Locks on this instance, and the empty check inside the lock makes only the first caller fill
    // the lists.
    synchronized (this) {
      if (!ranges.isEmpty()) {
        return;
      }
      // Entries must stay in ascending order with no overlap, as the early null return in
      // countryForCode assumes; a range inserted out of order can make later ranges unreachable.
      addRange(new int[]{0, 19}, "US/CA");
      addRange(new int[]{30, 39}, "US");
      addRange(new int[]{60, 139}, "US/CA");
      addRange(new int[]{300, 379}, "FR");
      addRange(new int[]{380}, "BG");
      addRange(new int[]{383}, "SI");
      addRange(new int[]{385}, "HR");
      addRange(new int[]{387}, "BA");
      addRange(new int[]{400, 440}, "DE");
      addRange(new int[]{450, 459}, "JP");
      addRange(new int[]{460, 469}, "RU");
      addRange(new int[]{471}, "TW");
      addRange(new int[]{474}, "EE");
      addRange(new int[]{475}, "LV");
      addRange(new int[]{476}, "AZ");
      addRange(new int[]{477}, "LT");
      addRange(new int[]{478}, "UZ");
      addRange(new int[]{479}, "LK");
      addRange(new int[]{480}, "PH");
      addRange(new int[]{481}, "BY");
      addRange(new int[]{482}, "UA");
      addRange(new int[]{484}, "MD");
      addRange(new int[]{485}, "AM");
      addRange(new int[]{486}, "GE");
      addRange(new int[]{487}, "KZ");
      addRange(new int[]{489}, "HK");
      addRange(new int[]{490, 499}, "JP");
      addRange(new int[]{500, 509}, "GB");
      addRange(new int[]{520}, "GR");
      addRange(new int[]{528}, "LB");
      addRange(new int[]{529}, "CY");
      addRange(new int[]{531}, "MK");
      addRange(new int[]{535}, "MT");
      addRange(new int[]{539}, "IE");
      addRange(new int[]{540, 549}, "BE/LU");
      addRange(new int[]{560}, "PT");
      addRange(new int[]{569}, "IS");
      addRange(new int[]{570, 579}, "DK");
      addRange(new int[]{590}, "PL");
      addRange(new int[]{594}, "RO");
      addRange(new int[]{599}, "HU");
      addRange(new int[]{600, 601}, "ZA");
      addRange(new int[]{603}, "GH");
      addRange(new int[]{608}, "BH");
      addRange(new int[]{609}, "MU");
      addRange(new int[]{611}, "MA");
      addRange(new int[]{613}, "DZ");
      addRange(new int[]{616}, "KE");
      addRange(new int[]{618}, "CI");
      addRange(new int[]{619}, "TN");
      addRange(new int[]{621}, "SY");
      addRange(new int[]{622}, "EG");
      addRange(new int[]{624}, "LY");
      addRange(new int[]{625}, "JO");
      addRange(new int[]{626}, "IR");
      addRange(new int[]{627}, "KW");
      addRange(new int[]{628}, "SA");
      addRange(new int[]{629}, "AE");
      addRange(new int[]{640, 649}, "FI");
      addRange(new int[]{690, 695}, "CN");
      addRange(new int[]{700, 709}, "NO");
      addRange(new int[]{729}, "IL");
      addRange(new int[]{730, 739}, "SE");
      addRange(new int[]{740}, "GT");
      addRange(new int[]{741}, "SV");
      addRange(new int[]{742}, "HN");
      addRange(new int[]{743}, "NI");
      addRange(new int[]{744}, "CR");
      addRange(new int[]{745}, "PA");
      addRange(new int[]{746}, "DO");
      addRange(new int[]{750}, "MX");
      addRange(new int[]{754, 755}, "CA");
      addRange(new int[]{759}, "VE");
      addRange(new int[]{760, 769}, "CH");
      addRange(new int[]{770}, "CO");
      addRange(new int[]{773}, "UY");
      addRange(new int[]{775}, "PE");
      addRange(new int[]{777}, "BO");
      addRange(new int[]{779}, "AR");
      addRange(new int[]{780}, "CL");
      addRange(new int[]{784}, "PY");
      addRange(new int[]{785}, "PE");
      addRange(new int[]{786}, "EC");
      addRange(new int[]{789, 790}, "BR");
      addRange(new int[]{800, 839}, "IT");
      addRange(new int[]{840, 849}, "ES");
      addRange(new int[]{850}, "CU");
      addRange(new int[]{858}, "SK");
      addRange(new int[]{859}, "CZ");
      addRange(new int[]{860}, "YU");
      addRange(new int[]{865}, "MN");
      addRange(new int[]{867}, "KP");
      addRange(new int[]{868, 869}, "TR");
      addRange(new int[]{870, 879}, "NL");
      addRange(new int[]{880}, "KR");
      addRange(new int[]{885}, "TH");
      addRange(new int[]{888}, "SG");
      addRange(new int[]{890}, "IN");
      addRange(new int[]{893}, "VN");
      addRange(new int[]{896}, "PK");
      addRange(new int[]{899}, "ID");
      addRange(new int[]{900, 919}, "AT");
      addRange(new int[]{930, 939}, "AU");
      addRange(new int[]{940, 949}, "AZ");
      addRange(new int[]{955}, "MY");
      addRange(new int[]{958}, "MO");
    }
  }

}
