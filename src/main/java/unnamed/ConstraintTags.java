/*
 * Holds one log tag string that LogFactory builds from a fixed name.
 */
package unnamed;

public abstract class ConstraintTags {
   public static final String tag = LogFactory.tagFor("BrdcstRcvrCnstrntTrckr");
}
