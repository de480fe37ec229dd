/*
 * Holds HEVC general profile, tier and level values as plain fields for later use.
 */
package unnamed;

/** An H.265 stream's general profile, tier and level. */
public final class ProfileLevel {
    public final int space;
    /**
     * The HEVC tier flag: 0 is the Main tier and 1 is the High tier.
     */
    public final int tier;
    public final int profileIdc;
    public final int compatibilityFlags;
    /**
     * Stored as given, not copied, so later changes to the caller's array show through here.
     */
    public final int[] constraints;
    /**
     * In HEVC, general_level_idc is thirty times the level number, so level 3.1 is 93.
     */
    public final int levelIdc;

    public ProfileLevel(int space, int tier, int profileIdc, int compatibilityFlags, int[] constraints, int levelIdc) {
        this.space = space;
        this.tier = tier;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.constraints = constraints;
        this.levelIdc = levelIdc;
    }
}
