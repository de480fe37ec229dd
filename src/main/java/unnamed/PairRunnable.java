package unnamed;

import android.util.Pair;

public final class PairRunnable
implements Runnable {
    public final int mode;
    public final ChannelHandler owner;
    public final Pair pair;
    public final UriRequest request;
    public final ResultCallback callback;

    public PairRunnable(ChannelHandler owner, Pair pair, UriRequest request, ResultCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ResultCallback callback = this.callback;
        UriRequest request = this.request;
        Pair pair = this.pair;
        ChannelHandler owner = this.owner;
        // Mode 0 delivers; any other mode redelivers. pair must hold an Integer and a
        // MessageChannel, or the casts throw ClassCastException.
        switch (this.mode) {
            case 0: {
                owner.registry.dispatcher.deliver((Integer)pair.first, (MessageChannel)pair.second, request, callback);
                return;
            }
            default: {
                owner.registry.dispatcher.redeliver((Integer)pair.first, (MessageChannel)pair.second, request, callback);
                return;
            }
        }
    }
}
