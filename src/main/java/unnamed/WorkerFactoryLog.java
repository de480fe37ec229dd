/*
 * Holds the log tag for "WorkerFactory", computed once by LogFactory.tagFor when the class is
 * initialised.
 */
package unnamed;

public abstract class WorkerFactoryLog {

    public static final String TAG = LogFactory.tagFor("WorkerFactory");

}
