/*
 * Turns Java iterators and seed functions into lazy Kotlin sequences by delegating to SequencesKt;
 * nothing is computed until the sequence is iterated.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Sequences made from an iterator or from a seed.
 */
public final class SequenceFactories {

    /**
     * Can be iterated once only.
     */
    public static Sequence iteratorAsSequence(Iterator iterator) {
        // Elements are pulled from the iterator only while the sequence is iterated, so advancing
        // the iterator elsewhere skips them.
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /**
     * Starts at seed and ends at the first null that nextFunction returns.
     */
    public static Sequence generateSequenceFromSeed(Object seed, Function1 nextFunction) {
        // With seed 1 and n -> n < 3 ? n + 1 : null the sequence yields 1, 2, 3; a null seed gives
        // an empty sequence.
        return kotlin.sequences.SequencesKt.generateSequence(seed, nextFunction);
    }
}
