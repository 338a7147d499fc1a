/*
 * A static facade over Kotlin sequence helpers. Each method forwards its arguments unchanged to
 * SequenceBuilders, SequenceFactories or SequencesBase and returns that result as is. Sequences
 * are raw-typed here, so element types are not checked at compile time. The class also extends
 * SequencesBase.
 */
package sequences;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequencesKt extends SequencesBase {


    /**
     * Delegates to SequenceBuilders, while the two methods below delegate to SequenceFactories.
     */
    public static  Sequence generateSequenceFromProvider (Function0 nextFunction) {
        return SequenceBuilders.generateSequenceFromProvider(nextFunction);

    }
    public static  Sequence iteratorAsSequence (Iterator iterator){
        return SequenceFactories.iteratorAsSequence(iterator);
    }
    public static  Sequence generateSequenceFromSeed (Object seed, Function1 nextFunction){
        return SequenceFactories.generateSequenceFromSeed(seed, nextFunction);
    }
    public static  Iterable asIterable(Sequence sequence){
        return SequencesBase.asIterable(sequence);
    }
    /**
     * n is passed through without any check here, so any range rules are those of
     * SequencesBase.drop.
     */
    public static  Sequence drop (Sequence sequence, int n){
        return SequencesBase.drop(sequence, n);
    }
    public static  Object first (Sequence sequence){
        return SequencesBase.first(sequence);
    }
    /**
     * All nine arguments, including mask and marker, are forwarded in order with no defaults
     * filled in. The declared IOException forces callers to catch or rethrow it.
     */
    public static  String joinToString (Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        return SequencesBase.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
    public static  Sequence filter (Sequence sequence, Function1 predicate){
        return SequencesBase.filter(sequence, predicate);
    }
    public static  Sequence map (Sequence sequence, Function1 transform){
        return SequencesBase.map(sequence, transform);
    }
    /**
     * Unlike filter and map, this consumes the whole sequence when called.
     */
    public static  List toList (Sequence sequence){
        return SequencesBase.toList(sequence);
    }
}
