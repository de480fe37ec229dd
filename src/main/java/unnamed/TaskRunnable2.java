/*
 * Runnable that carries four untyped arguments and a kind selector. On run it casts the arguments
 * to the types that kind expects and performs one action: reporting an error through a holder's
 * result, cancelling a signal and delivering a location, or cancelling and rescheduling work
 * across schedulers. A wrong argument type surfaces only at run time as a ClassCastException.
 */
package unnamed;

import android.location.Location;
import android.os.CancellationSignal;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import io.flutter.plugin.common.MethodChannel;

import app.melnotra.train.MainActivity;

import java.util.List;

public final class TaskRunnable2 implements Runnable
{
    /**
     * Selects the branch in run. Kinds 0, 1 and 3 behave identically, and any value outside 0 to 3
     * takes the scheduler branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable2(
            Object first, Object second, Object third, Object fourth, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind)
        {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder)first;
                String firstString = (String)second;
                String secondString = (String)third;
                // Second and third are passed as the two strings, and fourth is passed uncast as
                // the detail object.
                serviceHolder.result.error(firstString, secondString, fourth);
                break;
            case 1:
                serviceHolder = (ServiceHolder)first;
                firstString = (String)second;
                secondString = (String)third;
                serviceHolder.result.error(firstString, secondString, fourth);
                break;
            case 2:
                CancellationSignal cancellationSignal =
                        (CancellationSignal)first;
                Location location = (Location)second;
                LocationHolder holder = (LocationHolder)third;
                MethodChannel.Result method = (MethodChannel.Result)fourth;
                // The signal is cancelled before the location is handed on with the holder and
                // result.
                cancellationSignal.cancel();
                MainActivity.deliverLocation(holder, method, location);
                break;
            case 3:
                serviceHolder = (ServiceHolder)first;
                firstString = (String)second;
                secondString = (String)third;
                serviceHolder.result.error(firstString, secondString, fourth);
                break;
            default:
                List<Scheduler> schedulers = (List) first;
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) second;
                Configuration config = (Configuration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                // Each scheduler cancels the work spec first. Then all of them are passed together
                // with the configuration and database to Schedulers.schedule.
                for (Scheduler scheduler : schedulers) {
                    scheduler.cancel(workSpecHolder.workSpecId);
                }
                Schedulers.schedule(config, workDatabase, schedulers);
        }
    }
}
