/*
 * Wraps Kotlin's provider form of generateSequence for Java callers, passing the function on
 * untouched.
 */
package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

/**
 * Sequences built from a provider.
 */
public final class SequenceBuilders {

    /**
     * Ends at the provider's first null; can be iterated once only.
     */
    public static Sequence generateSequenceFromProvider(Function0 nextFunction) {
        // nextFunction is called lazily, once per element, only as the sequence is iterated.
        return kotlin.sequences.SequencesKt.generateSequence(nextFunction);
    }
}
