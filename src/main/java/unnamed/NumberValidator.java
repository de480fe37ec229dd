/*
 * Trims characters at or below ' ' from both ends, skips one sign, then scans either a hexadecimal
 * body after 0x or 0X or a decimal body, NaN or Infinity, followed by an optional exponent and an
 * optional single f or d suffix. pos marks the next unread character, -1 stands for rejection and
 * a value past last for fully consumed text. Empty, blank or sign-only text returns false.
 */
package unnamed;

public abstract class NumberValidator extends TextFunctions {
   // Checks whether the text, ignoring surrounding control and space characters,
   // is a decimal or hexadecimal floating-point literal, NaN or Infinity.
   public static final boolean isParsableDouble(String text) {
      int last = text.length() - 1;
      int pos;
      for (pos = 0; pos <= last && text.charAt(pos) <= ' '; pos++) {
      }

      if (pos <= last) {
         for (; last > pos && text.charAt(last) <= ' '; last--) {
         }

         if (text.charAt(pos) == '+' || text.charAt(pos) == '-') {
            pos++;
         }

         if (pos <= last) {
            boolean hex;
            if (text.charAt(pos) == '0') {
               int next = pos + 1;
               // A lone 0, with or without sign, is accepted here.
               if (next > last) {
                  return true;
               }

               if ((text.charAt(next) | 0x20) == 'x') {
                  pos += 2;
                  int scan;
                  for (scan = pos; scan <= last; scan++) {
                     char c = text.charAt(scan);
                     // Subtracting and masking to 16 bits turns chars below '0' into large values,
                     // so the first test is true for any non-digit and the second, after
                     // lowercasing with 0x20, for anything outside a to f; 'G' gives 6 and stops
                     // the scan.
                     if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                     }
                  }

                  boolean hasIntegerDigits = pos != scan;
                  if (scan <= last) {
                     boolean hasFractionDigits;
                     if (text.charAt(scan) == '.') {
                        scan++;
                        int fractionEnd;
                        for (fractionEnd = scan; fractionEnd <= last; fractionEnd++) {
                           char c = text.charAt(fractionEnd);
                           if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                              break;
                           }
                        }

                        hasFractionDigits = scan != fractionEnd;
                        scan = fractionEnd;
                     } else {
                        hasFractionDigits = false;
                     }

                     // The hexadecimal body needs a digit before or after the point, so 0x.p1 is
                     // rejected.
                     if (hasIntegerDigits || hasFractionDigits) {
                        pos = scan;
                     } else {
                        pos = -1;
                     }
                  } else {
                     // a hexadecimal literal needs a binary exponent
                     pos = -1;
                  }

                  if (pos == -1 || pos > last) {
                     return false;
                  }

                  hex = true;
               } else {
                  hex = false;
               }
            } else {
               hex = false;
            }

            if (!hex) {
               int scan;
               for (scan = pos; scan <= last && (text.charAt(scan) - '0' & 0xffff) < 10; scan++) {
               }

               boolean hasIntegerDigits = pos != scan;
               // All remaining characters were digits, as in 42, so the text is accepted.
               if (scan > last) {
                  pos = scan;
               } else {
                  boolean hasFractionDigits;
                  if (text.charAt(scan) == '.') {
                     scan++;
                     for (pos = scan; pos <= last && (text.charAt(pos) - '0' & 0xffff) < 10; pos++) {
                     }

                     hasFractionDigits = scan != pos;
                  } else {
                     pos = scan;
                     hasFractionDigits = false;
                  }

                  // With no digits, the rest must be exactly NaN (three characters) or Infinity
                  // (eight) found at pos by StringSearch.indexOf; a sign before it is allowed, as
                  // in -Infinity.
                  if (!hasIntegerDigits && !hasFractionDigits) {
                     String special;
                     if (last == pos + 2) {
                        special = "NaN";
                     } else if (last == pos + 7) {
                        special = "Infinity";
                     } else {
                        special = null;
                     }

                     if (special == null || StringSearch.indexOf(text, special, pos, false) != pos) {
                        pos = -1;
                     } else {
                        pos = last + 1;
                     }
                  }
               }

               if (pos == -1) {
                  return false;
               }

               if (pos > last) {
                  return true;
               }
            }

            int next = pos + 1;
            // The character after the body must be p for hexadecimal or e for decimal,
            // case-insensitively; 1.5e-3 reaches the exponent branch and 1.5f takes the suffix
            // branch.
            int marker = text.charAt(pos) | 0x20;
            if (marker != (hex ? 'p' : 'e')) {
               // only a single type suffix may end a decimal literal without exponent
               if (hex || marker != 'f' && marker != 'd' || next <= last) {
                  return false;
               }
            } else {
               if (next > last) {
                  return false;
               }

               if (text.charAt(next) == '+' || text.charAt(next) == '-') {
                  next = pos + 2;
                  if (next > last) {
                     return false;
                  }
               }

               int exponentStart = next;
               for (; next <= last && (text.charAt(next) - '0' & 0xffff) < 10; next++) {
               }

               // The exponent needs at least one digit.
               if (next == exponentStart) {
                  return false;
               }

               // At most one character may follow the exponent digits and it must be f or d, so
               // 1e5f passes while 1e5fx fails.
               if (next <= last) {
                  if (next != last) {
                     return false;
                  }

                  int suffix = text.charAt(next) | 0x20;
                  if (suffix != 'f' && suffix != 'd') {
                     return false;
                  }
               }
            }

            return true;
         }
      }

      return false;
   }
}
