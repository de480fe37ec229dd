/*
 * Contract for a media reader: it sniffs an ExtractorInput, reads from it with a SeekPosition,
 * gets an output through init, can be repositioned with seek and is released.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import com.google.common.collect.ImmutableList;

public interface MediaReader {
  boolean sniff(ExtractorInput input) throws EOFException;

  int read(ExtractorInput input, SeekPosition seek) throws IOException;

  /**
   * Readers that don't override this return an empty list.
   */
  default List getSupportedTypes() {
    return ImmutableList.of();
  }

  void init(MediaOutput output);

  void release();

  void seek(long pos, long time);
}
