/*
 * Pairs a ByteBuffer with an int size. Both are set once, and they are not checked against each
 * other.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SizedBuffer {

  public final int size;
  public final ByteBuffer buffer;

  public SizedBuffer(int size, ByteBuffer buffer) {
    this.size = size;
    this.buffer = buffer;
  }
}
