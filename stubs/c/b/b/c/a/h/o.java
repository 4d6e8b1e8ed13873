// Stand-in for the store's task (obfuscated name): always complete, with its result.
package c.b.b.c.a.h;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    /** Runs the success listener with the result on the executor. */
    public o<T> c(Executor executor, Consumer<? super T> listener) {
        executor.execute(() -> listener.accept(result));
        return this;
    }
}
