/*
 * Exercises the Java sequence helpers through SequencesKt: a lazy pipeline over a seeded sequence,
 * joinToString with and without its defaults, and the end and once-only rules of the provider and
 * iterator forms.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesKtTest {

    @Test
    public void seededSequenceThroughOperators() throws Exception {
        // Seed 1 and n + 1 while n < 6 give 1 to 6; at 6 the lambda returns null and the sequence
        // ends.
        Sequence numbers = SequencesKt.generateSequenceFromSeed(1, n -> (Integer) n < 6 ? (Integer) n + 1 : null);
        Sequence evenSquares = SequencesKt.filter(SequencesKt.map(numbers, n -> (Integer) n * (Integer) n), n -> (Integer) n % 2 == 0);

        // Squares 1, 4, 9, 16, 25, 36; the evens are 4, 16, 36; dropping one leaves 16, 36.
        assertEquals(Arrays.asList(16, 36), SequencesKt.toList(SequencesKt.drop(evenSquares, 1)));
        // mask 0 keeps every argument: limit 2 joins #1 and #2, then appends ~ for the rest.
        assertEquals("<#1-#2-~>", SequencesKt.joinToString(numbers, "-", "<", ">", 2, "~", n -> "#" + n, 0, null));
        // mask 63 sets all six bits, so every given argument is replaced by its default.
        assertEquals("1, 2, 3, 4, 5, 6", SequencesKt.joinToString(numbers, "-", "<", ">", 2, "~", n -> "#" + n, 63, null));
    }

    @Test
    public void providerAndIteratorSequences() {
        Iterator<String> source = Arrays.asList("a", "b", null, "c").iterator();
        // Ends at the iterator's null, so "c" is never read.
        assertEquals(Arrays.asList("a", "b"), SequencesKt.toList(SequencesKt.generateSequenceFromProvider(source::next)));

        assertThrows(NoSuchElementException.class, () -> SequencesKt.first(SequencesKt.iteratorAsSequence(Collections.emptyIterator())));

        Iterable once = SequencesKt.asIterable(SequencesKt.iteratorAsSequence(Arrays.asList(1).iterator()));
        once.iterator();
        // A sequence from an iterator can be iterated once, so its second iterator() call throws.
        assertThrows(IllegalStateException.class, once::iterator);
    }
}
