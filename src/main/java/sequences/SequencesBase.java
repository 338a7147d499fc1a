/*
 * Each method takes the sequence first and returns Kotlin's result unchanged, so laziness and
 * errors are Kotlin's: filter, map and drop build new lazy sequences, while first, toList and
 * joinToString iterate at once.
 */
package sequences;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Sequence operations, each handed on to Kotlin's kotlin.sequences.SequencesKt.
 */
public class SequencesBase {

    public static Iterable asIterable(Sequence sequence) {
        // Each iterator() call on the result asks the sequence for a new iterator, so a once-only
        // sequence throws IllegalStateException on the second.
        return kotlin.sequences.SequencesKt.asIterable(sequence);
    }

    public static Sequence drop(Sequence sequence, int n) {
        // A negative n throws IllegalArgumentException; an n past the end gives an empty sequence.
        return kotlin.sequences.SequencesKt.drop(sequence, n);
    }

    public static Object first(Sequence sequence) {
        // An empty sequence throws NoSuchElementException.
        return kotlin.sequences.SequencesKt.first(sequence);
    }

    /**
     * Kotlin's default-argument form: bits 1, 2, 4, 8, 16 and 32 of mask give separator, prefix,
     * postfix, limit, truncated and transform their defaults. marker is unused.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        // With numbers 1 to 6, separator "-", prefix "<", postfix ">", limit 2, truncated "~" and
        // transform "#" + n, mask 0 gives "<#1-#2-~>", and mask 63 swaps in all six defaults for
        // "1, 2, 3, 4, 5, 6"; a limit of -1 means no limit, and a null transform appends each
        // element's string form.
        return kotlin.sequences.SequencesKt.joinToString(sequence,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return kotlin.sequences.SequencesKt.filter(sequence, predicate);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        // Iterates the whole sequence, so it never returns for an endless one.
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
