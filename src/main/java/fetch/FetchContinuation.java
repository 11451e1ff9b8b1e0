package fetch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * The fetch-then-continue step of the Remote Config start: once the fetch succeeds, the chain
 * goes on with a null result (the activate step reads the fetched configs itself).
 */
public final class FetchContinuation implements SuccessContinuation<ConfigContainer, Void> {

    public final int mode;

    public FetchContinuation(int mode) {
        this.mode = mode;
    }

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        // A failed fetch never reaches here, since a success continuation only runs on success;
        // the chain then fails.
        return Tasks.forResult(null);
    }
}
