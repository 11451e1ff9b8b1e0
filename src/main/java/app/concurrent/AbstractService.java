/*
 * Abstract Android Service base that only declares a public constant mode of zero.
 */
package app.concurrent;

import android.app.Service;

public abstract class AbstractService extends Service {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

}
