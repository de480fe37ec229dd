/*
 * The fields are final, but tracks is a raw, mutable ArrayList, so its contents can still change
 * and every read needs a cast.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/** The music job's manifest: whose tracks, where to put them, the server and client, and the tracks. */
public final class MusicJob {
    public final String person;
    public final File folder;
    public final String address;
    public final String client;
    public final ArrayList tracks;

    public MusicJob(String person, File folder, String address, String client, ArrayList tracks) {
        this.person = person;
        this.folder = folder;
        this.address = address;
        this.client = client;
        this.tracks = tracks;
    }
}
