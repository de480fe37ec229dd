package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface MediaReader {
  boolean sniff(kf0 input) throws EOFException;

  int read(kf0 input, th0 seek) throws IOException;

  /**
   * Readers that don't override this return c52.n.
   */
  default List getSupportedTypes() {
    m01 list = o01.k;
    return c52.n;
  }

  void init(lf0 output);

  void release();

  void seek(long pos, long time);
}
