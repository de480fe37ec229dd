/*
 * A mutable set of format fields that a reader fills in before HashUtils.publishFormat turns it
 * into a TrackFormat. Numeric fields start at -1 (unknown), the pixel ratio starts at 1, and
 * references start as null.
 */
package unnamed;

import java.util.List;

/** The values a reader finds for a track's format; -1 where a number is unknown. */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public int reorderDepth = -1;
    public int layerCount = -1;
    public ColorDescription colorInfo;
    public float pixelRatio = 1;
    public List<byte[]> initializationData;
}
